/*
 * Base state for anything drawn: position x, y, z, rotation degree, uniform scale, alpha and a
 * drawing offset, all changed in place through public fields or setters. Position starts at 250,
 * 250 with full opacity and scale 1, and width and height start at zero.
 */
package com.melverio.game.spirit;

public abstract class AbstractDrawable{
	protected float width = 0f;
	protected float height = 0f;

	public float alpha = 1f;
	public float degree = 0f;
	public float scale = 1f;
	public float x = 250;
	public float y = 250;
	public float z = 0;

	protected float offsetx = 0f;
	protected float offsety = 0f;


	public float getOffsetx() {
		return offsetx;
	}

	public float getOffsety() {
		return offsety;
	}

	public void setOffset(float offsetx, float offsety) {
		this.offsetx = offsetx;
		this.offsety = offsety;
	}

	public void setOffsetx(float offsetx) {
		this.offsetx = offsetx;
	}

	public void setOffsety(float offsety) {
		this.offsety = offsety;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * The two-argument form leaves z unchanged.
	 */
	public void setPosition(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
}
