// Stand-in for AndroidX CameraX (androidx.camera:camera-core), which the registry does not serve.
// The error a capture reports; here every capture reports one, as there is no camera.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
    }
}
