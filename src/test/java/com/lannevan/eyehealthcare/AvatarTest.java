/*
 * Drives an avatar change on PersonalDataActivity from start to end. It taps the avatar, picks
 * "from phone" in the chooser, answers the gallery request and then the crop request with made-up
 * results, and waits for the upload. The avatar view's tag holds the address the screen shows. The
 * test checks that the bytes the app wrote to tx.jpg are exactly what that address serves.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.lannevan.eyehealthcare.ui.activity.PersonalDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/** A picture chosen for the avatar on the personal-data screen is uploaded and shown from its new address. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    @Test
    public void pickedPictureReachesTheServerAndIsShown() throws Exception {
        AppHost.server();
        AppHost.signIn("13500135000");
        // The storage read permission is granted up front, so the run never stops at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PersonalDataActivity screen = Robolectric.buildActivity(PersonalDataActivity.class,
                PersonalDataActivity.newIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        View avatar = screen.findViewById(R.id.touxiang);
        avatar.performClick();
        // The chooser dialog must give an empty list from ScreensTest.mute, the same check the
        // other tests run on whole screens.
        assertEquals(List.of(), ScreensTest.mute(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ShadowDialog.getLatestDialog().findViewById(R.id.fromMyphone).performClick();
        // getNextStartedActivityForResult consumes the recorded request, so the next call returns
        // the crop request that follows the pick.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The pick is answered with a media content URI. The screen reacts by starting the crop
        // request read on the next line.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        Bitmap cropped = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        // The crop reply carries a 120 by 120 bitmap under the "data" extra, which is what the
        // screen saves and uploads.
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

        // The tag changes to an uploads address only once the upload has succeeded, so it is
        // polled rather than read once.
        AppHost.waitFor(() -> String.valueOf(avatar.getTag()).contains("/uploads/avatar_"));
        byte[] sent = Files.readAllBytes(new File(screen.getFilesDir(), "tx.jpg").toPath());
        // A byte-for-byte comparison of the saved file with the served file proves the server
        // stored exactly what was sent.
        assertArrayEquals(sent, new URL(avatar.getTag().toString()).openStream().readAllBytes());
    }
}
