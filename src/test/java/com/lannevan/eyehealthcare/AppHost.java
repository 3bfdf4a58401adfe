package com.lannevan.eyehealthcare;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import com.lannevan.eyehealthcare.data.UserData;

import java.util.function.BooleanSupplier;

import stubserver.MakerServer;

/**
 * Test support: the stand-in server on 127.0.0.1, the app pointed at it through its server
 * setting, and a wait that lets the app's background requests finish on the main looper.
 */
public final class AppHost {
    private static MakerServer server;

    private AppHost() {
    }

    /** Starts each test signed out (the app keeps its user in a static) and pointed at the server. */
    public static synchronized MakerServer server() {
        UserData.getInstance().setTokenUnable();
        if (server == null) {
            server = MakerServer.start(0);
        }
        System.setProperty("eyehealthcare.server", server.baseUrl());
        return server;
    }

    /** The text of the latest toast, shown plain or in the app's own toast view; "" if none. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return "";
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.toast_message)).getText().toString();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
