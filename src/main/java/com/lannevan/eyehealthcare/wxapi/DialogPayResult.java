/*
 * Full-screen dialog that shows four swipeable pages in a ViewPager after a WeChat payment. Every
 * constructor runs initView, which sets the layout, builds the pages and creates an IWXAPI. The
 * single-context constructor also makes the status bar translucent and places a coloured strip of
 * status-bar height behind it. onAttachedToWindow stretches the window to match the parent in both
 * directions, and as an IWXAPIEventHandler the dialog logs payment responses in onResp.
 */
package com.lannevan.eyehealthcare.wxapi;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.adapter.ViewPagerAdapter;
import com.lannevan.eyehealthcare.model.BeiDeviceFamilyTwoPlayerBean;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.widget.DialogBblPay;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信支付结果弹窗
 *
 */

public class DialogPayResult extends Dialog implements IWXAPIEventHandler {
    private Context context;
    /**
     * Listener stored by setOnClickLineer; it is typed with DialogBblPay's interface rather than
     * the nested ClickInterfase.
     */
    private DialogBblPay.ClickInterfase clickInterfase;

    private ViewPager vp;
    private ViewPagerAdapter vpAdapter;
    /**
     * The four inflated page views, in the order the pager shows them.
     */
    private List<View> views;
    private IWXAPI api;
    public DialogPayResult(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    protected DialogPayResult(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView();
    }

    public DialogPayResult(@NonNull Context context) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        //设置透明状态栏并补一个状态栏高度的背景
        final Window window = getWindow();
        // With a translucent status bar the content draws underneath it, so a view exactly as tall
        // as the status bar is added to the decor view to give that area a background.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup mContentView = (ViewGroup) window.getDecorView();
        View statusBarView = new View(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(context.getResources().getColor(R.color.color_splach_wxpay_transparent2));
        mContentView.addView(statusBarView);

        initView();
    }

    /**
     * setContentView must come before initViews, because initViews looks up the ViewPager with
     * findViewById, which would return null without the layout.
     */
    private void initView() {
        setContentView(R.layout.activity_wxpay_splash);
        ButterKnife.bind(this);
        initViews();
        setCanceledOnTouchOutside(true); //设置空白处消失
        setCancelable(true);
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
    }

    public void setListData(ArrayList<BeiDeviceFamilyTwoPlayerBean.DataBean.BindUserBean> listData) {
    }

    /**
     * Inflates the four pages without a parent and wires their buttons. The buttons on pages two
     * and three advance the pager by one, and the button on the last page dismisses the dialog;
     * the first page has no handler, so the user leaves it by swiping.
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view1 = inflater.inflate(R.layout.splash_wxpay_ok, null);
        View view2 = inflater.inflate(R.layout.splash_wxpay_one, null);
        View view3 = inflater.inflate(R.layout.splash_wxpay_two, null);
        View view4 = inflater.inflate(R.layout.splash_wxpay_three, null);
        view2.findViewById(R.id.iv_pay_next).setOnClickListener(v -> {
            int current = vp.getCurrentItem();
            // From page index 1 this moves to 2; ViewPager clamps an index past the last page.
            current = current + 1;
            vp.setCurrentItem(current);
        });
        view3.findViewById(R.id.iv_pay_txt).setOnClickListener(v -> {
            int current = vp.getCurrentItem();
            current = current + 1;
            vp.setCurrentItem(current);
        });
        view4.findViewById(R.id.iv_pay_next).setOnClickListener(v -> {
            dismiss();
        });
        views = new ArrayList<>();
        views.add(view1);
        views.add(view2);
        views.add(view3);
        views.add(view4);

        // The context is cast to AppCompatActivity, so the dialog must be created from such an
        // activity or this throws ClassCastException.
        vpAdapter = new ViewPagerAdapter(views, (AppCompatActivity) context);
        vp = findViewById(R.id.viewpager);

        vp.setAdapter(vpAdapter);
    }

    //获取屏幕高度
    public int getScreenHeight() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int screenHeight = display.getHeight();
        return screenHeight;
    }

    //获取状态栏的高度
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform status_bar_height dimension; getIdentifier returns 0 when it is
        // not found, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    //隐藏导航栏
    public void hideSystemUI(View mDecorView) {
        // The immersive-sticky flag exists only from KITKAT on, so older versions leave the system
        // UI unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mDecorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Both dimensions are set after attachment so the dialog window covers the whole screen
        // instead of wrapping its content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }



    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d("----------微信支付--onResp---errCode：" + resp.errCode + "--:" + String.valueOf(resp.errCode));
        // errCode 0 is the SDK's success code; other codes are only logged.
        if (resp.errCode == 0) {
            if (URLConfig.WX_APP_ORDER.equals("")) {//订单号获取失败
            }
        }

    }

    public interface ClickInterfase {
        public void dobtn();
    }

    public void setOnClickLineer(DialogBblPay.ClickInterfase clickInterfase) {
        this.clickInterfase = clickInterfase;
    }
}
