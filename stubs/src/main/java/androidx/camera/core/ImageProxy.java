// Stand-in for AndroidX CameraX (androidx.camera:camera-core), which the registry does not serve.
// A camera frame; with no camera none is ever made.
package androidx.camera.core;

public interface ImageProxy {
}
