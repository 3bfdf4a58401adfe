/*
 * Checks HomeActivity's eye-care modes end to end. Choosing a mode first sends the user to the
 * overlay-permission screen, and FloatWindowService is started only after that permission is
 * granted and the activity resumes. The test then runs the service itself, changes the tint, and
 * records a two-hour screen session through the screen-on and screen-off broadcasts. Finally it
 * reads the weekly total back from the menu1 tab.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.lannevan.eyehealthcare.db.DBHelper;
import com.lannevan.eyehealthcare.floatView.FloatWindowService;
import com.lannevan.eyehealthcare.floatView.MyWindowManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

/** The eye-care service: started once the overlay is allowed, it tints the screen and records screen sessions. */
@RunWith(RobolectricTestRunner.class)
public class EyeCareTest {

    /** The session table's helper lives as long as the JVM: leave it empty for the other tests. */
    @After
    public void clearSessions() {
        DBHelper.getOwn().getWritableDatabase().delete("eye", null, null);
    }

    @Test
    public void serviceRunsAfterTheOverlayIsAllowed() {
        AppHost.server();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // Without overlay permission, no service has been started.
        assertNull(shadowOf(home).getNextStartedService());

        home.findViewById(R.id.mode3).performClick();
        // Clicking a mode without overlay permission asks for it through startActivityForResult.
        ShadowActivity.IntentForResult ask = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(home).receiveResult(ask.intent, Activity.RESULT_OK, null);
        // Pausing and resuming lets the activity see the granted permission and start the service.
        controller.pause().resume();
        Intent started = shadowOf(home).getNextStartedService();
        assertEquals(FloatWindowService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records a started service, so the test creates it and delivers the
        // start command itself.
        Robolectric.buildService(FloatWindowService.class, started).create().startCommand(0, 1);
        // The mode number matches the mode3 button clicked above.
        assertEquals(3, MyWindowManager.currentModeNum);

        home.findViewById(R.id.mode1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ColorDrawable tint = (ColorDrawable) MyWindowManager.bigWindow.findViewById(R.id.big_win).getBackground();
        // The mode1 tint, opaque, as the big window's background colour.
        assertEquals(Color.argb(255, 224, 234, 4), tint.getColor());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        // Config here is the app's own class in this package. Moving sreenOnTime back 7200 seconds
        // makes the screen-off broadcast close a session that long.
        Config.sreenOnTime -= 7200; // two hours of use
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Config.todayInWeek = ""; // the tab counts the week once a day per process: as a new process
        home.findViewById(R.id.menu1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The weekly total is shown in hours: 7200 / 3600 = 2.0.
        assertEquals("2.0", ((TextView) home.findViewById(R.id.weekTime)).getText().toString());
    }
}
