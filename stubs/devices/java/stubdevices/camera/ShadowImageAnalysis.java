// Part of the camera stand-in (FrontCamera): CameraX's ImageAnalysis hands its analyzer to the
// stand-in, which sends it the frames.
package stubdevices.camera;

import androidx.camera.core.ImageAnalysis;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.concurrent.Executor;

@Implements(value = ImageAnalysis.class, isInAndroidSdk = false)
public class ShadowImageAnalysis {
    @RealObject
    private ImageAnalysis realAnalysis;

    @Implementation
    public void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        FrontCamera.current().setAnalyzer(realAnalysis, executor, analyzer);
    }

    @Implementation
    public void clearAnalyzer() {
        FrontCamera.current().clearAnalyzer(realAnalysis);
    }
}
