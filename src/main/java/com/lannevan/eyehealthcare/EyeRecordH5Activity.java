/*
 * Shows an H5 page in a JsBridge WebView and handles the native requests that page makes. onCreate
 * reads the "url" extra and sets up the WebView and the token cookie. It registers the bridge
 * handlers and starts a spinning loader, which stays until the page calls clearLoading. Every
 * bridge handler posts its work to the main thread through mHandler. The handlers return the
 * token, show height and weight pickers whose values go back through callHandler, close the
 * activity, or decode a base64 poster and save it to DCIM or share it to WeChat. File chooser
 * requests from the page go to the camera or the gallery, sometimes through a crop step. The
 * outcome comes back through onActivityResult or onRequestPermissionsResult, which pass the chosen
 * URIs or null to mFilePathCallback.
 */
package com.lannevan.eyehealthcare;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.GuiUtils.WXApi;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.model.EyeRecordShareBean;
import com.lannevan.eyehealthcare.uitls.SharedPreferencesConfig;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EyeRecordH5Activity extends AppCompatActivity {

    private static final String TAG = "WebViewActivity";

    /**
     * Runtime permission request codes. REQUEST_CODE_STORAGE asks for read access for the file
     * chooser, while REQUEST_STORAGE_CODE asks for read and write access so a poster can be saved.
     * onRequestPermissionsResult branches on these values.
     */
    private static final int REQUEST_CODE_CAMERA = 200;
    private static final int REQUEST_CODE_STORAGE = 201;
    private static final int REQUEST_STORAGE_CODE = 202;

    /**
     * Codes for startActivityForResult, matched in onActivityResult. ACTION_CODE_OPEN_SETTING has
     * no branch there, so coming back from the settings screen triggers nothing.
     */
    private static final int ACTION_CODE_REQUEST_PHOTO = 100;
    private static final int ACTION_CODE_REQUEST_PHOTO_CAMERA = 101;
    private static final int ACTION_CODE_OPEN_SETTING = 102;
    private static final int ACTION_CODE_CROP_PHOTO = 103;

    /**
     * Read from the "url" intent extra. It is the page that gets loaded, the URL the token cookie
     * is set for, and the value that onReceivedError compares failing URLs against.
     */
    private String mLoadUrl;
    private BridgeWebView mWebView;
    private View mLoadingView;
    private View mEmptyView;
    private ConnectivityManager mConnectivityManager;
    private Handler mHandler;
    private ObjectAnimator mLoadingAnimator;
    /**
     * Kept so that a later storage grant can restart the gallery intent with the same accept
     * types.
     */
    private WebChromeClient.FileChooserParams mFileChooserParams;
    /**
     * Set on each onShowFileChooser call. Every chooser path ends by handing it either a URI array
     * or null.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Content URI the camera writes into. It is set before the capture starts so onActivityResult
     * knows where the photo is.
     */
    private Uri mUri;
    /**
     * Output URI of the most recent crop request, set inside createCropIntent.
     */
    private Uri mCropUri;
    /**
     * Live save or share pipeline. While it is undisposed, a new setPoster request is dropped
     * without any message.
     */
    private Disposable mDisposable;
    /**
     * Poster parked while write permission is being requested. It is replayed from
     * onRequestPermissionsResult once the permission is granted.
     */
    private EyeRecordShareBean mShareBean;
    /**
     * Fixed payload sent with onBackToNative each time back is pressed after the page is ready.
     */
    private JSONObject mJsonObject;
    /**
     * Set only by the clearLoading bridge call. It decides whether back closes the activity or is
     * passed to the page.
     */
    private boolean mLoadSuccess = false;
    private Gson mGson = new Gson();
    /**
     * True when the current chooser request lists more than one accept type. It makes the picked
     * or captured image go through the crop step.
     */
    private boolean mCropPhoto = false;

    /**
     * Builds a linear rotation from 0 to 359 degrees on the loading image, lasting 2000 ms and
     * repeating forever. onCreate and reloadUrl start it, and it is cancelled whenever the loading
     * view is hidden.
     */
    private void createAnimator() {
        ImageView imageView = findViewById(R.id.imageView_loading);
        mLoadingAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0, 359);//属性动画
        mLoadingAnimator.setRepeatMode(ValueAnimator.RESTART);
        mLoadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mLoadingAnimator.setDuration(2000);
        mLoadingAnimator.setInterpolator(new LinearInterpolator());
    }

    /**
     * Builds a system crop intent for the given image with a 1:1 aspect ratio. Output width and
     * height are both 58 dp converted to pixels. The result is written to a fresh cache file, and
     * the method records that file's URI in mCropUri as a side effect. Each activity that can
     * handle the intent is granted write access to the output URI; onActivityResult revokes it
     * after the crop returns.
     */
    private Intent createCropIntent(@NonNull Uri inputUri) {
        Uri outUri = getUriCompat(getCacheFile());
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(inputUri, "image/*");
        intent.putExtra("crop", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        int px = GuitarUtils.dip2px(this, 58);
        intent.putExtra("outputX", px);
        intent.putExtra("outputY", px);
        intent.putExtra("return-data", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        grantedUriPermission(intent, outUri);
        mCropUri = outUri;
        return intent;
    }

    /**
     * Names the file "h5" plus the current millisecond time, for example "h5" followed by 13
     * digits and ".jpg", inside the app cache directory. Two calls in the same millisecond get the
     * same name.
     */
    private File getCacheFile() {
        long curTime = System.currentTimeMillis();
        return new File(getCacheDir(), "h5" + curTime + ".jpg");
    }

    /**
     * If the camera permission is missing, the method only asks for it and returns.
     * onRequestPermissionsResult calls it again on a grant or answers the chooser with null on a
     * refusal.
     */
    private void getPictureFromCamera() {
        if (!grantedCameraPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = getUriCompat(getCacheFile());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        grantedUriPermission(intent, uri);
        // Stored before the camera starts because the capture intent with EXTRA_OUTPUT usually
        // returns no data. This field is the only way back to the photo.
        mUri = uri;
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, ACTION_CODE_REQUEST_PHOTO_CAMERA);
    }

    /**
     * The params are stored before the permission check so the retry after a grant can rebuild the
     * same intent. createIntent applies the page's accept types and mode.
     */
    private void getPictureFromMediaStore(@NonNull WebChromeClient.FileChooserParams fileChooserParams) {
        mFileChooserParams = fileChooserParams;
        if (!grantedStoragePermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);
            return;
        }
        startActivityForResult(fileChooserParams.createIntent(), ACTION_CODE_REQUEST_PHOTO);
    }

    /**
     * The authority string has to match a FileProvider declared for this app, and the cache
     * directory has to be one of its paths. Otherwise getUriForFile throws
     * IllegalArgumentException.
     */
    private Uri getUriCompat(File cacheFile) {
        return FileProvider.getUriForFile(this, "com.lannevan.eyehealthcare.fileprovider", cacheFile);
    }

    private boolean grantedCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean grantedStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Content URIs from the FileProvider cannot be opened by other apps unless granted. This gives
     * write access to every package whose activity can handle the intent, so whichever camera or
     * crop app the user picks can write the output. Null entries in the query result are skipped.
     */
    private void grantedUriPermission(@NonNull Intent intent, @NonNull Uri inputUri) {
        List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : resolveInfoList) {
            if (info == null) {
                continue;
            }
            grantUriPermission(info.activityInfo.packageName, inputUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

    }


    /**
     * Checks the poster and sends it down one of three paths. "saveAlbums" needs write permission;
     * without it, the bean is parked in mShareBean and permission is requested, and the permission
     * result calls this method again. The two WeChat types need the WeChat client installed and
     * stop with a toast otherwise. The image is then decoded and written on an IO thread and
     * handed to showResult on the main thread. Each error type gets its own toast.
     */
    @UiThread
    private void handleReceiveShareBean(@Nullable EyeRecordShareBean shareBean) {
        if (shareBean == null || (TextUtils.isEmpty(shareBean.mImageBase64))) {
            ToastUtil.showToast("图片分享失败，数据为空");
            return;
        }

        // A null mType would make this string switch throw NullPointerException. An empty base64
        // string has already been rejected above.
        switch (shareBean.mType) {
            case "saveAlbums":
            case "friendCircle":
            case "wechat":
                boolean isSave = TextUtils.equals("saveAlbums", shareBean.mType);
                if (isSave && !isGrantedWritePermission()) {
                    mShareBean = shareBean;
                    requestStoragePermission();
                    return;
                } else if (!isSave) {
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
                    boolean wxInstalled = wxapi.isWXAppInstalled();
                    if (!wxInstalled) {
                        ToastUtil.showToast("分享失败，未检测到微信客户端");
                        return;
                    }
                }
                // Only one decode-and-write pipeline runs at a time. A second request while one is
                // running is ignored, not queued.
                if (mDisposable != null && !mDisposable.isDisposed()) {
                    return;
                }
                // decodeByteArray returns null for bytes that are not an image. The RxJava 2
                // emitter turns a null into a NullPointerException, which reaches the error branch
                // as the plain failure toast.
                mDisposable = Single.create((SingleOnSubscribe<Bitmap>) emitter -> emitter.onSuccess(stringToBitmap(shareBean.mImageBase64)))
                        .map(bitmap -> saveBitmapToFile(bitmap, isSave))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(file -> showResult(shareBean, file), throwable -> {
                            // BitmapErrorException comes from stringToBitmap and
                            // WriteBitmapToFileException from saveBitmapToFile. The toast text
                            // says "share" or "save" based on isSave.
                            if (throwable instanceof BitmapErrorException) {
                                ToastUtil.showToast((!isSave ? "分享失败" : "保存失败") + ",无法解析成图片");
                            } else if (throwable instanceof WriteBitmapToFileException) {
                                ToastUtil.showToast((!isSave ? "分享失败" : "保存失败") + ",图片写入文件异常");
                            } else {
                                ToastUtil.showToast(!isSave ? "分享失败" : "保存失败");
                            }
                        });
                break;
            default:
                ToastUtil.showToast("分享失败，未知分享类型 " + shareBean.mType);
        }
    }

    /**
     * Sets up the WebView with JavaScript, DOM storage, database and app cache stored under the
     * app cache directory, file access and no zoom. The order matters: writeTokenToCookie runs
     * last and overrides the LOAD_DEFAULT cache mode set here with LOAD_NO_CACHE.
     */
    private void initWebView() {
        mWebView.setBackgroundColor(0);
        mWebView.setHorizontalFadingEdgeEnabled(false);
        mWebView.setVerticalFadingEdgeEnabled(false);

        WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setJavaScriptEnabled(true); // 设置支持Javascript
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 允许JS弹窗
        settings.setDefaultTextEncodingName("UTF-8");// 设置字符编码。
        settings.setDomStorageEnabled(true); // 设置支持DOM storage 属性
        settings.setAppCacheMaxSize(Long.MAX_VALUE);// 缓存大小最大化
        settings.setAllowFileAccess(true); //  设置允许访问文件数据
        settings.setAppCacheEnabled(true); // 设置开启应用程序缓存
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setDatabasePath(cacheDirPath); // 设置数据库缓存路径
        settings.setAppCachePath(cacheDirPath); // 设置 Application Caches 缓存目录
        settings.setDatabaseEnabled(true); // 设置开启database
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportZoom(false);
        int sdkInt = Build.VERSION.SDK_INT;
        // setAllowUniversalAccessFromFileURLs exists from API 16 and setMixedContentMode from API
        // 21. The checks keep older platforms from calling methods they do not have.
        if (sdkInt >= 16) {
            settings.setAllowUniversalAccessFromFileURLs(true);
        }
        if (sdkInt >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // setLayerType is called twice in a row. Only the last call, the hardware layer, takes
        // effect.
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // This reads mLoadUrl, so onCreate has to set that field before calling initWebView.
        writeTokenToCookie(mWebView);
    }

    private boolean isGrantedWritePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Uses the ConnectivityManager fetched in onCreate. Returns false when there is no active
     * network, for example in airplane mode.
     */
    @SuppressLint("MissingPermission")
    private boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        // 判断网络状态
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }

    /**
     * Reports whether some installed activity can handle an image capture intent. This keeps the
     * chooser from launching the camera on a device without a camera app.
     */
    private boolean isSupportCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        return isSupportResolveActivity(intent);
    }

    private boolean isSupportResolveActivity(Intent intent) {
        ResolveInfo resolveActivity = getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveActivity != null;
    }

    /**
     * Builds the launch intent. The "url" key here must match the one onCreate reads, or mLoadUrl
     * becomes null.
     */
    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, EyeRecordH5Activity.class);
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * Opens this app's details screen in system settings so a permanently refused permission can
     * be turned on by hand.
     */
    private void openSystemSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, ACTION_CODE_OPEN_SETTING);
    }

    /**
     * Registers the JS bridge handlers. Bridge callbacks can arrive off the UI thread, so every
     * handler that touches views or dialogs posts a Runnable to the main-looper Handler. onDestroy
     * removes these pending Runnables.
     */
    private void registerWebViewCallback() {

        mWebView.registerHandler("getToken", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                if (mHandler == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The re-login flag is read, returned to the page as "update", and then
                        // cleared. For example, after a re-login the first getToken gets
                        // update=true and every later call gets false until the next re-login.
                        boolean userReLogin = SharedPreferencesConfig.getInstance().isUserReLogin();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("access_token", UserData.getInstance().access_token);
                            jsonObject.put("update", userReLogin);
                            Log.d(TAG, "handler: update = " + userReLogin);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The callback goes out before the flag is cleared. The page gets the
                        // value read at the top of this Runnable either way, and the order keeps
                        // the clearing step out of the reply.
                        function.onCallBack(jsonObject.toString());

                        if (userReLogin) {
                            SharedPreferencesConfig.getInstance().setUserReLogin(false);
                        }
                    }
                });
            }
        });

        // The page decides when to close. After clearLoading, back is passed to the page, so this
        // handler is the page's way out.
        mWebView.registerHandler("onExit", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                if (mHandler == null) {
                    return;
                }
                mHandler.post(EyeRecordH5Activity.this::finish);
            }
        });

        // Reads the height sent by the page and opens the picker preset to it. For example
        // {"height":"170"} presets 170. "170.5" or a missing value makes Integer.parseInt throw
        // NumberFormatException, so the height stays 0 and the dialog opens without a preset.
        mWebView.registerHandler("getHeight", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                if (mHandler == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        NumberValue value = mGson.fromJson(data, NumberValue.class);
                        int height = 0;
                        try {
                            if (value != null) {
                                height = Integer.parseInt(value.measurement);
                            }
                        } catch (NumberFormatException ignore) {
                        }
                        showGetHeightDialog(height);
                    }
                });
            }
        });

        // Same flow as getHeight but parsed as a float. For example {"weight":"62.5"} presets
        // 62.5. The extra null check avoids Float.parseFloat(null), which throws
        // NullPointerException rather than NumberFormatException.
        mWebView.registerHandler("getWeight", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                if (mHandler == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        NumberValue value = mGson.fromJson(data, NumberValue.class);
                        float weight = 0;
                        try {
                            if (value != null && value.measurement != null) {
                                weight = Float.parseFloat(value.measurement);
                            }
                        } catch (NumberFormatException ignore) {
                        }
                        showGetWeightDialog(weight);
                    }
                });

            }
        });


        // The page calls this once it has rendered. It hides the loader and stops the spinner. It
        // also sets mLoadSuccess, which from then on makes back go to the page instead of closing
        // the activity.
        mWebView.registerHandler("clearLoading", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d(TAG, "handler: clearLoading");
                if (mHandler == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mLoadingView.getVisibility() != View.GONE) {
                            mLoadingView.setVisibility(View.GONE);
                            if (mLoadingAnimator != null) {
                                mLoadingAnimator.cancel();
                            }
                        }
                        mLoadSuccess = true;
                    }
                });
            }
        });


        // Parses the poster JSON into EyeRecordShareBean. Malformed JSON is logged and treated
        // like a null bean, so the user sees the "data is empty" toast.
        mWebView.registerHandler("setPoster", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (mHandler == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            EyeRecordShareBean shareBean = mGson.fromJson(data, EyeRecordShareBean.class);
                            handleReceiveShareBean(shareBean);
                        } catch (JsonSyntaxException e) {
                            Log.e(TAG, "handler: setPoster", e);
                            handleReceiveShareBean(null);
                        }
                    }
                });

            }
        });


    }

    /**
     * When offline, only shows a toast and changes nothing. Otherwise it hides the error view,
     * restarts the spinner only if the loader was hidden, and reloads the WebView's current page.
     */
    private void reloadUrl() {
        boolean netState = isNetworkConnected();
        if (!netState) {
            ToastUtil.showToast("请检查网络再重试");
            return;
        }
        mEmptyView.setVisibility(View.GONE);
        if (mLoadingView.getVisibility() != View.VISIBLE) {
            mLoadingView.setVisibility(View.VISIBLE);
            if (mLoadingAnimator != null) {
                mLoadingAnimator.start();
            }
        }
        mWebView.setVisibility(View.VISIBLE);
        mWebView.reload();
    }

    /**
     * Uses the framework requestPermissions, which exists from API 23. The answer comes back under
     * REQUEST_STORAGE_CODE.
     */
    private void requestStoragePermission() {
        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_CODE);
    }

    /**
     * Writes the bitmap as a PNG named with the current millisecond time. It goes to the public
     * DCIM folder when saving and to the app cache when sharing. PNG is lossless, so the quality
     * value 100 has no effect. Any failure, including a missing DCIM folder or a denied write, is
     * rethrown as WriteBitmapToFileException, which extends IOException and so fits the throws
     * clause.
     */
    @WorkerThread
    private File saveBitmapToFile(@NonNull Bitmap bitmap, boolean isSaveDCIM) throws IOException {
        try {
            File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File file = new File(isSaveDCIM ? dcim : getCacheDir(), System.currentTimeMillis() + ".png");
            if (file.exists()) {
                file.delete();
            }
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
            }
            return file;
        } catch (Exception e) {
            throw new WriteBitmapToFileException("文件写入错误");
        }
    }

    /**
     * With showStatusBar true, the layout extends behind the status bar but the bar stays visible.
     * Passing false adds SYSTEM_UI_FLAG_FULLSCREEN to hide it. showBottomBar false hides the
     * navigation bar. The light status bar flag is always set, which asks for dark status bar
     * icons, and the bar colour is then made transparent.
     */
    private void setFullScreen(boolean showStatusBar, boolean showBottomBar) {
        int option = showStatusBar
                ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;

        if (!showBottomBar) { //是否显示虚拟按键
            option |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; //底部虚拟按键的隐藏
        }
        option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; //浅色状态栏模式

        getWindow().getDecorView().setSystemUiVisibility(option);
        setNavigationStatusColor(Color.TRANSPARENT);
    }

    /**
     * Shown when a permission was refused without a rationale, which usually means "don't ask
     * again". Its positive button leads to the app's settings page.
     */
    private void showDenyDialog(final String message) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("申请权限").setMessage(message)
                .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openSystemSetting();
                    }
                })
                .setNegativeButton("取消", (dialogInterface, which) -> dialogInterface.dismiss())
                .setCancelable(true);
        Dialog dialog = alertDialog.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Opens the height picker and presets it only for a nonzero height, so 0 means "no preset".
     * The picked value is sent to the page as {"height": str} through the "setHeight" handler,
     * with no reply expected.
     */
    private void showGetHeightDialog(final int initHeight) {
        SetHeightDialog setHeightDialog = new SetHeightDialog(this);
        setHeightDialog.show();
        if (initHeight != 0) {
            setHeightDialog.setData(initHeight);
        }
        setHeightDialog.setOnClickLineer(new SetHeightDialog.ClickInterfase() {
            @Override
            public void doOpenPW(String str) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("height", str);
                    mWebView.callHandler("setHeight", jsonObject.toString(), null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Weight version of the height picker. The value goes back as {"weight": str} through
     * "setWeight".
     */
    private void showGetWeightDialog(final float initWeight) {
        SetWeightDialog setWeightDialog = new SetWeightDialog(this);
        setWeightDialog.show();
        if (initWeight != 0) {
            setWeightDialog.setData(initWeight);
        }
        setWeightDialog.setOnClickLineer(new SetWeightDialog.ClickInterfase() {
            @Override
            public void doOpenPW(String str) {
                Log.d(TAG, "showGetWeightDialog: str = " + str);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("weight", str);
                    mWebView.callHandler("setWeight", jsonObject.toString(), null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Swaps the WebView for the error view that holds the reload button. The spinner is cancelled
     * only if the loader was still showing.
     */
    private void showLoadErrorView() {
        mWebView.setVisibility(View.GONE);
        if (mLoadingView.getVisibility() != View.GONE) {
            mLoadingView.setVisibility(View.GONE);
            if (mLoadingAnimator != null) {
                mLoadingAnimator.cancel();
            }
        }
        mEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread with the written file. A null or missing file gives the failure
     * toast. For a save, the media scanner is told about the file so it appears in the gallery
     * right away. For a share, mType is mapped to WEIXIN or WEIXIN_CIRCLE, and the image, which
     * also serves as its own thumbnail, goes to WXApi.
     */
    @UiThread
    private void showResult(@NonNull EyeRecordShareBean shareBean, @Nullable File file) {
        boolean isSave = TextUtils.equals("saveAlbums", shareBean.mType);
        if (file != null && file.exists()) {
            if (isSave) {
                MediaScannerConnection.scanFile(getApplicationContext(),
                        new String[]{file.getPath()}, null, null);
                ToastUtil.showToast("保存成功");
            } else {
                SHARE_MEDIA share_media;
                switch (shareBean.mType) {
                    case "wechat":
                        share_media = SHARE_MEDIA.WEIXIN;
                        break;
                    case "friendCircle":
                        share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                        break;
                    default:
                        ToastUtil.showToast("分享失败，未知分享类型 " + shareBean.mType);
                        Log.e(TAG, "accept: 分享类型失败");
                        return;
                }

                UMImage umWeb = new UMImage(getApplicationContext(), file);
                umWeb.setThumb(umWeb);  //缩略图
                umWeb.compressStyle = UMImage.CompressStyle.SCALE;
                WXApi.getInstance(getApplicationContext()).shareToWx(this, share_media, umWeb);
            }
        } else {
            Log.e(TAG, "showResult: ");
            ToastUtil.showToast(isSave ? "保存失败" : "分享失败");
        }
    }

    /**
     * Decodes with Base64.DEFAULT. Invalid base64 throws IllegalArgumentException, which becomes
     * BitmapErrorException. Valid base64 that is not an image gives back null without an
     * exception.
     */
    private Bitmap stringToBitmap(String string) throws Exception {
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            throw new BitmapErrorException("无法解析成图片");
        }
    }

    /**
     * Sets the cookie "token=<access_token>" for mLoadUrl, with third-party cookies allowed for
     * this WebView. flush writes the cookie store to disk so it is there for the first request.
     * The two log lines only report whether some cookie exists for the URL. The cache mode is also
     * set to LOAD_NO_CACHE, so the page is fetched fresh with the new cookie.
     */
    private void writeTokenToCookie(WebView webView) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        // 只记录是否存在 cookie，避免在日志中输出 token
        Log.i(TAG, "before: " + (CookieManager.getInstance().getCookie(mLoadUrl) != null));

        cookieManager.setCookie(mLoadUrl, "token=" + UserData.getInstance().access_token);
        cookieManager.flush();
        Log.i(TAG, "after: " + (CookieManager.getInstance().getCookie(mLoadUrl) != null));
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Finishes the file chooser flows started from onShowFileChooser. Gallery: a cancel or missing
     * data gives null. If cropping is wanted and some app can handle the crop intent, the crop
     * starts; otherwise parseResult turns the intent into URIs. Camera: on success, either a crop
     * starts or write access is revoked and mUri is returned. Crop: write access is revoked on
     * both URIs and mCropUri is returned on success. For example, accept types image/png and
     * image/jpeg with a gallery pick end with the cropped cache file's URI.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACTION_CODE_REQUEST_PHOTO) {
            if (resultCode != RESULT_OK || data == null) {
                mFilePathCallback.onReceiveValue(null);
                return;
            }
            // If no crop app exists, or the gallery returned no data URI, this falls through and
            // returns the uncropped pick.
            if (mCropPhoto) {
                Uri inputUri = data.getData();
                if (inputUri != null) {
                    Intent intent = createCropIntent(inputUri);
                    if (isSupportResolveActivity(intent)) {
                        startActivityForResult(intent, ACTION_CODE_CROP_PHOTO);
                        return;
                    }
                }
            }
            Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
            mFilePathCallback.onReceiveValue(results);

        } else if (requestCode == ACTION_CODE_REQUEST_PHOTO_CAMERA) {
            if (resultCode == RESULT_OK) {
                if (mUri != null) {
                    if (mCropPhoto) {
                        Intent intent = createCropIntent(mUri);
                        if (isSupportResolveActivity(intent)) {
                            startActivityForResult(intent, ACTION_CODE_CROP_PHOTO);
                            return;
                        }
                    }
                    // Access is revoked only after the camera has finished writing, and before the
                    // URI goes to the page.
                    revokeUriPermission(mUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    mFilePathCallback.onReceiveValue(new Uri[]{mUri});
                    return;
                }
            }
            mFilePathCallback.onReceiveValue(null);
        } else if (requestCode == ACTION_CODE_CROP_PHOTO) {
            // mUri may still hold the camera URI from an earlier capture even when this crop came
            // from the gallery. Revoking it again has no harmful effect.
            if (mUri != null) {
                revokeUriPermission(mUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            if (resultCode == RESULT_OK && mCropUri != null) {
                revokeUriPermission(mCropUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                mFilePathCallback.onReceiveValue(new Uri[]{mCropUri});
            } else {
                mFilePathCallback.onReceiveValue(null);
            }
        }

    }

    /**
     * Until the page calls clearLoading, back works as usual, so a page that never loads can still
     * be left. After that, back only informs the page through onBackToNative, and the page closes
     * the activity through onExit.
     */
    @Override
    public void onBackPressed() {
        if (!mLoadSuccess) {
            super.onBackPressed();
            return;
        }

        Log.d(TAG, "onBackPressed: ");
        mWebView.callHandler("onBackToNative", mJsonObject.toString(), null);
    }

    /**
     * The order matters. mHandler exists before the bridge handlers that post to it. mLoadUrl is
     * read before initWebView uses it for the cookie. setContentView runs before the findViewById
     * calls, and the animator exists before it is started at the end.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConnectivityManager = getApplicationContext().getSystemService(ConnectivityManager.class);
        mHandler = new Handler(Looper.getMainLooper());
        setFullScreen(true, true);

        Intent intent = getIntent();

        mLoadUrl = intent.getStringExtra("url");
        setContentView(R.layout.activity_eye_record_h5);
        mWebView = findViewById(R.id.webView);
        mLoadingView = findViewById(R.id.loading_view);
        mEmptyView = findViewById(R.id.empty_view);

        Button buttonEmpty = findViewById(R.id.button_reload);


        buttonEmpty.setOnClickListener(v -> {
            reloadUrl();
        });


        createAnimator();
        initWebView();


        mJsonObject = new JSONObject();
        try {
            mJsonObject.put("name", 30);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        registerWebViewCallback();

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                mCropPhoto = !(acceptTypes == null || acceptTypes.length <= 1);
                Log.d(TAG, "onShowFileChooser: " + fileChooserParams.isCaptureEnabled());
                Log.d(TAG, "onShowFileChooser: " + fileChooserParams.getTitle());
                Log.d(TAG, "onShowFileChooser: " + Arrays.toString(fileChooserParams.getAcceptTypes()));
                Log.d(TAG, "onShowFileChooser: " + fileChooserParams.getMode());
                mFilePathCallback = filePathCallback;
                // Capture mode goes to the camera only when a camera app exists; otherwise it
                // falls back to the gallery. Returning true tells the WebView the app will answer
                // through filePathCallback.
                if (fileChooserParams.isCaptureEnabled() && isSupportCamera()) {
                    getPictureFromCamera();
                    return true;
                }
                getPictureFromMediaStore(fileChooserParams);
                return true;
            }
        });
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                Log.d(TAG, "onPageFinished: " + url);
            }


            // Older callback with a plain error code. A host lookup failure toasts, and it swaps
            // in the error view only when the failing URL is exactly mLoadUrl, so failed
            // subresources leave the page visible. A timeout only toasts.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.e(TAG, "onReceivedError: " + failingUrl + " : " + description);
                Log.e(TAG, "onReceivedError: errorCode =" + errorCode);
                if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                    ToastUtil.showToast("请查看网络连接状态，再重试！");
                    if (TextUtils.equals(mLoadUrl, failingUrl)) {
                        showLoadErrorView();
                    }
                }else if (WebViewClient.ERROR_TIMEOUT == errorCode){
                    ToastUtil.showToast("连接超时,请重试");
                }
            }

            // Newer callback that carries the request. Host lookup failures for URLs that start
            // with mLoadUrl but differ from it only give a toast; this variant never shows the
            // error view.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                if (error.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP) {
                    String urlString = request.getUrl().toString();
                    if (!TextUtils.equals(urlString, mLoadUrl)) {
                        if (urlString.startsWith(mLoadUrl)) {
                            ToastUtil.showToast("网络不可用，请检查网络状态");
                        }

                    }
                }

                Log.d(TAG, "onReceivedError: " + error.getErrorCode());
                Log.d(TAG, "onReceivedError: " + error.getDescription());
                Log.d(TAG, "onReceivedError: " + request.getUrl());
            }
        });

        mWebView.loadUrl(mLoadUrl);
        if (mLoadingAnimator != null) {
            mLoadingAnimator.start();
        }
    }

    /**
     * The WebView is stopped and destroyed before the field is set to null. Pending bridge
     * Runnables are then removed from mHandler so none of them reaches the destroyed WebView. A
     * running save or share pipeline is disposed so its main-thread callback does not run after
     * the activity is gone.
     */
    @Override
    protected void onDestroy() {
        mWebView.stopLoading();
        mWebView.removeAllViews();
        mWebView.destroy();
        mWebView = null;
        if (mLoadingAnimator != null) {
            mLoadingAnimator.cancel();
            mLoadingAnimator = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mShareBean = null;
        super.onDestroy();
    }

    /**
     * On a grant, the interrupted flow starts again. On a refusal during the chooser, the page
     * gets null right away so it stops waiting. The user then gets a toast if a rationale can
     * still be shown, or the settings dialog if not. For a refused save, no toast appears while a
     * rationale can be shown, and mShareBean stays parked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (grantedCameraPermission()) {
                getPictureFromCamera();
            } else {
                mFilePathCallback.onReceiveValue(null);
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    ToastUtil.showToast("打开相机失败，缺乏权限");
                } else {
                    showDenyDialog("需要“相机”权限来拍摄照片，该权限已被禁止，需要重新授权才能继续使用该功能");
                }
            }
        } else if (requestCode == REQUEST_CODE_STORAGE) {
            if (grantedStoragePermission()) {
                getPictureFromMediaStore(mFileChooserParams);
            } else {
                mFilePathCallback.onReceiveValue(null);
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    ToastUtil.showToast("打开媒体库失败，缺乏权限");
                } else {
                    showDenyDialog("需要“存储”权限来获取图片，该权限已被禁止，需要重新授权才能继续使用该功能");
                }
            }
        } else if (requestCode == REQUEST_STORAGE_CODE) {
            if (isGrantedWritePermission()) {
                if (mShareBean != null) {
                    handleReceiveShareBean(mShareBean);
                }
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showDenyDialog("需要“存储”权限来保存图片，该权限已被禁止，需要重新授权才能继续使用该功能");
                }
            }
        }

    }

    /**
     * setStatusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the
     * flag is added first.
     */
    public void setNavigationStatusColor(int color) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);// 需要setStatusBarColor
    }


    /**
     * One class reads both pickers' payloads. The Gson alternate name maps either a "height" or a
     * "weight" key to measurement, kept as a string so the handler can choose int or float
     * parsing.
     */
    private static class NumberValue {
        @SerializedName(value = "height", alternate = "weight")
        String measurement;
    }

    /**
     * Thrown by stringToBitmap so the share error handler can show the "cannot parse into an
     * image" toast.
     */
    private static class BitmapErrorException extends Exception {

        public BitmapErrorException() {
        }

        public BitmapErrorException(String message) {
            super(message);
        }
    }

    /**
     * Extends IOException so saveBitmapToFile can throw it under its IOException clause. The share
     * error handler matches it to show the "file write failed" toast.
     */
    private static class WriteBitmapToFileException extends IOException {

        public WriteBitmapToFileException() {
        }

        public WriteBitmapToFileException(String message) {
            super(message);
        }
    }

    private static class WeixinNoInstallException extends Exception {

        public WeixinNoInstallException() {
        }

        public WeixinNoInstallException(String message) {
            super(message);
        }
    }

}
