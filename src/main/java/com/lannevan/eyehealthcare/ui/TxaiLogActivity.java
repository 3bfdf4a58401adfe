/*
 * Exports the signed-in user's stored log rows to a spreadsheet in the app's private txai_log
 * folder and uploads it to the server. initData asks for storage permission and checks the
 * database for log rows. If any exist, switch_file rebuilds the workbook through newExcel.
 * ExcelUtil's result callback enables the submit button on code 200, and submitting sends the file
 * as a multipart form with the user's token and phone. A reply whose msg is "ok" deletes the local
 * file and disables the button. If the first permission is refused, a dialog offers to request the
 * write permission again.
 */
package com.lannevan.eyehealthcare.ui;

import com.lannevan.eyehealthcare.net.http.URLConfig;
import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.StrictMode.VmPolicy;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.db.txai.DaoSession;
import com.lannevan.db.txai.TxaiLogBean;
import com.lannevan.db.txai.TxaiLogBeanDao;
import com.lannevan.db.utils.ExcelUtil;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.StringUtils;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.base.BaseActivity2;
import com.lannevan.eyehealthcare.base.SampleApplicationLike;
import com.lannevan.eyehealthcare.data.UserData;
import com.gyf.immersionbar.ImmersionBar;
import com.othershe.dutil.DUtil;
import com.othershe.dutil.callback.SimpleUploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONException;
import org.json.JSONObject;

public class TxaiLogActivity extends BaseActivity2{

    /**
     * This is the log directory under the app's private files folder. newExcel appends the file
     * name to this path.
     */
    private String filePath = SampleApplicationLike.getInstance().getApplication().getFilesDir().getPath()+"/txai_log" ;
    /**
     * Resolves to the same path that newExcel builds from filePath plus excelFileName. It is
     * written by ExcelUtil, read by the upload, and deleted before each rebuild and after a
     * successful upload.
     */
    File logFile = new File(SampleApplicationLike.getInstance().getApplication().getFilesDir().getPath()+"/txai_log"+"/txai_log.xls");
    private String pathUp = SampleApplicationLike.getInstance().getApplication().getFilesDir().getPath();
    /**
     * Nine header cells, one per string argument of the TxaiLogBean constructor used for each row
     * in newExcel.
     */
    private String[] title2 = { "用户", "系统环境","客户端设备","系统时间","输入命令","返回数据","遮盖时间转换后","token","备注"};
    private String sheetName = "demoSheetName";
    /**
     * The txai_log directory itself; newExcel creates it, including parents, when it is absent.
     */
    private File file = new File(filePath);
    private String excelFileName = "/txai_log.xls";
    private DaoSession daoSession = null;
    /**
     * Rebuilt in newExcel before adding the phone filter, because greenDAO's where() adds
     * conditions to the builder it is called on.
     */
    private QueryBuilder<TxaiLogBean> qb = null;
    private ArrayList<String> listFile= new ArrayList<>();
    /**
     * Set when the directory listing already holds txai_log.xls. It stops switch_file from running
     * newExcel a second time after the loop.
     */
    private boolean isTxaiFile = false;
    private AlertDialog alertDialog;
    @BindView(R.id.tv_toolbar_title) TextView tvTitle;
    @BindView(R.id.tv_btn_submit) TextView tv_btn_submit;
    @BindView(R.id.tv_progress) TextView tv_progress;
    @BindView(R.id.progress) ContentLoadingProgressBar CLProgress;

    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Matched in onRequestPermissionsResult. The dialog's retry request uses code 1 instead, so
     * its result does not re-enter that branch.
     */
    private int REQUEST_PERMISSION_CODE = 1000;

    /**
     * Runs only on SDK levels above M. It checks just the read permission but requests read and
     * write together.
     */
    private void requestPermission(){
        if(android.os.Build.VERSION.SDK_INT>Build.VERSION_CODES.M){
            if (ContextCompat.checkSelfPermission(context, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, REQUEST_PERMISSION_CODE);
            }
        }
    }
    @Override
    public void onNext(Object o) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_txai_log;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        requestPermission();
        VmPolicy.Builder builder = new VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        tvTitle.setText("上传日志");
        // The button stays disabled until ExcelUtil reports result code 200 from newExcel.
        tv_btn_submit.setEnabled(false);
        daoSession = SampleApplicationLike.getInstance().getDaoSession();
        qb = daoSession.queryBuilder(TxaiLogBean.class);
        // This emptiness check covers rows for every phone number, while newExcel keeps only the
        // current user's rows. So the export can still run with zero rows for this user.
        if(!qb.list().isEmpty()){
            switch_file();
        }else{
            ToastUtil.showToast("您未有日志记录，无法上传！");
            tv_btn_submit.setEnabled(false);
        }
    }

    /**
     * Every branch runs newExcel exactly once. A listing containing txai_log.xls deletes it and
     * rebuilds it; a null listing rebuilds it; a listing such as ["a.xls"] without it reaches the
     * check after the loop and rebuilds it.
     */
    private void switch_file() {
        listFile = StringUtils.getFileName(filePath,".xls");
        LogUtil.d("---------------shang上传listFile:"+listFile);
        if(listFile!=null){
            for(String fileName:listFile){
                if(fileName.equals("txai_log.xls")){
                    isTxaiFile = true;
                    LogUtil.d("------------文件存在:");
                    // Removes the previous export before it is regenerated from the database.
                    logFile.delete();
                    newExcel();
                }
            }
        }else{
            newExcel();
        }
        if(listFile!=null && !isTxaiFile){
            newExcel();
        }
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initLoadNetworkData() {

    }
    /**
     * Bound by the generated TxaiLogActivity_ViewBinding, which routes both views' clicks here.
     */
    @OnClick({R.id.icon_back_left,R.id.tv_btn_submit})
    public void onClicks(View view){
        switch (view.getId()){
            case R.id.icon_back_left: finish(); break;
            case R.id.tv_btn_submit: TxaiLogUpload(); break;
        }
    }

    private void TxaiLogUpload(){
        if(!logFile.exists()){
            logFile.mkdirs();
        }
        LogUtil.d("-------------------上传的文件大小:"+logFile.length());
        // Multipart form upload carrying the source tag, the current access token and phone, and
        // the workbook under the part name "log_file".
        DUtil.initFormUpload()
                .url(URLConfig.serverUrl() + "api.php/tongxiaoai/upload_log_file")
                .addParam("source","eye_healthcare_android")
                .addParam("access_token", UserData.getInstance().access_token)
                .addParam("phone",UserData.getInstance().phoneNc)
                .addFile("log_file","txai_log.xls",logFile)
                .fileUploadBuild()
                .upload(new SimpleUploadCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        CLProgress.setVisibility(View.VISIBLE);
                        tv_progress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onProgress(long total, long current, float progress) {
                        // The float percentage is truncated for the bar but shown in full as text:
                        // 42.7 sets the bar to 42 and the label to "42.7%".
                        CLProgress.setProgress((int) progress);
                        tv_progress.setText(progress+"%");
                    }

                    @Override
                    public void onFinish(String response) {
                        LogUtil.d("--------------上传返回信息:"+response);
                        super.onFinish(response);
                        try {
                            // A non-JSON body or a missing "msg" key throws JSONException. That
                            // exception is only logged, so the button text stays as it was.
                            JSONObject jsonObject = new JSONObject(response);
                            String getMsg = jsonObject.getString("msg");
                            // On success the file is deleted and the button disabled so the same
                            // export cannot be sent twice. Any other msg leaves the button enabled
                            // for a retry.
                            if(getMsg.equals("ok")){

                                tv_btn_submit.setText("上传日志成功");
                                logFile.delete();
                                tv_btn_submit.setEnabled(false);
                            }else{
                                tv_btn_submit.setText("上传日志失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.d("--------------童小爱上传异常:"+e.getMessage());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        LogUtil.d("------------上传错误:"+error);
                    }
                });
    }
    /**
     * Builds one spreadsheet row per stored log of the current phone number and writes them under
     * the title2 header. Null fields become empty strings, and the third column is always a single
     * space. User, device and platform values appear on the first row only. With three logs, row 0
     * holds the formatted phone, "MODEL RELEASE" and "Android", while rows 1 and 2 hold "" in
     * those cells.
     */
    private void newExcel(){
        if (!file.exists()) {
            file.mkdirs();
        }
        List<TxaiLogBean> lists = new ArrayList<>();
        int i = 0;qb = daoSession.queryBuilder(TxaiLogBean.class);
        List<TxaiLogBean> txaiLogBeans = qb.where(
                            TxaiLogBeanDao.Properties.PhoneNo.eq(UserData.getInstance().phoneNc)).list();
        for(i=0;i<txaiLogBeans.size();i++){
            TxaiLogBean demoBean1 = new TxaiLogBean(
                    i==0?StringUtils.stringPhone(txaiLogBeans.get(i).getPhoneNo()):"",
                    i==0?(android.os.Build.MODEL+" "+ android.os.Build.VERSION.RELEASE):"",
                    " ",
                    i==0?"Android":"",
                    (txaiLogBeans.get(i).getDataIn()!=null&&!txaiLogBeans.get(i).getDataIn().equals(null))?txaiLogBeans.get(i).getDataIn():"",
                    (txaiLogBeans.get(i).getTimeData()!=null&&!txaiLogBeans.get(i).getTimeData().equals(null))?txaiLogBeans.get(i).getTimeData():"",
                    (txaiLogBeans.get(i).getDataOut()!=null&&!txaiLogBeans.get(i).getDataOut().equals(null))?txaiLogBeans.get(i).getDataOut():"",
                    (txaiLogBeans.get(i).getTimeConvert()!=null&&!txaiLogBeans.get(i).getTimeConvert().equals(null))?txaiLogBeans.get(i).getTimeConvert():"",
                    (txaiLogBeans.get(i).getDataExplain()!=null&&!txaiLogBeans.get(i).getDataExplain().equals(null))?txaiLogBeans.get(i).getDataExplain():"");

            lists.add(demoBean1);
        }
        // The file name is appended to the directory path.
        String excelPath = filePath + excelFileName;
        // Code 200 enables submitting and 404 shows a write error on the button; any other code is
        // only logged.
        ExcelUtil.initExcel(excelPath, sheetName, title2, new ExcelUtil.ItemOnClickInterface() {
            @Override
            public void onExcelResult(int resultCode) {
                LogUtil.d("---------------写入数据结果:"+resultCode);
                if(resultCode==200){
                    tv_btn_submit.setEnabled(true);
                }else if(resultCode==404){
                    tv_btn_submit.setText("数据写入异常");
                }
            }
        });
        // Called after initExcel with the same excelPath, so the rows go to the file that
        // initExcel was given.
        ExcelUtil.writeObjListToExcel(lists, excelPath, context);
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==REQUEST_PERMISSION_CODE){
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //拒绝权限后弹出对话框提示
                AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                dialog.setTitle("提示").setMessage("点击允许才可以使用我们的app哦")
                        .setPositiveButton("去允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (alertDialog != null && alertDialog.isShowing()) {
                                    alertDialog.dismiss();
                                }
                                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            }
                        });
                alertDialog = dialog.create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
        }
    }
}
