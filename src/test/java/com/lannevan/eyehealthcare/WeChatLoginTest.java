/*
 * Runs the WeChat login path twice against the stub server. The first authorization code leads the
 * app to UserLoginActivity with the BondMobile flag. The test then fills in a mobile number, ticks
 * the agreement box, asks for an SMS code, reads it back from the server and logs in, which lands
 * on CompleteUserMassage1Activity. Once the token is made unusable, the same code leads straight
 * to HomeActivity, with the bound mobile in UserData.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.MakerServer;

/** WeChat login: a new WeChat user binds a mobile first; the next WeChat login signs that user in. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    /**
     * Feeds a fresh WXEntryActivity a successful SendAuth response carrying the code. It waits
     * until that activity starts another one and returns the intent, which shows where the app
     * sent the user.
     */
    private static Intent weChatAuth(String code) {
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        wx.onResp(resp);
        AppHost.waitFor(() -> shadowOf(wx).peekNextStartedActivity() != null);
        return shadowOf(wx).getNextStartedActivity();
    }

    @Test
    public void newWeChatUserBindsAMobileThenSignsInWithWeChat() {
        MakerServer server = AppHost.server();
        Intent bind = weChatAuth("wx-code-7");
        assertEquals(UserLoginActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("BondMobile", bind.getStringExtra("flag"));

        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, bind).setup().get();
        ((EditText) login.findViewById(R.id.use_name)).setText("13500135000");
        ((CheckBox) login.findViewById(R.id.isagree)).setChecked(true);
        login.findViewById(R.id.yanzheng).performClick();
        // The toast marks that the code request was answered; only after it can lastSmsCode hand
        // back the code for this number.
        AppHost.waitFor(() -> AppHost.toastText().equals("验证码已发送"));
        ((EditText) login.findViewById(R.id.use_psk)).setText(server.lastSmsCode("13500135000"));
        login.findViewById(R.id.login_go).performClick();
        // Login finishes off the main path, so the test waits for UserData to report a session
        // before checking the next screen.
        AppHost.waitFor(UserData::isLogin);
        assertEquals(CompleteUserMassage1Activity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // Makes the stored token unusable, so the second WeChat login cannot reuse the session
        // just made and has to sign in again.
        UserData.getInstance().setTokenUnable();
        Intent home = weChatAuth("wx-code-7");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Shows that the second login found the account bound in the first half.
        assertEquals("13500135000", UserData.getInstance().mobile);
    }
}
