// Part of the camera stand-in (FrontCamera): CameraX's ProcessCameraProvider, joined to the
// stand-in instead of the Camera2 stack, which Robolectric can't run. Binding a use case to a
// lifecycle makes it the stand-in's until it is unbound or the lifecycle ends.
package stubdevices.camera;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

@Implements(value = ProcessCameraProvider.class, isInAndroidSdk = false)
public class ShadowProcessCameraProvider {

    @Implementation
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        FrontCamera.current();
        return Futures.immediateFuture(ReflectionHelpers.getStaticField(ProcessCameraProvider.class, "sAppInstance"));
    }

    @Implementation
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        FrontCamera.current().bind(owner, selector, useCases);
        return (Camera) Proxy.newProxyInstance(Camera.class.getClassLoader(), new Class<?>[]{Camera.class},
                (proxy, method, args) -> method.getName().equals("toString") ? "Camera(stand-in)" : null);
    }

    @Implementation
    public void unbind(UseCase... useCases) {
        FrontCamera.current().unbind(useCases);
    }

    @Implementation
    public void unbindAll() {
        FrontCamera.current().unbindAll();
    }

    /** The stand-in has both a front and a back lens, so any selector finds one. */
    @Implementation
    public boolean hasCamera(CameraSelector selector) {
        FrontCamera.current();
        return true;
    }

    @Implementation
    public boolean isBound(UseCase useCase) {
        return FrontCamera.current().isBound(useCase);
    }
}
