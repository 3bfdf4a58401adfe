/*
 * Keeps a foreground service running that watches screen on and off, a once-a-minute tick and the
 * app's mode commands, and turns them into eye-care actions. The screen receiver starts and stops
 * the tick receiver. On screen off it saves each screen-on session to the database and clears
 * pending reminders. The tick receiver posts rest and bedtime reminders, and it shows the child
 * lock through MyWindowManager when usage passes the chosen limit. Mode commands update the
 * foreground notification's RemoteViews and the overlay through MyWindowManager.setMode. Both
 * receivers share session state in the static fields of Config and MyWindowManager.
 */
package com.lannevan.eyehealthcare.floatView;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.GuiUtils.GuiKey;
import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.NotificationUtils;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.HomeActivity;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.SplashActivity;
import com.lannevan.eyehealthcare.db.DBHelper;

import java.lang.reflect.Method;
import java.util.Calendar;

public class FloatWindowService extends Service {

    public static final String TAG = "FloatWindowService";

    private RemoteViews remoteViews;
    private Context mContext;
    /**
     * True from the end of onCreate until onDestroy, so other code can tell whether the service is
     * running.
     */
    public static boolean serverIsRuning = false;

    /**
     * Notification id of the rest reminder: 0 before the first one, 1231 once posted and -1 after
     * screen off; screen off cancels it only when it is above zero.
     */
    private int restID = 0;
    /**
     * Id of the bedtime reminder, and also its gate: the reminder may fire only while this is 0,
     * posting sets 1234, screen off sets -1 and screen on restores 0.
     */
    private int stayNightID = 0;
    private NotificationManager notificationManager;
    /**
     * Multiplier on the child time limit; reset to 1 on each screen on and raised by one each time
     * the lock is shown, so the next lock comes one full limit later.
     */
    private int unlockTimes = 1;

    /**
     * Writes the mode title from modeName and sets the button label to qidong for mode 0 or
     * zanting for any other mode; mode must be a valid index into modeName.
     */
    private void changeForeUIInfo(int mode){
        remoteViews.setTextViewText(R.id.txt_mode, modeName[mode]);
        if(mode==0)
        remoteViews.setTextViewText(R.id.pre_btn, getResources().getString(R.string.qidong));
        else{
            remoteViews.setTextViewText(R.id.pre_btn, getResources().getString(R.string.zanting));
        }
    }
/**
 * Mode titles indexed by mode number; filled in onCreate, so changeForeUIInfo must not run before
 * it.
 */
private static String[] modeName=null;
    @Override
    public void onCreate() {
        super.onCreate();

        // Android O and later need a channel notification before startForeground, while older
        // versions accept an empty Notification; onStartCommand later replaces it with the
        // RemoteViews notification under id 102299.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startMyOwnForeground();
        } else {
          startForeground(1, new Notification());
        }

        modeName = getResources().getStringArray(R.array.modeName);

        mContext = this;

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Runs on ACTION_TIME_TICK, which the system sends once a minute; it does nothing unless
        // the screen is on and a screen-on time has been recorded.
        timer = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (Config.isOpen&&Config.sreenOnTime!=0) {

                    long nowTime=Config.getNowTime();

                    String result = Config.getResult();
                    // A rest reminder needs a positive Config.resultIndex, auto rest on (default
                    // on) and an index different from the last one notified; lastResultIndex goes
                    // back to 0 on screen off, so the same index can remind again next session.
                    if(Config.resultIndex>0&& Config.getBoolean(GuiKey.AUTO_REST, true)) {
                        if (lastResultIndex != Config.resultIndex) {
                            restID = 1231;
                            lastResultIndex = Config.resultIndex;
                            notiMsg(result,restID);
                        }
                    }

                    //晚安提醒
                    //判断打开
                    if(stayNightID==0&& Config.getBoolean(GuiKey.AUTO_STAYNIGHT, false)){
                        // Posting sets stayNightID to 1234, which turns this check off for the
                        // rest of the session. Example: with 22:30 set, ticks from 22:30 to 22:59
                        // qualify and the first one fires; a session that starts at 23:05 gets no
                        // reminder.
                        Calendar c = Calendar.getInstance();
                        // The default of 100 can never match an hour or minute, so an unset time
                        // never fires. The check uses minutes from the set minute on, within that
                        // same hour only.
                        if(c.get(Calendar.HOUR_OF_DAY)==Config.getInt(GuiKey.AUTO_STAYNIGHT_H, 100)) {
                            if(c.get(Calendar.MINUTE)>=Config.getInt(GuiKey.AUTO_STAYNIGHT_M, 100)) {
                                String msg = getResources().getString(R.string.wanshui_msg);
                                stayNightID = 1234;
                                notiMsg(msg, stayNightID);
                            }
                        }
                    }

                    //防迷子打开，且有悬浮窗权限
                    if (MyWindowManager.isPromit&& Config.getBoolean(GuiKey.AUTO_CHILD, false)) {

                        //计算已经使用时间
                        long time = (nowTime - Config.sreenOnTime);

                       //设置未超时间
                        switch (Config.getInt(GuiKey.AUTO_CHILD_TIME, 0)){
                            // Elapsed time since screen on is compared with a limit times
                            // unlockTimes. Options 1, 2 and 3 give 600, 1200 and 1800, in seconds
                            // to match option 4, which uses custom minutes (default 20) × 60. Any
                            // other value, including the default 0, checks nothing. Example:
                            // option 2 after one unlock gives 2 × 1200 = 2400.
                            case 2:
                                childTimeOver(time, unlockTimes*1200);
                                break;
                            case 1:
                                childTimeOver(time, unlockTimes*600);
                                break;
                            case 3:
                                childTimeOver(time, unlockTimes*1800);
                                break;
                            case 4:
                                childTimeOver(time, Config.getInt(GuiKey.AUTO_CHILD_TIME_LONG,20)*60*unlockTimes);
                                break;
                        }

                    }

                }

            }
        };
        // Handles screen on, screen off and the app's startMode command; the screen events set the
        // session times that the tick receiver reads.
        modeRec = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent == null) return;
                String action = intent.getAction();
                Trace.trace("action:"+action);
                if (action.equals(Intent.ACTION_SCREEN_ON)) {

                    //先记录一个开启时间,防止用户开启后没有点击功能，直接锁屏；
                    Config.sreenOnTime = Config.getNowTime();

                    //非防迷子重置解锁次数；
                    unlockTimes=1;

                    //设置屏幕已开启使用电子产品
                    Config.isOpen = true;
                    // Re-arms the bedtime reminder for the new session.
                    stayNightID=0;

                  // The flag stops the tick receiver from being registered twice, since onCreate
                  // has already registered it before the first screen off.
                  if (!isRegistTimetick){
                      registerReceiver(timer, new IntentFilter(Intent.ACTION_TIME_TICK));
                      isRegistTimetick =true;
                    }

                } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {

                    // Screen off closes the session: it saves the close time, the running total
                    // and the cached screen-on time, then drops the tick receiver, so no limit
                    // checks run while the screen is off.
                    Config.lastCloseTime = Config.getNowTime();
                    Config.CloseUiDateTime = Config.dateTime;

                    //设置屏幕已关闭
                    Config.isOpen = false;

                    //计算得到总时间,供防迷子实时评判
                    Config.dateTimeTotal = (Config.getNowTime() - Config.sreenOnTime) + Config.CloseUiDateTime;

                    // Tells the app's UI through a package-scoped broadcast that the usage total
                    // has changed.
                    Intent sendIntent = new Intent(mContext.getPackageName() +".eyetime");
                    sendIntent.putExtra("dateTime_ui", "dateTime_ui");
                    mContext.sendBroadcast(sendIntent);

                    Config.cacheScreenOnTime();

                    // Unregisters only while registered, because Android throws
                    // IllegalArgumentException for a receiver that is not registered.
                    if (isRegistTimetick) {
                        unregisterReceiver(timer);
                        isRegistTimetick =false;
                    }

                    //记录关闭行为
                    if (Config.sreenOnTime > 0) {
                        // Writes one row per session with start time, close time and close date;
                        // skipped when no screen-on time was recorded.
                        ContentValues values = new ContentValues();
                        values.put("start", Config.sreenOnTime);
                        values.put("close", Config.lastCloseTime);
                        String time = GuitarUtils.formatDate(Config.lastCloseTime * 1000L);
                        values.put("date", time);
                        Trace.trace("存入数据库：start" + Config.sreenOnTime + "/close" + Config.lastCloseTime + "/date" + time);
                        DBHelper.getOwn().insert(values);
                    }


                    // Removes any rest or bedtime notification still showing, then sets both ids
                    // to -1 so they are not cancelled again and the bedtime check stays off until
                    // the next screen on.
                    if (restID>0) {
                        notificationManager.cancel(restID);
                    }

                    if (stayNightID>0) {
                        notificationManager.cancel(stayNightID);
                    }

                    lastResultIndex=0;
                    restID = -1;
                    stayNightID = -1;

                }else if(action.equals(Intent.ACTION_USER_PRESENT)){
                    return;
                }else if ("com.lannevan.eyehealthcare.startMode".equals(action)) {
                    // getMode gives -1 when there is no usable mode, and that command is ignored.
                    int mode = FloatServiceUtils.getMode(intent);
                    if (mode == -1) return;

                    // Mode 7171 is not a protection mode: it opens SplashActivity in a fresh task
                    // and tries to collapse the status bar panel.
                    if(mode ==7171){
                        Intent intentApp = new Intent(getBaseContext(), SplashActivity.class);
                        intentApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getApplication().startActivity(intentApp);
                        collapsingNotification(getApplicationContext());
                        return;
                    }

                    // Reads the permission again on every command, so the cached flag in
                    // MyWindowManager follows the system setting.
                    MyWindowManager.isPromit = Settings.canDrawOverlays(mContext.getApplicationContext());

                    if (!MyWindowManager.isPromit){
                        // Without overlay permission, posts notification 669, which opens this
                        // package's overlay-permission screen, and leaves the mode unchanged.
                        notiMsg("请设置允许护眼天使的悬浮窗权限",669, getWindowsSettingIntent());
                    }else {
                        // Mode 100 steps to the next mode and wraps 4 to 1 (2 becomes 3, 4 becomes
                        // 1); while protection is stopped, && skips the increment. Mode -100 sets
                        // mode 0 unless STOP_PROTECTED reads true, its default here. Any other
                        // value becomes the new mode.
                        int newMode = Config.getInt(GuiKey.MODE, 1);
                        if (mode == 100) {
                            if (!Config.getBoolean(GuiKey.STOP_PROTECTED, false)&& ++newMode > 4) {
                                newMode = 1;
                            }
                        } else if (mode == -100) {
                            if (Config.getBoolean(GuiKey.STOP_PROTECTED, true)) {

                            } else {
                                newMode = 0;
                            }
                        } else {
                            newMode = mode;
                        }
                        //2：正在防迷子时间不改变模式
                        if (MyWindowManager.childTimeOut) {

                        } else {
                            changeForeUIInfo(newMode);
                            //界面点击，notify发起的，保存MODE和stop
                            MyWindowManager.setMode(newMode, getApplicationContext());
                            // Posting again under the same foreground id pushes the updated
                            // RemoteViews to the status bar.
                            startForeground(102299, NotificationUtils.startForegroudUI(getApplicationContext(), remoteViews));
                        }
                        // Only the step and stop commands send the resulting mode back to the UI.
                        if (mode == 100||mode == -100) {
                            FloatServiceUtils.notifyUiUpdate(FloatWindowService.this,newMode);
                        }

                    }
                }

            }
        };

        // Registered as not exported, so startMode is not taken from other apps; screen on and off
        // arrive from the system.
        IntentFilter filter = new IntentFilter("com.lannevan.eyehealthcare.startMode");
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        ContextCompat.registerReceiver(this, modeRec, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The tick receiver starts registered, so limits are checked from the moment the service
        // starts.
        registerReceiver(timer, new IntentFilter(Intent.ACTION_TIME_TICK));
        isRegistTimetick =true;
        // The notification layout that the mode handler and onStartCommand write into; it is
        // created here, before any onStartCommand call.
        remoteViews = new RemoteViews(getPackageName(), R.layout.float_status);
        serverIsRuning = true;
    }

    /**
     * Shows the child lock once ti passes total. While the lock is up, later ticks do nothing.
     * unlockTimes grows so that the next limit is one more multiple away.
     */
    private void childTimeOver(long ti, long total) {

        if(ti>total){
            //设置防迷子超时了
            if(!MyWindowManager.childTimeOut){
                unlockTimes++;
                MyWindowManager.showJiesuo(FloatWindowService.this);
            }

        }

    }




    private BroadcastReceiver modeRec;
    private BroadcastReceiver timer;
    private boolean isRegistTimetick =false;

    /**
     * Last Config.resultIndex that produced a rest reminder this session.
     */
    private int lastResultIndex=0;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // On each start, restores a saved positive mode when protection is not stopped and overlay
        // permission is known, so the overlay comes back after the service restarts.
        if (MyWindowManager.isPromit) {
            int mode = Config.getInt(GuiKey.MODE, 1);
            if (mode > 0&&!Config.getBoolean(GuiKey.STOP_PROTECTED, false)) {
                changeForeUIInfo(mode);
                MyWindowManager.setMode(mode, getApplicationContext());
            }
        }

        startForeground(102299, NotificationUtils.startForegroudUI(getApplicationContext(), remoteViews));


        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // 用于Activity和service通信
        return null;
    }


    /**
     * Posts a reminder that opens HomeActivity when tapped; NId picks which notification slot it
     * uses.
     */
    private void notiMsg(String msg, int NId){
        notiMsg(msg, NId, getMainLauncherIntent());
    }

    /**
     * Logs msg, then posts it under the wenxintishi title with intent as the tap action.
     */
    private void notiMsg(String msg, int NId, Intent intent) {
        Trace.trace(msg);
        NotificationUtils.postNotification(this, getResources().getString(R.string.wenxintishi), msg,intent, NId);
    }

    /**
     * Launcher-style intent for HomeActivity; NEW_TASK is needed because it is started from
     * outside an activity.
     */
    private Intent getMainLauncherIntent(){
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        ComponentName comp = new ComponentName(this, HomeActivity.class);
        intent.setComponent(comp);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }

    /**
     * Opens the overlay-permission settings page for this package.
     */
    private Intent getWindowsSettingIntent(){

        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;

    }

    /**
     * Collapses the notification shade by calling the hidden StatusBarManager through reflection:
     * collapse on API 16 and older, collapsePanels after that. Any failure is only printed.
     */
    public static void collapsingNotification(Context context) {
        Object statusBarService = context.getSystemService("statusbar");
        if (null == statusBarService) {
            return;
        }

        try {
            Class<?> clazz = Class.forName("android.app.StatusBarManager");
            Method collapse;
            if (Build.VERSION.SDK_INT <= 16) {
                collapse = clazz.getMethod("collapse");
            } else {
                collapse = clazz.getMethod("collapsePanels");
            }

            collapse.setAccessible(true);
            collapse.invoke(statusBarService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;

        // After a change such as rotation, rebuilds the overlay at the new real display size;
        // skipped when protection is stopped (default stopped here) or when no mode is set.
        if (!Config.getBoolean(GuiKey.STOP_PROTECTED, true)) {
            int mode = Config.getInt(GuiKey.MODE, 0);
            if (mode > 0) {
                MyWindowManager.changeBigWindowParams(getApplicationContext(), mode);
            }
        }
    }

    /**
     * Creates a high-importance channel and an ongoing notification, then calls startForeground
     * with id 1.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private void startMyOwnForeground() {
        String channelId ="com.lannevan.eyehealthcare";
        String channelName = "Background Proximity Service";
        NotificationChannel chan = new NotificationChannel(channelId,channelName, NotificationManager.IMPORTANCE_HIGH);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        Notification notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle("App is running in background")
                .setPriority(NotificationManager.IMPORTANCE_HIGH)
                .setCategory(Notification.CATEGORY_SERVICE).build();
        startForeground(1, notification);
    }


    @Override
    public void onDestroy() {
        // Unregisters the tick receiver only if it is registered; modeRec stays registered for the
        // whole life of the service.
        if (isRegistTimetick){
            isRegistTimetick=false;
            unregisterReceiver(timer);
        }
        unregisterReceiver(modeRec);
        serverIsRuning = false;
        super.onDestroy();
    }

}
