/*
 * Keeps the game's texture table, gives each texture a GL id, and loads textures a few at a time
 * by folder group. A subclass passes its textures and plist data to registerTextures, then
 * initTextures runs on the GL thread. loadTextureFolder only records the wanted group. Each later
 * loadInIdle call frees textures outside that group and the always-kept one, then loads the group
 * in slices of about 8 ms, resuming where it stopped and updating a smoothed progress value.
 */
package com.melverio.game.opengl;

import android.content.res.Resources;

import com.melverio.game.opengl.scale.BmpScaler;
import com.melverio.turbo.TextureFolderID;

import javax.microedition.khronos.opengles.GL10;

public abstract class AbstractGLTextures {
	public final static int GROUP_DEFAULT = 0;
	
    /**
     * Resolution prefixes indexed by resolutionId; getFolder(0, f) yields "imgs_480_800/" +
     * textureFolder[f] + "/".
     */
    private String[] textureRes = { "imgs_480_800/", "imgs_480_800/",
            "imgs_480_800/", "imgs_480_800/" };
    
    private String[] textureFolder = TextureFolderID.TEXTURE_FOLDER;
    
    protected int[] gltextureIDs = null;
    
    protected Texture[] textures;
    
    private float _filteredLoadProgress;
    private boolean _isLoadedEverything;
    private int _lastLoadedIndex;
    
    private boolean _needReset;
    
    private int _targetFolder;
    
    /**
     * Starts in the loaded state, so loadInIdle does nothing until loadTextureFolder asks for a
     * group.
     */
    public AbstractGLTextures() {
    	_isLoadedEverything = true;    	
    	_lastLoadedIndex = 0;
    	_filteredLoadProgress = 0;
    }
    
    public String getFolder(int resolutionId, int folderId) {
        return this.textureRes[resolutionId] + this.textureFolder[folderId]
                + "/";
    }

    public Texture getGLTexture(int index) {
        return textures[index];
    }

    public float getLoadProgress() {
    	return _filteredLoadProgress;
    }
    
    public void initPListData(PListInitData[] infos) {
        PListInitData info = null;
        int length = infos.length;
        for (int i = 0; i < length; i++) {
            info = infos[i];
            PlistCache.INSTANCE.initPlistInfos(this, info.resolutionId, info.folderId, info.imageName, info.confName);
        }
    }

    /**
     * Must run after registerTextures, since the id array is sized from textures, and on the GL
     * thread. It returns to the idle state with the default group as target.
     */
    public void initTextures(Resources resources, GL10 gl) {
        _isLoadedEverything = true;
        _needReset = false;
        _lastLoadedIndex = 0;
        _targetFolder = GROUP_DEFAULT;
        
        gltextureIDs = new int[textures.length];
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glGenTextures(textures.length, gltextureIDs, 0);
        for (int i = 0; i < textures.length; i++) {
        	Texture texture = textures[i];
            texture.setTextureId(gltextureIDs[i]);
            texture.resetLoadFlag();
        }
    }

    public boolean isLoadedEverything() {
        return _isLoadedEverything;
    }

    /**
     * Loads the textures of the target folder in time slices of about 8 ms,
     * continuing from the last loaded index on the next call.
     */
    public void loadInIdle(GL10 gl) {
        if (!_isLoadedEverything) {
        	// Freeing happens here, not in loadTextureFolder, because resetTexturesLoad needs the
        	// GL thread that calls this method.
        	if (_needReset) {
        		_needReset = false;
        		resetTexturesLoad(gl);
        	}
        	
        	// The check after each texture ends the slice once more than 8 ms have passed, so each
        	// call handles at least one texture.
        	long now = System.currentTimeMillis();
        	int i = _lastLoadedIndex;
        	for (; i < textures.length; i++) {
        		Texture texture = textures[i];
        		// target -1 loads every folder; folder 0 is always loaded
        		if (_targetFolder == TextureFolderID.ALL 
        			|| texture.getFolderId() == TextureFolderID.ALWAYS
        			|| texture.getFolderId() == _targetFolder) {
        			
        			texture.ensureLoad(gl);
        		}
        		
        		if (System.currentTimeMillis() > now + 8) {
            		break;
            	}
        	}
        	
        	// If the loop ran out, i equals textures.length; a break on the last texture also
        	// counts as done. After any other break, texture i is already handled, so the next
        	// call resumes at i + 1. Progress then averages its old value with the new fraction:
        	// from 0, index 5 of 11 textures gives 0 / 2 + 5 / 10 / 2 = 0.25.
        	if (i >= textures.length - 1) {
        		_isLoadedEverything = true;
            	_lastLoadedIndex = textures.length - 1;
        	} else {
        		_lastLoadedIndex = i + 1;
        	}
        	
        	// low pass filtering for load progress.
        	_filteredLoadProgress = _filteredLoadProgress / 2 + 
        			((float)_lastLoadedIndex) / (textures.length - 1) / 2;
        }
        
    }

    /**
     * Schedules loading of the given folder; other folders are freed on the next load step.
     */
    public void loadTextureFolder(int folderId) {
    	// A call during loading restarts from index 0 with the new target.
    	_needReset = true;
    	_lastLoadedIndex = 0;
    	_targetFolder = folderId;
        _isLoadedEverything = false;
    }

    /**
     * Fills the plist cache, links every texture back to this owner and sets the scaler's
     * reference size to 800 by 480.
     */
    protected void registerTextures(Texture[] textures, PListInitData[] datas) {
        this.textures = textures;
        initPListData(datas);
        for (int i = 0; i < this.textures.length; i++) {
        	this.textures[i].setParent(this);
        }
        BmpScaler.INSTANCE.setBitmapOriginal(800f, 480f);
    }
    
    /*
     * Must be called in GL thread.
     */
    public void resetTexturesLoad(GL10 gl) {
    	for (int i = 0; i < textures.length; i++) {
    		if (textures[i].getFolderId() == TextureFolderID.ALWAYS
    			|| textures[i].getFolderId() == _targetFolder) {
    			// do not free. keep it loaded.
    		} else {
    			textures[i].delTextures(gl);
    		}
    	}
    }
}
