// Stand-in for AndroidX CameraX (androidx.camera:camera-core), which the registry does not serve.
// The common type of the use cases bound to a camera; with no camera it holds nothing.
package androidx.camera.core;

public abstract class UseCase {
}
