/*
 * Loads drawable resources as bitmaps through a static cache keyed by resource id, so repeated
 * requests for an id return the same decoded bitmap, and fills caller-owned bitmap arrays from
 * that cache.
 */
package com.melverio.game.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;

public class BitmapRes {
	
	static private HashMap _cache = new HashMap();
	
	
	/**
	 * An id past the end wraps when cyc is true and clamps to the last slot otherwise: with 4
	 * bitmaps, id 6 becomes 2 or 3. An empty slot is filled from resids on first use.
	 */
	public static Bitmap getBitmap(Resources res, Bitmap[] bitmaps, int[] resids, int id, boolean cyc) {
		if (cyc) {
			id = id % bitmaps.length;
		} else {
			if (id >= bitmaps.length) {
				id = bitmaps.length - 1;
			}
		}
		Bitmap ret = bitmaps[id];
		if (ret == null) {
			ret = BitmapRes.load(res, resids[id]);
			bitmaps[id] = ret;
		}
		return ret;
	}
	
	
	
	public static Bitmap getBitmapAll(Resources res, Bitmap bitmap, int resid) {
		return BitmapRes.load(res, resid);
	}
	
	/**
	 * bitmaps must be at least as long as resids.
	 */
	public static Bitmap[] getBitmapAll(Resources res, Bitmap[] bitmaps, int[] resids) {
		for (int i = 0; i < resids.length; i++) {
			bitmaps[i] = BitmapRes.load(res, resids[i]);
		}
		return bitmaps;
	}
	
	
	public static Bitmap load(Resources res, int resid) {
		Object obj = _cache.get(resid);
		if (obj != null) {
			return (Bitmap)obj;
		} else {
			Bitmap ret = BitmapFactory.decodeResource(res, resid);
			_cache.put(resid, ret);
			return ret;
		}
	}

}
