/*
 * Draws a layered parallax background made of a fixed sky, a cloud row and two ground rows. Each
 * row is shifted vertically by a fraction of the camera's y in draw() and scrolled horizontally by
 * the same fraction of the camera's per-frame x change in updata(). reset() swaps every layer's
 * pictures to those of the season in Param.
 */
package com.melverio.turbo.maingame;

import com.melverio.game.opengl.Bitmap;
import com.melverio.turbo.Param;
import com.melverio.turbo.maingame.background.RowBg;
import com.melverio.turbo.resource.pic.BgRes;

import javax.microedition.khronos.opengles.GL10;

public class BackGround {
	
	private TurboCamera _camera;
	
	private Bitmap _sky;
	
	private RowBg _cloud;
	
	private RowBg _bg2;
	
	private RowBg _bg1;
	
	private RowBg _bg3;
	
	private int _cameraYrate;
	
	private int _season;
	
	public BackGround(TurboCamera camera){
		_camera = camera;
		_sky = BgRes.getSky(0);
		
		_bg1 = new RowBg(RowBg.GROUND);
		_bg3 = new RowBg(RowBg.GROUND);
		_cloud = new RowBg(RowBg.CLOUD);
	}
	
	public void draw(GL10 gl){
		gl.glPushMatrix();
			_sky.draw(gl);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
			// Larger divisors make a layer move less. At camera y 180 the clouds shift 6, the
			// first ground row 20 and the front row 45. The front row is drawn last, so it lies on
			// top.
			gl.glTranslatef(0, -TurboCamera.y/30, 0);
			_cloud.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
			gl.glTranslatef(0, -TurboCamera.y/9, 0);
			_bg1.draw(gl);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
			gl.glTranslatef(0, -TurboCamera.y/4, 0);
			_bg3.draw(gl);	
		gl.glPopMatrix();
	}
	
	public void reset(){
		_season = Param.season;
		_sky = BgRes.getSky(_season);
		_bg1.reset(BgRes.getBG1(_season));
		_bg3.reset(BgRes.getBG3(_season));
		_cloud.reset(BgRes.getCloud(_season));
	}
	
	public void updata(){
		float dx = TurboCamera.deltaX;
		// These divisors match the ones in draw, so horizontal and vertical parallax stay in step
		// for each row.
		_cloud.update(dx/30);
		_bg1.update(dx/9);
		_bg3.update(dx/4);
	}

}
