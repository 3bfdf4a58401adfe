/*
 * Holds the single full-screen overlay as static state shared by the service and the UI. setMode
 * tints the overlay with the colour for the mode and saves MODE and STOP_PROTECTED, or removes it
 * for mode 0. showJiesuo rebuilds it as an opaque, touchable lock screen with a four-digit keypad.
 * jiesuoAccess rebuilds it as the see-through tint that lets touches pass. Cached window
 * parameters are cleared on each lock change so the next createBigWindow builds the right kind.
 * setMode does nothing until isPromit is true.
 */
package com.lannevan.eyehealthcare.floatView;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.GuiUtils.GuiKey;
import com.lannevan.eyehealthcare.R;

public class MyWindowManager {

    public static final String TAG = "MyWindowManager";

    /**
     * 后台模式下防迷子超时
     */
    public static boolean childTimeOut = false,
            isPromit = false;

    /**
     * Mode last applied by setMode or jiesuoAccess.
     */
    public static int currentModeNum =0;



    private static WindowManager mWindowManager;
    /**
     * 防护整体悬浮窗对象
     */
    public static FloatWindowBigView bigWindow;

    /**
     * Built once by createBigWindow and reused until showJiesuo or jiesuoAccess clears it.
     */
    private static WindowManager.LayoutParams bigWindowParams;

    /**
     * Tint colour per mode, indexed from 0 to 4; index 0 is fully transparent, so mode values must
     * stay in that range.
     */
    private static int[] colorModes = {
            Color.argb(0, 0, 0, 0),
            Color.argb(255, 224, 234, 4),
            Color.argb(255, 234, 134, 144),
            Color.argb(255, 24, 14, 244),
            Color.argb(255, 34, 144, 144),
    };

    /**
     * 更新防护百分比，目前取消
     */
    public static void updateUsedPercent(Context context) {
    }

    /**
     * 指定模式启动防护窗口。
     */
    public static void setMode(int modeNum, Context context) {

        // Without overlay permission every call is ignored, mode 0 included.
        if (isPromit) {
            currentModeNum = modeNum;
            if (bigWindow != null) {
                View view = bigWindow.findViewById(R.id.big_win);

                if (modeNum > 0) {
                    
                    view.setBackgroundColor(colorModes[modeNum]);
                    Config.setInt(GuiKey.MODE, modeNum);
                    Config.setBoolean(GuiKey.STOP_PROTECTED, false);

                } else {
                    // Mode 0 or below removes the window and marks protection stopped, leaving the
                    // saved MODE as it was.
                    removeBigWindow(context);
                    Config.setBoolean(GuiKey.STOP_PROTECTED, true);
                }
            } else {
                // With no window yet, creates one and calls itself again; the second call finds
                // bigWindow set and applies the mode, so the recursion goes only one level deep.
                MyWindowManager.createBigWindow(context);
                MyWindowManager.setMode(modeNum, context);
            }
        }

    }

    /**
     * 创建整个防护窗口界面
     */
    public static void createBigWindow(Context context) {
        WindowManager windowManager = getWindowManager(context);
        if (bigWindow == null) {
            bigWindow = new FloatWindowBigView(context);

            // Parameters are built only when none are cached, and childTimeOut at that moment
            // decides how touches are handled.
            if (bigWindowParams == null) {
                bigWindowParams = new WindowManager.LayoutParams();
                bigWindowParams.x = 0;
                bigWindowParams.y = 0;

                if (childTimeOut){
                    // Lock window: with no FLAG_NOT_TOUCHABLE it takes touches so the keypad
                    // works, and alpha 1 makes it fully opaque.
                    bigWindowParams.flags =
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                    ;

                    bigWindowParams.format = PixelFormat.RGBA_8888;
                    bigWindowParams.alpha = 1;
                }else{
                    // Protection tint: FLAG_NOT_TOUCHABLE passes every touch to the apps below,
                    // and alpha 0.2 draws the tint at one fifth strength.
                    bigWindowParams.flags =
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                             | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                             | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                             | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                             | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                             | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

                    bigWindowParams.format = PixelFormat.RGBA_8888;
                    bigWindowParams.alpha = 0.2f;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //android P以上兼容刘海屏
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        bigWindowParams.layoutInDisplayCutoutMode =
                                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    }
                    // From O on, TYPE_APPLICATION_OVERLAY is the overlay type an app may use;
                    // before that, the lock uses TYPE_PHONE and the tint uses TYPE_SYSTEM_OVERLAY.
                    bigWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

                } else {
                    if (childTimeOut)
                    bigWindowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                    else
                    bigWindowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
                }

                bigWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
            }

            // Width and height are reset to the display's real size, system bars included, each
            // time a new view is made, so re-creation after a rotation covers the new screen.
            Display display = windowManager.getDefaultDisplay();

            //在竖屏倒置(180)后，放大点的流海区域没有包括进来，全屏显示后，能够遮挡完全；
            Point realSize = new Point();
            display.getRealSize(realSize);

                bigWindowParams.width = realSize.x;
                bigWindowParams.height = realSize.y;

        }

        windowManager.addView(bigWindow, bigWindowParams);
    }

    /**
     * Called after a configuration change: rebuilds the lock screen through showJiesuo if it is
     * up, and otherwise recreates the tint window at the current size through setMode.
     */
    public static void changeBigWindowParams(Context context, int mode) {

            if (childTimeOut)
                showJiesuo(context);
            else {
                removeBigWindow(context);
                MyWindowManager.setMode(mode, context);
            }
    }

    /**
     * @return 大悬浮窗界面是否在屏幕中显示
     */
    public static boolean isWindowShowing() {
        // Reports whether a view is held; createBigWindow sets it and removeBigWindow clears it.
        return bigWindow != null;
    }

    /**
     * 移除防护窗口
     */
    public static void removeBigWindow(Context context) {

        // Does nothing when no window is held.
        if (bigWindow != null) {
            WindowManager windowManager = getWindowManager(context);
            windowManager.removeView(bigWindow);
            bigWindow = null;
        }

    }

    /**
     * 如果WindowManager还未创建，则创建一个新的WindowManager返回。否则返回当前已创建的WindowManager。
     *
     * @return WindowManager的实例，用于控制在屏幕上添加或移除悬浮窗。
     */
    private static WindowManager getWindowManager(Context context) {

        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }
        return mWindowManager;
    }



    /**
     * 显示防迷子解锁界面
     */
    public static void showJiesuo(final Context mContext) {

        //删除大悬浮窗
        removeBigWindow(mContext);

        // Clearing the cached parameters while childTimeOut is set makes createBigWindow build the
        // opaque, touchable lock window.
        bigWindowParams = null;
        childTimeOut = true;
        //重新创建背景窗口
        createBigWindow(mContext);

        MyWindowManager.bigWindow.findViewById(R.id.jiesuo).setVisibility(View.VISIBLE);

        showPskui(mContext);

    }

    /**
     * 进入普通防护功能
     */
    public static void jiesuoAccess(Context mContext) {

        removeBigWindow(mContext);

        // Clearing the parameters with childTimeOut false makes the rebuilt window the
        // touch-through tint.
        bigWindowParams = null;
        childTimeOut = false;

        //重新创建防护窗口
        createBigWindow(mContext);


        MyWindowManager.bigWindow.findViewById(R.id.jiesuo).setVisibility(View.GONE);
        // After unlocking, a positive saved mode with protection not stopped gets its tint back;
        // otherwise the new window is removed and protection is marked stopped.
        int mode = Config.getInt(GuiKey.MODE, 0);
        currentModeNum = mode;
        if(mode>0&&!Config.getBoolean(GuiKey.STOP_PROTECTED, false)) {
            MyWindowManager.bigWindow.findViewById(R.id.big_win).setBackgroundColor(colorModes[mode]);
            Config.setBoolean(GuiKey.STOP_PROTECTED,false);
        }else {
            Config.setBoolean(GuiKey.STOP_PROTECTED, true);
            removeBigWindow(mContext);
        }

    }

    /**
     * Wires the keys num0 to num11, found by resource name, to one listener that edits the
     * inputNum text: num0 to num9 append a digit, num11 deletes the last one and num10 submits.
     */
    static private void showPskui(Context c) {

        final Context mContext=c;
        final TextView inputNum = bigWindow.findViewById(R.id.inputNum);
        final TextView pskTip = bigWindow.findViewById(R.id.psk_tip);
        View.OnClickListener listener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nums=inputNum.getText().toString();
                switch (v.getId()){
                    case R.id.num0:nums+="0";break;
                    case R.id.num1:nums+="1";break;
                    case R.id.num2:nums+="2";break;
                    case R.id.num3:nums+="3";break;
                    case R.id.num4:nums+="4";break;
                    case R.id.num5:nums+="5";break;
                    case R.id.num6:nums+="6";break;
                    case R.id.num7:nums+="7";break;
                    case R.id.num8:nums+="8";break;
                    case R.id.num9:nums+="9";break;
                    case R.id.num11:
                        nums= nums.length()>0?nums.substring(0,nums.length()-1):nums;break;
                    case R.id.num10:
                        // Submit needs exactly four digits; it unlocks when they match the stored
                        // mima value or Config.godKey, and a wrong code clears the input.
                        if(nums.length()!=4){
                            pskTip.setVisibility(View.VISIBLE);
                            pskTip.setText("请输入4位数字");
                        }else {
                            if (nums.equals(Config.getString("mima", "")) || nums.equals(Config.godKey)) {
                                MyWindowManager.jiesuoAccess(mContext);
                                pskTip.setVisibility(View.GONE);
                                pskTip.setText("");
                             } else {
                                 pskTip.setVisibility(View.VISIBLE);
                                 pskTip.setText("密码不正确，请重试。");
                                 nums = "";
                             }
                        }break;
                }
                // Input is capped at four digits: typing 5 after 1234 keeps 1234 and shows a tip.
                if(nums.length()>4){
                    nums=nums.substring(0,4);
                    pskTip.setVisibility(View.VISIBLE);
                    pskTip.setText("不能超过4位数字");
                }
                inputNum.setText(nums);
            }
        };
        // Every id from num0 to num11 is looked up and given the listener, so each must exist in
        // the window's view.
        for(int i=0;i<12;i++){
            Resources resources = c.getResources();
            MyWindowManager.bigWindow.findViewById(resources.getIdentifier("num"+i,"id",c.getPackageName())).setOnClickListener(listener);
        }
    }


    /**
     * From M on, Settings.canDrawOverlays gives the answer; before M, the SYSTEM_ALERT_WINDOW
     * permission check does.
     */
    public static boolean getHasPermiss(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.SYSTEM_ALERT_WINDOW);
        return result == PackageManager.PERMISSION_GRANTED ;

    }

}
