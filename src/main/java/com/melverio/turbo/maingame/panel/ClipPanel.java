/*
 * Draws one icon per entry of the player's clip list, in a row starting at the scaled point (135,
 * 405). Entry values pick the icon: 0 is the empty background, 1 snow, 2 swap and 3 enlace. Each
 * icon is centred on the current origin, and the origin then steps right by Scale.getMin(35). For
 * the list {1, 0, 2}, snow sits at the start, the empty slot 35 units right and swap 70 right.
 * Nothing is drawn in game mode 3.
 */
package com.melverio.turbo.maingame.panel;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Param;
import com.melverio.turbo.maingame.player.Player;

import javax.microedition.khronos.opengles.GL10;

public class ClipPanel {

	private Bitmap _bg;
	
	private Bitmap _snow;
	
	private Bitmap _enlace;
	
	private Bitmap _swap;
	
	private Bitmap _drawBg;
	
	private Player _player;
	
	private float _x;
	
	private float _y;
	
	public ClipPanel(GLTextures textures, Player player) {
		_snow = new Bitmap(textures, GLTextures.SHELL_FLAG_SNOW, ScaleType.KeepRatio);	
		
		_enlace = new Bitmap(textures, GLTextures.SHELL_FLAG_ENLACE, ScaleType.KeepRatio);	
		
		_swap = new Bitmap(textures, GLTextures.SHELL_FLAG_SWAP, ScaleType.KeepRatio);	
		
		_bg = new Bitmap(textures, GLTextures.SHELL_FLAG_BG, ScaleType.KeepRatio);
		
		_drawBg = _bg;
		_player = player;
		
		_x = Scale.getX(135);
		_y = Scale.getY(405);
	}

	public void draw(GL10 gl) {
		if(Param.gameMode == 3) return;
		
		int[] array = _player.getClipList();
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, 0);
		for(int i = 0; i < array.length; i++){
			
			switch(array[i]){
			
			case 0:
				_drawBg = _bg;
				break;
				
			case 1:
				_drawBg = _snow;
				break;
				
			case 3:
				_drawBg = _enlace;
				break;
				
			case 2:
				_drawBg = _swap;
				break;
			
			// An unknown value keeps the icon picked for the previous slot, or the one from the
			// last frame for the first slot, because _drawBg is a field.
			default :
				break;
			}
			
			gl.glPushMatrix();
				gl.glTranslatef(-_drawBg.getWidth()/2f, -_drawBg.getHeight()/2f, 0);
				_drawBg.draw(gl);
			
			gl.glPopMatrix();
			gl.glTranslatef(Scale.getMin(35), 0, 0);
			
		}
		gl.glPopMatrix();
	}

}
