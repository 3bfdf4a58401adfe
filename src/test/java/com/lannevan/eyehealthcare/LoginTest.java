/*
 * Drives the SMS-code login flow under Robolectric against the server that AppHost returns.
 * openLogin requires the one-key login screen to forward at once to UserLoginActivity. It fills in
 * the phone number, ticks the agreement box and asks for a code, then waits for the "code sent"
 * toast. Each test then enters either the code the server recorded for that number or one that
 * differs from it. It taps login and checks UserData's login state and fields, and which activity
 * starts next.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.login.OneKeyLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.MakerServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private MakerServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
    }

    /**
     * Returns the login screen once a code has been requested for this phone. It builds
     * UserLoginActivity from the intent that OneKeyLoginActivity actually started, so any extras
     * that intent carries reach it.
     */
    private UserLoginActivity openLogin(String phone) {
        OneKeyLoginActivity oneKey = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        Intent next = shadowOf(oneKey).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.use_name)).setText(phone);
        ((CheckBox) login.findViewById(R.id.isagree)).setChecked(true);
        login.findViewById(R.id.yanzheng).performClick();
        // Waits for the toast saying the code was sent, so that server.lastSmsCode can be read
        // right after this returns.
        AppHost.waitFor(() -> AppHost.toastText().equals("验证码已发送"));
        return login;
    }

    @Test
    public void smsCodeSignsInANewUserAndAsksForTheProfile() {
        // a name that an earlier user left behind: signing out keeps it
        UserData.getInstance().realname = "张三";
        // The stored token is made unusable before signing in, so the wait on UserData::isLogin
        // below can only end through this login.
        UserData.getInstance().setTokenUnable();
        UserLoginActivity login = openLogin("13800138001");
        ((EditText) login.findViewById(R.id.use_psk)).setText(server.lastSmsCode("13800138001"));
        login.findViewById(R.id.login_go).performClick();
        AppHost.waitFor(UserData::isLogin);
        assertEquals("13800138001", UserData.getInstance().mobile);
        // A new user's realname must come back empty, not the leftover name set above.
        assertEquals("", UserData.getInstance().realname);
        assertEquals(CompleteUserMassage1Activity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        UserLoginActivity login = openLogin("13800138002");
        String code = server.lastSmsCode("13800138002");
        ((EditText) login.findViewById(R.id.use_psk)).setText(code.equals("0000") ? "0001" : "0000");
        login.findViewById(R.id.login_go).performClick();
        AppHost.waitFor(() -> AppHost.toastText().contains("验证码错误"));
        assertFalse(UserData.isLogin());
        // A refused code must leave the login screen open, with no started activity.
        assertTrue(shadowOf(login).getNextStartedActivity() == null);
    }
}
