// Part of the camera stand-in (FrontCamera): CameraX's ImageCapture takes the camera's current
// picture, saved as a JPEG whose EXIF data holds the lens's 35 mm equivalent focal length.
package stubdevices.camera;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.exifinterface.media.ExifInterface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

@Implements(value = ImageCapture.class, isInAndroidSdk = false)
public class ShadowImageCapture {
    @RealObject
    private ImageCapture realCapture;

    @Implementation
    public void takePicture(ImageCapture.OutputFileOptions options, Executor executor,
                            ImageCapture.OnImageSavedCallback callback) {
        FrontCamera camera = FrontCamera.current();
        Bitmap picture = camera.picture();
        File file = options.getFile();
        // A file-less output (MediaStore or OutputStream options) fails with ERROR_INVALID_CAMERA
        // here, while CameraX saves to those outputs too.
        if (!camera.isBound(realCapture) || picture == null || file == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(
                    ImageCapture.ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null)));
            return;
        }
        try {
            ShadowYuvImage.writeJpeg(picture, file);
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            exif.setAttribute(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM,
                    String.valueOf(Math.round(FrontCamera.FOCAL_LENGTH_35MM)));
            exif.saveAttributes();
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(
                    ImageCapture.ERROR_FILE_IO, e.getMessage(), e)));
            return;
        }
        executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(file))));
    }
}
