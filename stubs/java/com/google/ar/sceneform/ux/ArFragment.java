/*
 * Stand-in for Sceneform (a renderer, not rebuilt here): only the types and listener methods that
 * the peers in mono/com/google/ar/sceneform name.
 */
package com.google.ar.sceneform.ux;

public class ArFragment {
	public interface OnTapModelListener {
		void onModelAdded (com.google.ar.sceneform.rendering.RenderableInstance instance);
		void onModelError (Throwable e);
	}

	public interface OnArUnavailableListener {
		void onArUnavailableException (com.google.ar.core.exceptions.UnavailableException e);
	}

	public interface OnViewCreatedListener {
		void onViewCreated (com.google.ar.sceneform.ArSceneView view);
	}
}
