/*
 * Counts down sixty seconds after a start. Each second it broadcasts the remaining seconds under
 * LOGIN_COD_TIME. At the end it clears the isLoggingin flag and sends TIME_FINISh as the finish
 * marker. The Timer task runs on the Timer's background thread.
 */
package com.lannevan.eyehealthcare.floatView;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.Config;

import java.util.Timer;
import java.util.TimerTask;

public class LoginOvertimeService extends Service {

    public static final String LOGIN_COD_TIME = "com.eyehealth.notify.longin";

    /**
     * Sent in the time extra after the count reaches 0; the countdown itself never produces this
     * value.
     */
    public static final int TIME_FINISh = 1000;

    private Timer resendTimer = null;
    /**
     * 取消计时
     */
    private void CancelTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer.purge();
            resendTimer = null;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 发送广播
     */
    private void sendToUI(String msg, int t, String ext) {
        // Only t is sent, in the time extra; msg and ext are not used.
        Intent intent = new Intent(LOGIN_COD_TIME);
        intent.putExtra("time",t);
        sendBroadcast(intent);
    }

    private class MyTimetask extends TimerTask {
        /**
         * The first run happens at once, so broadcasts go 59, 58 … 0, then TIME_FINISh, over about
         * sixty seconds.
         */
        private  int times = 60;

        @Override
        public void run() {
            times--;
            sendToUI("正在更新",times,null);
            if (times <= 0) {
                Config.setBoolean("isLoggingin", false);
                sendToUI("正在更新",TIME_FINISh,null);
                CancelTimer();
                try {
                    LoginOvertimeService.this.CancelTimer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CancelTimer();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A countdown already running is left alone, so starting again does not restart it.
        if (resendTimer == null) {
            resendTimer = new Timer();
            resendTimer.schedule(new MyTimetask(), 0, 1000);
        }
        return super.onStartCommand(intent, flags, startId);
    }

}
