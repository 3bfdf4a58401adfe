/*
 * Shows and edits the user's profile on top of Bbl_userInfo_Parent, adding avatar changes and
 * logout. The avatar flow goes: dialog choice, permission request, album or camera, system crop, a
 * square resize, saving tx.jpg, then upload. After the upload, the returned URL is stored in
 * UserData and the avatar is reloaded. onActivityResult routes each step by request code. tempUri
 * is shared between takePhoto and the camera result. The info button opens the edit form only for
 * certain device SN states. A successful edit returns RESULT_OK to the caller and closes the
 * screen.
 */
package com.lannevan.eyehealthcare;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lannevan.eyehealthcare.GuiUtils.BitmapUtils;
import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.customView.FaceImageView;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.login.OneKeyLoginActivity;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.uitls.ShareUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

public class UseInfoActivity extends Bbl_userInfo_Parent {

    private ImageView touxiang;
    private DialogInterface.OnClickListener cancel = (dialog, which) -> dialog.dismiss();

    /**
     * Holds the camera output URI between takePhoto and the TAKE_PICTURE result. cutImage then
     * overwrites it with the crop source.
     */
    private Uri tempUri;


    @Override
    public int getLayoutId() {
        return R.layout.activity_use_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_use_info);
        super.onCreate(savedInstanceState);

        mContext = this;
        setPageTitle("个人资料");
        showQgd = false;
        touxiang = (ImageView) findViewById(R.id.touxiang);
        setViewOnClick(touxiang);
        setViewOnClick(R.id.changeFace);
        setViewOnClick(R.id.exit_login);
        setViewOnClick(R.id.change_Info);

        findViewById(R.id.bbl_fill_base_qgd).setVisibility(View.GONE);

        // User info is fetched only when no "loginInto" extra was passed.
        if (getIntent().getStringExtra("loginInto") == null) {
            getUserInfo();
        }
    }

    @Override
    protected void changeInfoBack() {
        super.changeInfoBack();
        showMsg("成功修改资料");
        getUserInfo();
        Intent back = new Intent();
        back.putExtra("ud", "ud");
        setResult(Activity.RESULT_OK, back);
        finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.changeFace:
            case R.id.touxiang:
                showChoosePicDialog();
                break;
            case R.id.exit_login: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("温馨提示");
                builder.setCancelable(false);
                builder.setMessage("是否要退出登录？");
                builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Logout invalidates the stored token, deletes the "switch" shared
                        // preference, and closes both this screen and the static
                        // OneKeyLoginActivity instance.
                        UserData.getInstance().setTokenUnable();
                        ShareUtils.deleShare(getApplicationContext(), "switch");
                        finish();
                        OneKeyLoginActivity.oneKeyLoginActivity.finish();
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
                break;
            }
            case R.id.change_Info://修改资料
                //先判断设备是否有扫描到设备-设备sn（是否有编号）--三个都没有--


                String sn = Config.device_sn;
                LogUtil.d("---------------------设备SN-Config.device_sn:" + Config.device_sn);
                // changeInfo runs when no device SN is set, or when the SN contains "BBL_SN" or
                // either URLConfig device marker. Any other SN makes the click do nothing.
                if (!sn.equals("")) {
                    //显示输入框
                     if (sn.contains("BBL_SN")) {
                        if (sn.lastIndexOf("BBL_SN") >= 0) {
                            changeInfo();
                        }

                    } else if (sn.contains(URLConfig.device_isBGY) ||
                            sn.contains(URLConfig.device_isPGY2)) {
                        //包含 就显示输入框
                        changeInfo();
                    }

                } else {
                    changeInfo();
                }

                break;

        }
    }

    /**
     * Uploads the saved avatar with the current access token; nothing is sent if the file does not
     * exist. On success, the new URL is saved to UserData and the avatar view is reloaded. A
     * response without data.url is ignored silently.
     */
    private void updateTouxiang(File file) {
        if (file.exists()) {
            HttpUtils.updateTouxiang(UserData.getInstance().access_token, "api.php/uploadimg", file,
                    new HttpCallback(response -> {
                        LogUtil.d("----------------------头像上传返回:"+response.toString());
                        try {
                            JSONObject data = new JSONObject(response).getJSONObject("data");
                            UserData.getInstance().avatar = data.getString("url");
                            UserData.getInstance().saveData();
                            showMsg("上传头像成功");
                            changeAvatarInfo();
                            downLoadTouxiang();
                        } catch (Exception e) {
                        }
                    })
            );
        }
    }

    /**
     * Request codes for the album, camera and crop results. They must stay distinct from each
     * other and from the permission codes 384 and 937 in onActivityResult.
     */
    private static final int CHOOSE_PICTURE = 0x1a3;
    private static final int TAKE_PICTURE = 475;

    @Override
    public void pickPicture() {
        super.pickPicture();
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, CHOOSE_PICTURE);
    }

    /**
     * Scales the bitmap to i×i whatever its aspect ratio, by dividing i by each side. For example,
     * a 200×100 bitmap with i = 100 is scaled by 0.5 and 1.0 to give 100×100.
     */
    private static Bitmap resizeBit(Bitmap bitmap, float i) {
        Matrix matrix = new Matrix();
        matrix.postScale(i / bitmap.getWidth(), i / bitmap.getHeight()); // 长和宽放大缩小的比例
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 显示选择头像
     */
    private void showChoosePicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("更换头像请选择：");
        String[] items = {"本地图片", "拍照"};
        builder.setNegativeButton(getString(R.string.cancel), null);
        // Item 0 asks for storage access, and item 1 asks for the camera.
        builder.setItems(items, (arg0, arg1) -> {
            switch (arg1) {
                case 0:  //本地相册
                    requestStorage();
                    break;
                case 1: //直接拍照
                    requestCamera();
                    break;
            }
        });
        builder.show();
    }


    @Override
    public void takePhoto() {
        super.takePhoto();
        LogUtil.d("------------------实现扫码功能:");
        Intent intentFromCapture = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);

        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp_image.jpg");
        if (Build.VERSION.SDK_INT >= 24) {
            intentFromCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            tempUri = FileProvider.getUriForFile(mContext, "com.lannevan.eyehealthcare.fileprovider", file);
        } else {
            tempUri = Uri.fromFile(file);
        }
        //将图片载入到文件中
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        intentFromCapture.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        startActivityForResult(intentFromCapture, TAKE_PICTURE);

    }

    /**
     * Sends the image to the system crop activity for a 1:1 crop, sized to 58dp per side. A null
     * URI is ignored.
     */
    private void cutImage(Uri uri) {
        if (uri == null) {
            return;
        }
        tempUri = uri;

        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        //设置源地址uri
        intent.setDataAndType(uri, "image/*");
        //设置是否可裁剪
        intent.putExtra("crop", true);
        //设置长宽比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //设置裁剪图片宽高
        int widthHeight = GuitarUtils.dip2px(mContext, 58.0F);
        intent.putExtra("outputX", widthHeight);
        intent.putExtra("outputY", widthHeight);
        //裁剪后返回数据
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_SMALL_PICTURE);

    }

    private static final int CROP_SMALL_PICTURE = 0x2c6;

    protected void setImageToView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            // Nothing is saved if the crop app returned no bitmap in the "data" extra.
            if (photo == null) {
                return;
            }
            // The crop result is forced to a 58dp square before saving, whatever size the crop app
            // returned.
            photo = resizeBit(photo, GuitarUtils.dip2px(mContext, 58.0F));
            Trace.trace("w" + photo.getWidth() + "h" + photo.getHeight());
            saveBitmapFile(photo);
        }
    }


    /**
     * Writes the bitmap as JPEG at quality 100 to tx.jpg in internal storage, replacing any
     * earlier file, and then uploads that file. An IOException skips the upload.
     */
    public void saveBitmapFile(Bitmap bitmap) {
        File file = new File(getFilesDir(), "tx.jpg");//将要保存图片的路径
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();

            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
            BitmapUtils.bitmapFilter(bitmap);
            updateTouxiang(file);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PICTURE: // 调用本地相册
                if (data != null && resultCode == RESULT_OK) {
                    cutImage(data.getData()); // 对图片进行裁剪处理
                }
                break;
            case TAKE_PICTURE: // 调取系统相机
                // The camera returns no intent data when EXTRA_OUTPUT is set, so the saved tempUri
                // is used as the crop source.
                if (resultCode == RESULT_OK) {
                    cutImage(tempUri); // 对图片进行裁剪处理
                }
                break;
            case CROP_SMALL_PICTURE: //取得裁剪后的图片
                if (data != null && resultCode == RESULT_OK) {
                    setImageToView(data); // 保存并上传裁剪得到的图片
                }
                break;
            // Codes 384 and 937 re-check the storage or camera permission, then continue with the
            // picker or the camera only if it was granted.
            case 384: // 访问存储卡权限申请请求（本地相册）
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) { // 用户同意授权
                    pickPicture();
                }
                break;
            case 937: // 打开摄像头权限申请返回
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
        }
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        downLoadTouxiang();
    }

    /**
     * Runs only when UserData has a non-empty avatar URL and the view has no tag. It shows the
     * default face first, then hands the URL to FaceImageView, so the layout's touxiang must be a
     * FaceImageView.
     */
    private void downLoadTouxiang() {
        if (!UserData.getInstance().avatar.equals("")) {// 头像初始化
            if (touxiang.getTag() == null) {
                touxiang.setImageResource(R.drawable.face);
                ((FaceImageView) touxiang).setFaceURL(UserData.getInstance().avatar);
            }
        }
    }
}
