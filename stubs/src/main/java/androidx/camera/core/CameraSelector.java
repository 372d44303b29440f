// Stand-in for AndroidX CameraX (androidx.camera:camera-core), which the registry does not serve.
// The camera is a device: this one has none, so a selector only names the camera asked for.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
