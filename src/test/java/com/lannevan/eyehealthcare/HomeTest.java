/*
 * Runs HomeActivity's tabs and the screens they open, calling AppHost.server() before each test.
 * One test walks the four tab holders. Another compares what the screen shows with what the server
 * returns for the same request. The scan and help tests follow started intents into new
 * activities. Robolectric only records started activities, so each next screen is built from
 * getNextStartedActivity or a result intent. Data that arrives later is awaited with
 * AppHost.waitFor.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lannevan.eyehealthcare.fregm.Menu0Fragment;
import com.lannevan.eyehealthcare.fregm.Menu1Fragment;
import com.lannevan.eyehealthcare.fregm.Menu2Fragment;
import com.lannevan.eyehealthcare.fregm.Menu3Fragment;
import com.lannevan.eyehealthcare.model.scan.ScanKitActivity;
import com.lannevan.eyehealthcare.ui.activity.ExercisesActivity2;
import com.lannevan.eyehealthcare.ui.activity.HeleListDetails;
import com.lannevan.eyehealthcare.ui.activity.HelpActivity;
import com.huawei.hms.hmsscankit.HmsScanStandIn;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        AppHost.server();
    }

    /**
     * Returns the first fragment of the given class among the holder's child fragments, or null if
     * there is none. It does not itself check visibility.
     */
    private static <T extends Fragment> T visibleChild(Fragment holder, Class<T> cls) {
        FragmentManager children = holder.getChildFragmentManager();
        for (Fragment f : children.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        return null;
    }

    @Test
    public void tabsShowTheirScreens() {
        // setup() drives create, start, resume and visible.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = home.getSupportFragmentManager();
        // Each tab's holder is found by its class name as the fragment tag.
        Fragment hold0 = fm.findFragmentByTag(HoldMenu0Fragment.class.getName());
        assertTrue(hold0.isVisible());
        assertNotNull(visibleChild(hold0, Menu0Fragment.class));
        // The eye exercises row plays the clip shipped as an asset.
        home.findViewById(R.id.cao1).performClick();
        // The started intent was only recorded, so the clip screen is built from it here.
        Activity clip = Robolectric.buildActivity(ExercisesActivity2.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Player player = ((PlayerView) clip.findViewById(R.id.player_view)).getPlayer();
        // A positive duration means the player has loaded the clip.
        AppHost.waitFor(() -> player.getDuration() > 0);

        home.findViewById(R.id.menu1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment hold1 = fm.findFragmentByTag(HoldMenu1Fragment.class.getName());
        assertTrue(hold1.isVisible());
        // Switching tabs hides the earlier holder rather than removing it.
        assertTrue(hold0.isHidden());
        assertNotNull(visibleChild(hold1, Menu1Fragment.class));

        home.findViewById(R.id.menu2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(visibleChild(fm.findFragmentByTag(HoldMenu2Fragment.class.getName()), Menu2Fragment.class));

        home.findViewById(R.id.menu3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Menu3Fragment me = visibleChild(fm.findFragmentByTag(HoldMenu3Fragment.class.getName()), Menu3Fragment.class);
        assertNotNull(me);
        assertEquals("Log in / Sign up", ((TextView) me.getView().findViewById(R.id.login_Btn2)).getText().toString());
    }

    @Test
    public void signedInUserSeesServerData() throws Exception {
        AppHost.signIn("13700137000");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The same request and page the screen uses, so its first title must end up in eyeTitle1.
        String firstHeadline = AppHost.post("api.php/toutiao/index", "page", "1", "count", "4")
                .getJSONObject("data").getJSONArray("content").getJSONObject(0).getString("title");
        TextView headline = home.findViewById(R.id.eyeTitle1);
        AppHost.waitFor(() -> headline.getText().toString().equals(firstHeadline));
        home.findViewById(R.id.eyeInfo1).performClick();
        EyeInfoActivity article = Robolectric.buildActivity(EyeInfoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Fetches the page the WebView was given and checks that it carries the headline as its
        // h1.
        String url = shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadedUrl();
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("<h1>" + firstHeadline + "</h1>"));

        home.findViewById(R.id.menu3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // For 13700137000 the last five digits are 37000, hence U37000.
        Menu3Fragment me = visibleChild(home.getSupportFragmentManager()
                .findFragmentByTag(HoldMenu3Fragment.class.getName()), Menu3Fragment.class);
        // A user without a nickname is shown as "U" and the mobile's last five digits.
        assertEquals("U37000", ((TextView) me.getView().findViewById(R.id.login_Btn2)).getText().toString());
    }

    @Test
    public void scanButtonOpensTheScannerAndBindsTheDevice() throws Exception {
        AppHost.signIn("13700137001");
        // Granted up front, so the qr button opens the scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.qr).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ScanKitActivity.class.getName(), scan.intent.getComponent().getClassName());

        // Sets the code the scanner reads once it opens.
        HmsScanStandIn.placeCode("SN=QX2024000000002");
        ScanKitActivity scanner = Robolectric.buildActivity(ScanKitActivity.class, scan.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The scanner finishes by itself after reading the code.
        assertTrue(scanner.isFinishing());
        // The scanner's result intent is handed back to home as the scan result.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        AppHost.waitFor(() -> AppHost.toastText().equals("设备关联成功"));
        // Queried after the success toast, so the binding is already stored on the server.
        assertEquals(3, AppHost.post("api.php/beibeile/check_device_bind_info", "device_sn", "QX2024000000002")
                .getJSONObject("data").getInt("status")); // bound to this user
    }

    @Test
    public void serviceRowOpensHelpAndAQuestionsDetail() {
        // The help screens are opened without signing in.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.menu3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rl_service).performClick();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView usual = help.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> usual.getAdapter().getItemCount() == 2);
        // Outside a window the RecyclerView has no child views until it is measured and laid out
        // by hand.
        usual.measure(0, 0);
        usual.layout(0, 0, 1080, 1920);
        usual.getChildAt(0).performClick();
        HeleListDetails detail = Robolectric.buildActivity(HeleListDetails.class, shadowOf(help).getNextStartedActivity()).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        // The title fills once the question's detail has loaded.
        AppHost.waitFor(() -> title.getText().toString().equals("如何绑定设备？"));
    }
}
