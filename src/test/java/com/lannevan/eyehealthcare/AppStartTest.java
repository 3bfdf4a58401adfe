/*
 * Checks the splash flow of a first launch: the consent dialog, the second dialog after one
 * refusal, the four-page guide and the start of HomeActivity. It also checks the direct route
 * taken once consent is stored. Every test starts through launch(), which first confirms that the
 * manifest declares exactly one launcher, SplashActivity, running inside SampleApplication. The
 * boolean SplashActivity.KEY_AGREED in Config decides which route the splash takes.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.lannevan.eyehealthcare.base.SampleApplication;
import com.lannevan.eyehealthcare.widget.DialogAppAgreement;
import com.lannevan.eyehealthcare.widget.DialogAppAgreement2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        // Only the side effect matters: the server is running before any screen starts. The return
        // value is unused.
        AppHost.server();
    }

    /** Starts what the manifest names as the launcher, inside the manifest's Application. */
    private Activity launch() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SampleApplication);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.lannevan.eyehealthcare");
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // A second launcher entry would make the intent ambiguous, so the count must be exactly
        // one.
        assertEquals(1, launchers.size());
        assertEquals(SplashActivity.class.getName(), launchers.get(0).activityInfo.name);
        return Robolectric.buildActivity(SplashActivity.class, main).setup().get();
    }

    @Test
    public void firstStartAsksConsentThenGuidesToHome() {
        Activity splash = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof DialogAppAgreement);
        TextView message = consent.findViewById(R.id.tv_msg);
        // The consent text must include the privacy string resource, read from the activity so the
        // locale matches.
        assertTrue(message.getText().toString().contains(splash.getString(R.string.privacy_toast2_privacy)));

        consent.findViewById(R.id.tvBtnRight).performClick();
        // Tapping the right button must store agreement before the guide is shown.
        assertTrue(Config.getBoolean(SplashActivity.KEY_AGREED, false));
        ViewPager guide = splash.findViewById(R.id.viewpager);
        assertEquals(4, guide.getAdapter().getCount());
        // Index 3 is the last of the four pages. The looper is idled before the enter button is
        // tapped so the page change can settle.
        guide.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        splash.findViewById(R.id.into_main).performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Starting home must also finish the splash, so it does not stay on the back stack.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingTwiceLeavesTheApp() {
        Activity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnLeft).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof DialogAppAgreement2);
        again.findViewById(R.id.tvBtnLeft).performClick();
        assertTrue(splash.isFinishing());
        // Two refusals finish the splash without ever writing agreement, so the next launch asks
        // again.
        assertFalse(Config.getBoolean(SplashActivity.KEY_AGREED, false));
    }

    @Test
    public void laterStartGoesHomeWithoutAsking() {
        // The flag is stored before launch, so the splash takes the route with no dialog.
        Config.setBoolean(SplashActivity.KEY_AGREED, true);
        Activity splash = launch();
        assertEquals(null, ShadowDialog.getLatestDialog());
        // Two seconds of looper time must be enough for the splash's delayed start of
        // HomeActivity. A longer delay in the splash would make this check fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
