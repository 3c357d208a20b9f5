/*
 * Maps folder ids to names in TEXTURE_FOLDER, for example SPRING (3) selects "spring". ALL (-1)
 * lies outside the array, so it cannot be used as an index.
 */
package com.melverio.turbo;

public class TextureFolderID {
	public final static int ALL = -1;
	
	public final static int ALWAYS = 0;
	public final static int LOADING = 1;
	public final static int COVER = 2;
	public final static int SPRING = 3;
	public final static int SUMMER = 4;
	public final static int AUTUMN = 5;
	public final static int WINTER = 6;
	
	public static final String[] TEXTURE_FOLDER = new String[]{
		"always",
		"loading",
		"cover",
		"spring",
		"summer",
		"autumn",
		"winter",
	};

}
