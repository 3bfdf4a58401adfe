/*
 * Static helpers shared by the Robolectric tests. server resets the app's signed-in user, starts
 * one MakerServer on the first call and points the app at it through the eyehealthcare.server
 * system property. post and signIn send requests through the app's own HttpUtils, and waitFor runs
 * the main looper so their callbacks can complete.
 */
package com.lannevan.eyehealthcare;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicReference;

import java.util.function.BooleanSupplier;

import stubserver.MakerServer;

/**
 * Test support: the stand-in server on 127.0.0.1, the app pointed at it through its server
 * setting, and a wait that lets the app's background requests finish on the main looper.
 */
public final class AppHost {
    /**
     * Set by the first server call and reused by later tests in the same JVM; signIn depends on it
     * being set.
     */
    private static MakerServer server;

    private AppHost() {
    }

    /** Starts each test signed out (the app keeps its user in a static) and pointed at the server. */
    public static synchronized MakerServer server() {
        UserData.getInstance().setTokenUnable();
        if (server == null) {
            // Started only once; later calls just reset the user and set the property again.
            server = MakerServer.start(0);
        }
        System.setProperty("eyehealthcare.server", server.baseUrl());
        return server;
    }

    /** Posts through the app's HttpUtils and waits for the reply; an error reply fails the test. */
    public static JSONObject post(String cmd, Object... params) {
        AtomicReference<Object> reply = new AtomicReference<>();
        // Success and ErrorResult both land in one reference; the success branch parses the reply
        // body into JSON.
        HttpUtils.callService(cmd, HttpUtils.getParams(params),
                new HttpCallback(s -> reply.set(new JSONObject(s)), reply::set));
        waitFor(() -> reply.get() != null);
        if (reply.get() instanceof ErrorResult) throw new AssertionError(reply.get().toString());
        return (JSONObject) reply.get();
    }

    /** Signs in with the SMS code the server logged, and keeps the user as the app does. */
    public static void signIn(String mobile) throws JSONException {
        post("api.php/sms/send", "mobile", mobile);
        // The code is the one the server logged for the send request just made.
        JSONObject login = post("api.php/login/mobile_login", "mobile", mobile, "code", server.lastSmsCode(mobile));
        UserData.getInstance().initJson(login.getJSONObject("data"));
    }

    /** The text of the latest toast, shown plain or in the app's own toast view; "" if none. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return "";
        // A toast made from plain text has no custom view; the app's own toasts carry a view with
        // toast_message.
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.toast_message)).getText().toString();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 10 000 ms from now and is checked only between looper passes, so one
        // long pass can run past it.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The pause gives background threads time to post their results before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns without failing the wait.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
