/*
 * Stand-in for Sceneform (a renderer, not rebuilt here): only the types and listener methods that
 * the peers in mono/com/google/ar/sceneform name.
 */
package com.google.ar.sceneform.rendering;

public class RenderableInstance {
}
