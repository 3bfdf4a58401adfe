package com.lannevan.eyehealthcare.ui.activity.pupil;

import androidx.annotation.NonNull;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names the pictures the eye tests take or save.
 */
public final class CaptureUtils {
    private static final String FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS";

    private CaptureUtils() {
    }

    /**
     * A new jpg file in the folder, named after the current time; the folder is made if missing.
     */
    @NonNull
    public static File createCaptureFileName(@NonNull File outputDirectory) {
        if (!outputDirectory.exists()) {
            outputDirectory.mkdirs();
        }
        String name = new SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(new Date());
        return new File(outputDirectory, name + ".jpg");
    }
}
