// Stand-in for AndroidX CameraX (androidx.camera:camera-core), which the registry does not serve.
// The camera is a device and there is none here, so the analyzer never gets a frame.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }

    private ImageAnalysis() {
    }

    /** Frames would go to analyzer on executor; no camera delivers any. */
    public void setAnalyzer(Executor executor, Analyzer analyzer) {
    }
}
