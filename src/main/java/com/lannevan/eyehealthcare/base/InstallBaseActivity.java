/*
 * Checks the server for a newer app version, then downloads and installs it. updateApp compares
 * the hard-coded local "1.31.1" with the server's current_version and shows a dialog. Confirming
 * either reuses an APK already in the downloads folder or downloads into a ".temk" file, with the
 * shared callback reporting progress. The callback's onSuccess renames the temp file, stores it in
 * apkFile and picks an install route by SDK level. On Android O and later without install
 * permission, the settings screen is opened and onActivityResult resumes the install from apkFile.
 */
package com.lannevan.eyehealthcare.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.GuiUtils.GuiKey;
import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.floatView.FloatServiceUtils;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.INetProgressCallBack;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

public class InstallBaseActivity extends RequestBaseActivity {
    /**
     * Created only in onStarted; onLoading uses it without a null check, so HttpUtils must call
     * onStarted before any onLoading.
     */
    private ProgressDialog pg;
    /**
     * Set by onSuccess and read again by onActivityResult after the settings screen returns, so it
     * must hold the file before the permission request is made.
     */
    protected File apkFile;
    protected final int installedBackCode = 3322;
    protected final int unknownSourceCode = 3344;

    /**
     * Canonical paths resolve ".." and symbolic links before the prefix test, and the appended
     * separator stops a sibling such as ".../Download2" matching ".../Download"; e.g. a reVersion
     * of "/../../a" yields ".../eyeHealthCare_/../../a.apk", which resolves outside the folder and
     * returns false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            // A null dir falls back to the canonical current directory, and an IOException from
            // either path counts as outside.
            String base = (dir != null ? dir : new File("")).getCanonicalPath();
            return file.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private void installApp(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);//进入app安装界面
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file),
                "application/vnd.android.package-archive");//'application/vnd.android.package-archive'是固定写法，代表可执行文件
        startActivityForResult(intent, installedBackCode);
    }

    /**
     * 通过 FileProvider 启动安装
     * @param file
     */
    public void start7Install(File file) {
        Trace.trace("install file:"+file.getAbsolutePath());
        //app必须是：Android 7.0中的私有目录创建的文件不能使用file://格式的Uri相互传递，即便做了读写权限的赋予。
        Uri fileUri = FileProvider.getUriForFile(this,  "com.lannevan.eyehealthcare.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setFlags replaces any existing flags, so the read grant has to be added afterwards.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //允许对目标资源进行临时读取访问
        intent.setDataAndType(fileUri,
            "application/vnd.android.package-archive");//'application/vnd.android.package-archive'是固定写法，代表可执行文件
        // Started without a request code, so nothing in this class runs after the installer
        // closes.
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the unknown-sources request is handled; if the user leaves the permission off,
        // nothing further happens and the update is not retried.
        if (requestCode == unknownSourceCode) {     // 若用户开启了允许安装应用权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean unknownSourcePermission =
                    getPackageManager().canRequestPackageInstalls();
                if (unknownSourcePermission)
                    start7Install(apkFile);
            }
        }
    }

    private INetProgressCallBack<File> callback = new INetProgressCallBack<File>() {
        @Override
        public void onError(Throwable e, boolean isOnCallback) {
            // The error message is shown only when a progress dialog exists, so a failure before
            // onStarted is silent.
            runOnUiThread(()->{
                if(pg!=null){
                    pg.dismiss();
                    showMsg("下载出现错误");
                }
            });

        }

        @Override
        public void onLoading(long count, long total, boolean isDownload) {
            runOnUiThread(()->{
                // Bytes are converted to whole megabytes by integer division; e.g. total
                // 25,165,824 and count 900,000 give max 24 and progress 0.
                pg.setMax((int)(total/(1024*1024)));
                pg.setProgress((int)(count/(1024*1024)));
            });
        }

        @Override
        public void onStarted() {
            runOnUiThread(()->{
                pg = new ProgressDialog(mContext);
                pg.setMessage(getResources().getString(R.string.loading));
                pg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pg.setCancelable(false);
                // The first value is the progress and the second the maximum, both in megabytes.
                pg.setProgressNumberFormat("%1d MB/%2d MB");
                pg.show();
            });
        }

        @Override
        public void onSuccess(File file) {
            // Only the dismissal is posted to the UI thread; the rename and install below run on
            // whichever thread calls onSuccess, including the dialog button's direct call.
            runOnUiThread(()->{
                if(pg!=null)
                    pg.dismiss();
            });
            Trace.trace("file:"+file.getAbsolutePath());
            // 下载中的临时文件扩展名为 .temk，完成后改为 .apk
            if (file.getName().contains(".temk")) {
                String absolutePath = file.getAbsolutePath();
                absolutePath = absolutePath.replace(".temk", ".apk");
                File newFile = new File(absolutePath);
                boolean success = file.renameTo(newFile);
                if (success){
                    Trace.trace("chengg");
                    apkFile =  newFile;
                    Trace.trace("newfile:"+apkFile.getAbsolutePath());
                } else {
                    apkFile = file;
                }
            } else {
                apkFile = file;
            }
            // The flag defaults to true; only when it is false is updateEyeMode called with -100
            // before installing.
            boolean stopProtected = Config.getBoolean(GuiKey.STOP_PROTECTED, true);
            if(!stopProtected){
                FloatServiceUtils.updateEyeMode(mContext, -100);//取消保护代码
            }
            // Below N a file Uri is used, N to N_MR1 go straight to FileProvider, and O and later
            // first need canRequestPackageInstalls.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                installApp(apkFile);
            } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                boolean unknownSourcePermission =
                    getPackageManager().canRequestPackageInstalls();
                if (!unknownSourcePermission){
                    Uri packageURI = Uri.parse("package:" + getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    // The result returns to onActivityResult under unknownSourceCode, which calls
                    // start7Install if the permission is now granted.
                    startActivityForResult(intent, unknownSourceCode);
                }else{
                    start7Install(apkFile);
                }
            }else{
                start7Install(apkFile);
            }
        }
    };

    public void updateApp() {
        File downloadFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        Trace.trace("update");
        HttpUtils.callService("android_update.php",
                HttpUtils.getParams(
                        "local_version", "1.31.1",
                        "local_source_version", Config.source_version)
                ,
                new HttpCallback((retString) -> {
                            JSONObject dat = new JSONObject(retString)
                                    .getJSONObject("data");
                            String reVersion = dat.getString("current_version");
                            Trace.trace("compare:1.31.1/" + reVersion);
                            // The update dialog is built only when versionCompare returns false
                            // for the local and remote versions.
                            if (!GuitarUtils.versionCompare(
                                    "1.31.1", reVersion)) {
                                LogUtil.d("--------------222222222222----版本更新--true为最新的--本地:1.31.1-线上:" + reVersion + "-true为最新不需更新:" + GuitarUtils.versionCompare("1.1.1.0824", "1.30.1"));
                                String message = dat.getString("message");
                                int status = dat.getInt("status");
                                String url = dat.getString("url");
                                Trace.trace(url);
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setTitle("发现新的版本" + reVersion);
                                builder.setMessage(message);
                                builder.setCancelable(false);//不能取消更新
                                // Status 0 adds a "later" button; any other status leaves only the
                                // upgrade button, and since the dialog cannot be cancelled the
                                // user must upgrade.
                                if (status == 0) {
                                    builder.setNegativeButton("下次再说", (dialog, which) -> {
                                        dialog.dismiss();
                                    });
                                }
                                builder.setPositiveButton("马上升级", (dialog, which) -> {
                                    //点击下载，已下载过则直接安装
                                    File file = new File(downloadFile, "eyeHealthCare_"+reVersion+".apk");
                                    File tempFile = new File(downloadFile, "eyeHealthCare_"+reVersion+".temk");
                                    // reVersion comes from the server and is placed in the file
                                    // names, so both paths are checked to stay inside the
                                    // downloads folder.
                                    if (!isInsideDir(downloadFile, file) || !isInsideDir(downloadFile, tempFile)) {
                                        dialog.dismiss();
                                        showMsg("下载出现错误");
                                        return;
                                    }
                                    if (file.exists()) {
                                        callback.onSuccess(file);
                                        return;
                                    }
                                    // Downloads into the temp path; the callback turns it into the
                                    // .apk once it completes.
                                    HttpUtils.downFile(url, tempFile.getPath(), HttpUtils.getParams("local_version", "1.31.1", "local_source_version", Config.source_version), callback);
                                    dialog.dismiss();
                                }).create().show();
                                Trace.trace("updatePan show");
                            } else {
                                // The "already latest" message appears only when isCheckUpdate is
                                // set, and clearing it keeps later checks silent until it is set
                                // again.
                                if (SampleApplicationLike.getInstance().isCheckUpdate) {
                                    showMsg("已经是最新的版本了");
                                    SampleApplicationLike.getInstance().isCheckUpdate = false;
                                }
                            }
                        }
                ));
    }

}
