/*
 * A GLSurfaceView that is also its own renderer and draws a 2D game. bindGame must run before the
 * surface is created, because the GL callbacks use _game and _textures. onSurfaceCreated sets
 * fixed GL state and loads textures for the new context. onSurfaceChanged records the pixel size.
 * Each onDrawFrame maps that size onto the screen, has the game draw, then lets the textures do
 * idle loading.
 */
package com.melverio.game.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.melverio.game.global.GlobalParam;
import com.melverio.game.layout.Screen;
import com.melverio.game.spirit.GLText;
import com.melverio.turbo.GameActivity;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GL2DView extends GLSurfaceView implements GLSurfaceView.Renderer {
	
	private AbstractGLTextures _textures;

	private AbstractGame _game;
	
	private float _width,_height;
	
	public GL2DView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public GL2DView(Context context) {
		super(context);
	}
	
	public void bindGame(AbstractGame game, AbstractGLTextures textures) {
		_game = game;
		_textures = textures;
		setRenderer(this);
		setRenderMode(RENDERMODE_CONTINUOUSLY);
	}
	
	/**
	 * Swaps the game and textures without calling setRenderer again, since GLSurfaceView throws if
	 * a renderer is set twice.
	 */
	public void rebindGame(AbstractGame game, AbstractGLTextures textures) {
		_game = game;
		_textures = textures;
	}
	
	@Override
	public void onDrawFrame(GL10 gl) {
		gl.glClearDepthf(1.0f);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		
		// The ortho mapping is applied to the modelview matrix while projection stays identity.
		// Units are then pixels, with the origin at the bottom-left and y pointing up.
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		gl.glOrthof(0, _width, 0, _height, -1.0f, 1.0f);
		
		_game.drawFrame(gl);
		
		// Runs after the game has drawn, on every frame.
		_textures.loadInIdle(gl);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		_width = width;
		_height = height;
		gl.glViewport(0, 0, width, height);
		// Screen bounds are updated only for landscape sizes, because of the short-circuit. A
		// reset happens only when setBounds reports true and the global flag is set.
		if(width > height && Screen.CURRENT_SCREEN.setBounds(width, height) && GlobalParam.GLResetFlag) {
			GameActivity.resetGame();
		}
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glClearDepthf(1.0f);
		gl.glDisable(GL10.GL_DEPTH_TEST);
		
		gl.glEnable(GL10.GL_BLEND);
		// GL_ONE with GL_ONE_MINUS_SRC_ALPHA is premultiplied-alpha blending.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glShadeModel(GL10.GL_SMOOTH);		
		gl.glClearColor(0f, 0f, 0f, 0f);

		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
		gl.glEnable(GL10.GL_POLYGON_SMOOTH_HINT);
		gl.glHint(GL10.GL_POLYGON_SMOOTH_HINT, GL10.GL_NICEST);

		gl.glEnable(GL10.GL_TEXTURE_2D);

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		
		// A newly created surface means a new GL context. Textures are created again here, and
		// text load state is cleared so text is loaded again.
		_textures.initTextures(this.getResources(), gl);
		
		GLText.resetAllLoadState();
	}
	


}
