/*
 * Stand-in for Sceneform (a renderer, not rebuilt here): only the types and listener methods that
 * the peers in mono/com/google/ar/sceneform name.
 */
package com.google.ar.sceneform.ux;

public class VideoNode {
	public interface Listener {
		void onCreated (VideoNode node);
		void onError (Throwable e);
	}

	public interface OnCreateListener {
		void onError (Throwable e);
	}
}
