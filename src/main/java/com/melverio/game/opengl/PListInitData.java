/*
 * Immutable holder that keeps two int ids and an image name and configuration name together as one
 * value.
 */
package com.melverio.game.opengl;

public class PListInitData {
	public final int resolutionId;
	public final int folderId;
	public final String imageName;
	public final String confName;
	
	public PListInitData(int resolutionId, int folderId, String imageName,
	        String confName) {
		this.resolutionId = resolutionId;
		this.folderId = folderId;
		this.imageName = imageName;
		this.confName = confName;
	}

}
