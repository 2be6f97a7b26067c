/*
 * Stand-in for Sceneform (a renderer, not rebuilt here): only the types and listener methods that
 * the peers in mono/com/google/ar/sceneform name.
 */
package com.google.ar.sceneform;

public class ArSceneView {
	public interface OnSessionConfigChangeListener {
		void onSessionConfigChange (com.google.ar.core.Config config);
	}
}
