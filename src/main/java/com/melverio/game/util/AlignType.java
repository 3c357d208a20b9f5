/*
 * Five alignment choices: center and the four sides of an area.
 */
package com.melverio.game.util;

public enum AlignType {

	CENTER, Bottom, Top, Right, Left

}
