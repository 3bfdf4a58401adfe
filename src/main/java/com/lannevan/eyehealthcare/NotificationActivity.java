package com.lannevan.eyehealthcare;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lannevan.eyehealthcare.GuiUtils.Trace;

/**
 * Trampoline for notification taps; it forwards to Txa_DFU_Activity and then finishes itself.
 */
public class NotificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Trace.trace("onCreate  NotificationActivity");
        /**
         * If this activity is the root activity of the task, the app is not running
         */
        if(isTaskRoot()) {
            Trace.trace("isTaskRoot");
            // Start the app before finishing
            final Intent mainIntent = new Intent(this, Txa_DFU_Activity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            final Intent notificationIntent = new Intent(this, Txa_DFU_Activity.class);
            // Pass all extras from original intent to the new one
            notificationIntent.putExtras(getIntent().getExtras());

            // Start the activities
            startActivities(new Intent[]{mainIntent, notificationIntent});
        }

        // Now finish, which will drop the user in to the activity that was at the top
        //  of the task stack
        finish();
    }

}
