/*
 * Stand-in for Sceneform (a renderer, not rebuilt here): only the types and listener methods that
 * the peers in mono/com/google/ar/sceneform name.
 */
package com.google.ar.sceneform.ux;

public class BaseArFragment {
	public interface OnAugmentedFaceUpdateListener {
		void onAugmentedFaceTrackingUpdate (com.google.ar.core.AugmentedFace face);
	}

	public interface OnAugmentedImageUpdateListener {
		void onAugmentedImageTrackingUpdate (com.google.ar.core.AugmentedImage image);
	}

	public interface OnSessionConfigurationListener {
		void onSessionConfiguration (com.google.ar.core.Session session, com.google.ar.core.Config config);
	}
}
