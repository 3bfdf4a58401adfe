/*
 * Drives the About screen's version check from start to finish under Robolectric. A click on the
 * check button leads to an AlertDialog, and its positive button starts a download into the app's
 * external Downloads folder. The finished file is then handed to the installer as a started
 * activity. The test checks the file's bytes and the VIEW intent's type and content URI.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The app update check from About: a newer version on the server is offered, fetched, installed. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Before
    public void setUp() {
        // Called before every test only for its effect; the server it returns is not kept here.
        AppHost.server();
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Grants the app leave to request package installs, so the run takes the path where that
        // permission is already held.
        shadowOf(about.getPackageManager()).setCanRequestPackageInstalls(true);
        about.findViewById(R.id.appVersionCheckBtn).performClick();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is what starts the download; the dialog has to be showing before it
        // can be clicked.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The version in this file name must match the version the server offers and the text
        // checked below.
        File apk = new File(about.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "eyeHealthCare_1.32.0.apk");
        AppHost.waitFor(apk::exists);
        assertEquals("stub apk 1.32.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // The install intent is started from the About activity itself, so the test peeks until it
        // is there and only then takes it.
        AppHost.waitFor(() -> shadowOf(about).peekNextStartedActivity() != null);
        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK reaches the installer through the app's FileProvider authority, not as a file:
        // URI.
        assertTrue(install.getData().toString().startsWith("content://com.lannevan.eyehealthcare.fileprovider/"));
    }
}
