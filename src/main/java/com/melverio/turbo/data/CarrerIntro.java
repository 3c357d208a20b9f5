/*
 * Supplies the display side of the career achievements: a logo bitmap per type and level, plus a
 * title and a description built from Android string resources. init must run before getLogo, since
 * it fills the 12x3 logo table from GLTextures. Titles and descriptions are looked up on each call
 * through GameResourse.getContext(). Descriptions take their numbers from CarrerData.getDate, so a
 * threshold changed there also changes the text.
 */
package com.melverio.turbo.data;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.GameResourse;
import com.fun.run.racing.shootinggame.R;

public class CarrerIntro {
	
	/**
	 * Indexed [type][level]. Types 10 and 11 fill only level 0, leaving their other slots null.
	 */
	private static Bitmap[][] logo;
	
	public static void init(GLTextures textures){
		// Rows follow the career type numbers CarrerData uses; for example, row 9 holds the three
		// COIN logos and row 8 the DIS logos.
		logo = new Bitmap[12][3];
		logo[9][0] = new Bitmap(textures,GLTextures.CARRER_LOGO_COIN1, ScaleType.KeepRatio);
		logo[9][1] = new Bitmap(textures,GLTextures.CARRER_LOGO_COIN2, ScaleType.KeepRatio);
		logo[9][2] = new Bitmap(textures,GLTextures.CARRER_LOGO_COIN3, ScaleType.KeepRatio);
		logo[8][0] = new Bitmap(textures,GLTextures.CARRER_LOGO_DIS1, ScaleType.KeepRatio);
		logo[8][1] = new Bitmap(textures,GLTextures.CARRER_LOGO_DIS2, ScaleType.KeepRatio);
		logo[8][2] = new Bitmap(textures,GLTextures.CARRER_LOGO_DIS3, ScaleType.KeepRatio);
		
		logo[3][0] = new Bitmap(textures,GLTextures.CARRER_LOGO_ENERGY1, ScaleType.KeepRatio);
		logo[3][1] = new Bitmap(textures,GLTextures.CARRER_LOGO_ENERGY2, ScaleType.KeepRatio);
		logo[3][2] = new Bitmap(textures,GLTextures.CARRER_LOGO_ENERGY3, ScaleType.KeepRatio);
		logo[4][0] = new Bitmap(textures,GLTextures.CARRER_LOGO_EQUIP1, ScaleType.KeepRatio);
		logo[4][1] = new Bitmap(textures,GLTextures.CARRER_LOGO_EQUIP2, ScaleType.KeepRatio);
		logo[4][2] = new Bitmap(textures,GLTextures.CARRER_LOGO_EQUIP3, ScaleType.KeepRatio);
		logo[0][0] = new Bitmap(textures,GLTextures.CARRER_LOGO_SPEED1, ScaleType.KeepRatio);
		logo[0][1] = new Bitmap(textures,GLTextures.CARRER_LOGO_SPEED2, ScaleType.KeepRatio);
		logo[0][2] = new Bitmap(textures,GLTextures.CARRER_LOGO_SPEED3, ScaleType.KeepRatio);
		logo[2][0] = new Bitmap(textures,GLTextures.CARRER_LOGO_BREAK1, ScaleType.KeepRatio);
		logo[2][1] = new Bitmap(textures,GLTextures.CARRER_LOGO_BREAK2, ScaleType.KeepRatio);
		logo[2][2] = new Bitmap(textures,GLTextures.CARRER_LOGO_BREAK3, ScaleType.KeepRatio);
		
		logo[5][0] = new Bitmap(textures,GLTextures.CARRER_LOGO_PLACE1, ScaleType.KeepRatio);
		logo[5][1] = new Bitmap(textures,GLTextures.CARRER_LOGO_PLACE2, ScaleType.KeepRatio);
		logo[5][2] = new Bitmap(textures,GLTextures.CARRER_LOGO_PLACE3, ScaleType.KeepRatio);
		logo[6][0] = new Bitmap(textures,GLTextures.CARRER_LOGO_STAR1, ScaleType.KeepRatio);
		logo[6][1] = new Bitmap(textures,GLTextures.CARRER_LOGO_STAR2, ScaleType.KeepRatio);
		logo[6][2] = new Bitmap(textures,GLTextures.CARRER_LOGO_STAR3, ScaleType.KeepRatio);
		logo[7][0] = new Bitmap(textures,GLTextures.CARRER_LOGO_TIME1, ScaleType.KeepRatio);
		logo[7][1] = new Bitmap(textures,GLTextures.CARRER_LOGO_TIME2, ScaleType.KeepRatio);
		logo[7][2] = new Bitmap(textures,GLTextures.CARRER_LOGO_TIME3, ScaleType.KeepRatio);
		
		logo[1][0] = new Bitmap(textures,GLTextures.CARRER_LOGO_HIT1, ScaleType.KeepRatio);
		logo[1][1] = new Bitmap(textures,GLTextures.CARRER_LOGO_HIT2, ScaleType.KeepRatio);
		logo[1][2] = new Bitmap(textures,GLTextures.CARRER_LOGO_HIT3, ScaleType.KeepRatio);
		
		logo[10][0] = new Bitmap(textures,GLTextures.CARRER_LOGO_DIS0, ScaleType.KeepRatio);
		logo[11][0] = new Bitmap(textures,GLTextures.CARRER_LOGO_COIN0, ScaleType.KeepRatio);
	}
	
	/**
	 * Returns null for levels 1 and 2 of types 10 and 11. A type outside 0-11 or a level outside
	 * 0-2 throws, and so does any call before init, while logo is still null.
	 */
	public static Bitmap getLogo(int type, int lv) {
		return logo[type][lv];
	}
	
	/**
	 * Replaces every "**" in the string resource with value.
	 */
	private static String getString(int resId, String value){
		return GameResourse.getContext().getString(resId).replace("**", value);
	}
	/**
	 * Shows the level one-based: lv 0 puts "1" in place of "**". Types 10 and 11 replace "**" with
	 * an empty string, and any other type returns an empty title.
	 */
	public static String getTitle(int type, int lv){
		String result = "";
		switch(type){
			case 0:
				result = getString(R.string.cr_wk_name, ""+(lv + 1));
				break;
			case 1:
				result = getString(R.string.cr_s_name, ""+(lv + 1));
				break;
			case 2:
				result = getString(R.string.cr_ts_name, ""+(lv + 1));
				break;
			case 3:
				result = getString(R.string.cr_nfe_name, ""+(lv + 1));
				break;
			case 4:
				result = getString(R.string.cr_gc_name, ""+(lv + 1));
				break;
			case 5:
				result = getString(R.string.cr_c_name, ""+(lv + 1));
				break;
			case 6:
				result = getString(R.string.cr_sc_name, ""+(lv + 1));
				break;
			case 7:
				result = getString(R.string.cr_cs_name, ""+(lv + 1));
				break;
			case 8:
				result = getString(R.string.cr_tk_name, ""+(lv + 1));
				break;
			case 9:
				result = getString(R.string.cr_bh_name, ""+(lv + 1));
				break;
			case 10:
				result = getString(R.string.cr_tkx_name, "");
				break;
			case 11:
				result = getString(R.string.cr_bhx_name, "");
				break;
		}
		return result;
	}
	
	/**
	 * Fills "**" with the level's threshold from CarrerData.getDate. Types 8 and 10 divide it by
	 * 1000 first, so type 8 at level 1 (150000) reads "150" and type 10 (30000) reads "30". An
	 * unknown type yields an empty string.
	 */
	public static String getDes(int type, int lv){
		String result = "";
		switch(type){
			case 0:
				result = getString(R.string.cr_wk_des, "" + CarrerData.getDate(type, lv));
				break;
			case 1:
				result = getString(R.string.cr_s_des, "" + CarrerData.getDate(type, lv));
				break;
			case 2:
				result = getString(R.string.cr_ts_des, "" + CarrerData.getDate(type, lv));
				break;
			case 3:
				result = getString(R.string.cr_nfe_des, "" + CarrerData.getDate(type, lv));
				break;
			case 4:
				result = getString(R.string.cr_gc_des, "" + CarrerData.getDate(type, lv));
				break;
			case 5:
				result = getString(R.string.cr_c_des, "" + CarrerData.getDate(type, lv));
				break;
			case 6:
				result = getString(R.string.cr_sc_des, "" + CarrerData.getDate(type, lv));
				break;
			case 7:
				result = getString(R.string.cr_cs_des, "" + CarrerData.getDate(type, lv));
				break;
			case 8:
				// The division happens before the string concatenation because / binds tighter
				// than +, so the text shows the integer quotient.
				result = getString(R.string.cr_tk_des, "" + CarrerData.getDate(type, lv)/1000);
				break;
			case 9:
				result = getString(R.string.cr_bh_des, "" + CarrerData.getDate(type, lv));
				break;
			case 10:
				result = getString(R.string.cr_tkx_des, "" + CarrerData.getDate(type, lv)/1000);
				break;
			case 11:
				result = getString(R.string.cr_bhx_des, "" + CarrerData.getDate(type, lv));
				break;
		}
		return result;
	}

}
