// Stand-in for AndroidX CameraX (androidx.camera:camera-core), which the registry does not serve.
// The camera is a device and there is none here, so a preview never shows a frame.
package androidx.camera.core;

public final class Preview extends UseCase {

    /** Where preview frames would be drawn (PreviewView gives one). */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }
}
