// Stand-in for AndroidX CameraX (androidx.camera:camera-core), which the registry does not serve.
// The camera is a device and there is none here: taking a picture reports an ImageCaptureException
// to the callback, on the executor given.
package androidx.camera.core;

import java.io.File;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    /** CameraX's error code for a camera that can't be used. */
    private static final int ERROR_INVALID_CAMERA = 4;

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }

    /** Where a picture would be saved; with no camera nothing is. */
    public static final class OutputFileOptions {
        private OutputFileOptions() {
        }

        public static final class Builder {
            public Builder(File file) {
            }

            public OutputFileOptions build() {
                return new OutputFileOptions();
            }
        }
    }

    /** What a saved picture reports. */
    public static final class OutputFileResults {
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    private ImageCapture() {
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor,
            OnImageSavedCallback imageSavedCallback) {
        executor.execute(() -> imageSavedCallback.onError(
                new ImageCaptureException(ERROR_INVALID_CAMERA, "No camera available", null)));
    }
}
