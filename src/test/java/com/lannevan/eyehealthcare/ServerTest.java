/*
 * Checks the app's HTTP layer against the stub server. A signed-in request returns that user's
 * data, a request with no token ends in TOKEN_ERR, and the Retrofit service reaches the same
 * server. setUp calls AppHost.server() before every test.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.model.res.HelpProblemResBean;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.http.RetrofitManager;
import com.lannevan.eyehealthcare.net.http.URLConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** The app's net layer against the server stand-in, through the one server setting. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    @Before
    public void setUp() {
        AppHost.server();
    }

    @Test
    public void signedInRequestsCarryTheTokenAndReadStoredState() throws Exception {
        AppHost.signIn("13900139000");
        assertTrue(UserData.isLogin());
        // post returns the JSON body; its data.mobile must be the number used to sign in.
        JSONObject info = AppHost.post("api.php/user/info");
        assertEquals("13900139000", info.getJSONObject("data").getString("mobile"));
    }

    @Test
    public void requestWithoutTokenGetsTheTokenError() {
        AtomicReference<ErrorResult> error = new AtomicReference<>();
        // No sign-in and null params: the error callback records the result and the success
        // callback does nothing.
        HttpUtils.callService("api.php/user/info", null, new HttpCallback(s -> { }, error::set));
        // The error arrives asynchronously, so the test waits until it is set.
        AppHost.waitFor(() -> error.get() != null);
        assertEquals(ErrorResult.ErrorType.TOKEN_ERR, error.get().type);
    }

    @Test
    public void retrofitServiceUsesTheServerSetting() {
        HelpProblemResBean help = RetrofitManager.getInstance().getApiService()
                .LoadHelpProblemList("eye_healthcare_android", 0).blockingFirst();
        assertEquals(0, help.ret);
        assertFalse(help.getData().isEmpty());
        // Once the eyehealthcare.server property is cleared, serverUrl must return its built-in
        // default.
        System.clearProperty("eyehealthcare.server");
        assertEquals("https://service.example/", URLConfig.serverUrl());
    }
}
