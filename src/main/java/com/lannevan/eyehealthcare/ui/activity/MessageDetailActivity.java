/*
 * Shows one message-center or help article loaded through UserMessageViewModel, using the extras
 * written by newIntent. onCreate reads the help flag and title id, sets up the toolbar and
 * bottom-bar buttons, and registers an observer on the view model's detail LiveData. It then
 * prepares the WebView and only after that asks the view model to load. When a result arrives,
 * showDetail puts the title and formatted time in the native views, builds an HTML page with the
 * same heading and time in front of the body, widens every image with Jsoup, and loads the page
 * into the WebView. A null result only shows a toast and logs the call stack.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.SuggestActivity;
import com.lannevan.eyehealthcare.data.MessageDetailResult;
import com.lannevan.eyehealthcare.model.UserMessageViewModel;
import com.lannevan.eyehealthcare.ui.dialog.DialogServiceHotline;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Calendar;
import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MessageDetailActivity extends AppCompatActivity {
    public static final String TAG = "MessageDetailActivity";
    private static final String KEY_IS_HELP = "isHelp";
    private static final String KEY_TITLE_ID = "titleId";
    private TextView mTitleView, mContentTitleView, mTextViewTime;
    private WebView mWebView;
    private UserMessageViewModel mMessageViewModel;
    private int mTitleId;
    private boolean mHelp = false;
    private View mViewHelpBar;

    /**
     * Builds the launch intent with the same key constants that onCreate reads, so the extras
     * always line up.
     */
    public static Intent newIntent(Context context, boolean isHelp, int titleId) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra(KEY_IS_HELP, isHelp);
        intent.putExtra(KEY_TITLE_ID, titleId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        initImmersionBar();
        mMessageViewModel = new ViewModelProvider(this).get(UserMessageViewModel.class);
        mViewHelpBar = findViewById(R.id.bottom_button_bar);
        Intent intent = getIntent();
        mTitleView = (TextView) findViewById(R.id.tv_toolbar_title);
        mContentTitleView = (TextView) findViewById(R.id.content_title);
        mTextViewTime = (TextView) findViewById(R.id.tv_time);
        // A missing title id falls back to -1, and that value is still passed unchanged to
        // loadMessageDetail.
        mTitleId = intent.getIntExtra(KEY_TITLE_ID, -1);
        mHelp = intent.getBooleanExtra(KEY_IS_HELP, false);
        findViewById(R.id.ll_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogServiceHotline dialogServiceHotline=new DialogServiceHotline(MessageDetailActivity.this);
                dialogServiceHotline.show();
            }
        });
        findViewById(R.id.ll_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MessageDetailActivity.this, SuggestActivity.class));
            }
        });

        findViewById(R.id.icon_back_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageDetailActivity.this.finish();
            }
        });
        mWebView = (WebView)findViewById(R.id.webView);
        // Help mode shows the bottom bar that holds the service-hotline and feedback buttons.
        // Message mode hides it with GONE so it takes no space.
        if (mHelp) {
            mTitleView.setText("帮助与反馈");
            mViewHelpBar.setVisibility(View.VISIBLE);
        } else {
            mTitleView.setText("消息中心");
            mViewHelpBar.setVisibility(View.GONE);
        }
        // Registered before loadData so the result of that load is delivered here. The observer is
        // tied to this activity's lifecycle.
        mMessageViewModel.getMessageDetailLiveData().observe(this, result -> showDetail(result));
        initWebView();
        loadData();
    }

    private void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true)
                .autoDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .barColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 初始化webView
     */
    private void initWebView (){
        //去掉webView的黑色背景
        mWebView.setBackgroundColor(0);
        mWebView.setHorizontalFadingEdgeEnabled(false);
        mWebView.setVerticalFadingEdgeEnabled(false);
        // UTF-8 matches the encoding passed to loadDataWithBaseURL in showDetail. Zoom is off so
        // the 100% image width set by modifyImageWidth fills the view.
        WebSettings mSettings = mWebView.getSettings();
        mSettings.setDefaultTextEncodingName("UTF-8");
        mSettings.setAllowFileAccess(true);//设置可以访问文件
        mSettings.setAppCacheEnabled(true);//开启应用缓存
        mSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        mSettings.setSupportZoom(false); // 不支持缩放
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    private void loadData() {
        mMessageViewModel.loadMessageDetail(mTitleId);
    }

    private void showDetail(@Nullable MessageDetailResult data) {
        // A null result renders nothing and leaves the existing views as they were.
        if (data == null) {
            onLoadError();
            return;
        }

        mContentTitleView.setText(data.title);
        String time = getShowTime(data.addTime);
        mTextViewTime.setText(time);
        // The title block is added first so its markup goes through the same Jsoup pass. Jsoup
        // wraps the whole fragment in html, head and body elements before it is loaded.
        String result = modifyImageWidth(addTitle(data.title, time, data.content));
        Log.d(TAG, "showDetail: " + result);
        mWebView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
    }

    private void onLoadError() {
        ToastUtil.showToast("加载文章失败");
        // The new Exception is created only to put the current stack trace in the log. It is never
        // thrown.
        Log.e(TAG, "onLoadError: ", new Exception());
    }

    private String addTitle(String title, String time, String content) {
        // The title goes in an h2 and the time in grey, and the content is appended as raw HTML;
        // e.g. title Notice and time t give <p><h2>Notice</h2></p><p><font color=
        // "#aaaaaa">t</font></p> followed by the content.
        return String.format("<p><h2>%s</h2></p><p><font color= \"#aaaaaa\">%s</font></p> %s", title, time, content);
    }

    private String getShowTime(String orignTime) {
        // Converts the seconds string to milliseconds, passes it through oldTimeToNewTime, formats
        // it, and drops the first five characters of the formatted text. A non-numeric or null
        // addTime makes Long.parseLong throw NumberFormatException, which is not caught here.
        return GuitarUtils.formatDateHourMinute(oldTimeToNewTime(secondsToMillis(orignTime))).substring(5);
    }

    private String modifyImageWidth(String text) {
        // Every img, whatever its original attributes, gets width 100% and height auto, so images
        // scale to the WebView width and keep their aspect ratio.
        Document doc = Jsoup.parse(text);
        Elements es = doc.getElementsByTag("img");
        Iterator iterator = es.iterator();
        while(iterator.hasNext()) {
            Element e = (Element)iterator.next();
            e.attr("width", "100%");
            e.attr("height", "auto");
        }
        return doc.toString();
    }
    /**
     * Timestamps above 1000000000 seconds are returned as they are; e.g. 1600000000000 ms is
     * 1600000000 s and passes through. Smaller values count as readings on the deviceRunTime
     * clock: elapsed = deviceRunTime - oldTime, clamped at 0, is subtracted from the current time.
     */
    private long oldTimeToNewTime(long oldTime) {
        long seconds = oldTime / 1000L;
        if (seconds > 1000000000L) {
            return oldTime;
        }
        long elapsed = deviceRunTime - oldTime;
        if (elapsed < 0L) {
            elapsed = 0L;
        }

        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis() - elapsed;
    }

    private long secondsToMillis(String dateStr) {
        long millis = Long.parseLong(dateStr) * 1000;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.getTimeInMillis();
    }
    /**
     * Starts at 0 and is not reassigned in this class. So for a small positive oldTime, elapsed in
     * oldTimeToNewTime is negative, clamps to 0, and the current time is returned.
     */
    private long deviceRunTime = 0;
}
