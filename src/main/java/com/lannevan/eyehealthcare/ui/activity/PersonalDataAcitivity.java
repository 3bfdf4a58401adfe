/*
 * Displays the user's avatar and lets the user replace it. The picture comes from the camera,
 * written to a temporary file, or from a content picker. onActivityResult routes each result by
 * request code: first to cutImage, which starts a square crop, then to setImageToView, which
 * scales the returned bitmap and saves it as tx.jpg. updateTouxiang(File) uploads that file; on
 * success it stores the new avatar URL in UserData and redraws the avatar. takePhoto, cutImage and
 * the TAKE_PICTURE result all share tempUri.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.Manifest.permission;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.lannevan.eyehealthcare.Bbl_userInfo_Parent;
import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.GuiUtils.BitmapUtils;
import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.widget.DialogAppAgreement4;
import com.ftd.livepermissions.LivePermissions;
import com.ftd.livepermissions.PermissionResult;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

public class PersonalDataAcitivity extends Bbl_userInfo_Parent {
    private static final int TAKE_PICTURE = 0x1DB; /*拍照 */
    private static final int CHOOSE_PICTURE = 0x1A3; /*选择本地图片 */
    private static final int CROP_SMALL_PICTURE = 0x2C6;//截图

    /**
     * Holds the photo target set by takePhoto, then the source handed to cutImage; the
     * TAKE_PICTURE result reads it because the camera writes to this URI rather than returning
     * one.
     */
    private Uri tempUri;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.touxiang)
    ImageView touxiang;


    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_personal_data);
        // Views are bound before super.onCreate, so the bound fields are already set while the
        // parent's onCreate runs.
        KnifeKit.bind(this);
        super.onCreate(savedInstanceState);
        tv_toolbar_title.setText("个人资料");
        // getUserInfo runs only when the launching intent carries no loginInto extra.
        if (getIntent().getStringExtra("loginInto") == null) {
            getUserInfo();
        }

        initViewData();

    }

    @Override
    protected void initViewData() {
        super.initViewData();
        downLoadTouxiang();
    }

    private void downLoadTouxiang() {

//        当前不存在头像
        if (!UserData.getInstance().avatar.equals("") && touxiang.getTag() == null) {
            touxiang.setImageResource(R.drawable.face);
            ((FaceImageView) touxiang).setFaceURL(UserData.getInstance().avatar);
        }


        // Once this has run with a non-empty avatar, the tag is set, so later calls skip the block
        // above and rely on this call alone.
        updateTouxiang();


        // Clicking the avatar row opens the upload-method dialog.
        findViewById(R.id.ll_root_tx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRequestDialog();
            }
        });
    }

    @OnClick({R.id.ll_root_tx, R.id.change_Info, R.id.rl_weight,R.id.touxiang})
    public void onClicks(View view)
    {
        switch (view.getId()) {
            case R.id.touxiang:
                getRequestDialog();
                break;
            case R.id.ll_root_tx:
                getRequestDialog();
                break;
            case R.id.change_Info:
                String device_sn = Config.device_sn;
                LogUtil.d("---------------------设备SN-Config.device_sn:"+Config.device_sn);
                // An empty SN always allows editing, and so does an SN containing BBL_SN, because
                // lastIndexOf is non-negative whenever contains is true. Any other SN allows
                // editing only if it contains URLConfig.device_isBGY or URLConfig.device_isPGY2;
                // otherwise the click does nothing.
                if (!device_sn.equals("")) {
                    if (device_sn.contains("BBL_SN")) {
                        if (device_sn.lastIndexOf("BBL_SN") < 0) {
                        } else {
                            changeInfo();
                        }
                    } else {
                        if (device_sn.contains(URLConfig.device_isBGY) || device_sn.contains(URLConfig.device_isPGY2)) {
                            changeInfo();
                        }
                    }

                } else {
                    changeInfo();
                }
                break;
            case R.id.rl_weight:


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // When this request code returns, storage access is rechecked; the picker opens only
            // if checkSelfPermission gives 0, which is PERMISSION_GRANTED.
            case 384:
                if (ContextCompat.checkSelfPermission(mContext,
                        permission.WRITE_EXTERNAL_STORAGE) == 0) {
                    pickPicture();
                }
                break;
            case CHOOSE_PICTURE:
                if (data != null && resultCode == RESULT_OK) {
                    cutImage(data.getData());
                }
                break;
            case TAKE_PICTURE:
                // This result carries no image URI; the picture sits at the tempUri that takePhoto
                // set.
                if (resultCode == RESULT_OK) {
                    cutImage(tempUri);
                }
                break;
            case CROP_SMALL_PICTURE:
                if (data != null && resultCode == RESULT_OK) {
                    setImageToView(data);
                }
                break;
            // Same recheck as above, here for the camera permission before taking a photo.
            case 937:
                if (ContextCompat.checkSelfPermission(mContext,
                        permission.CAMERA) == 0) {
                    takePhoto();
                }
                break;
        }
    }

    // 裁剪图片方法实现
    private void cutImage(Uri uri) {
        if (uri != null) {
            tempUri = uri;
            Intent intent = new Intent("com.android.camera.action.CROP");
            if (Build.VERSION.SDK_INT >= 24) {
                // From API 24 the source may be a FileProvider content URI, so the crop app is
                // granted read access to it.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", true);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            // The output is square: aspectX and aspectY are 1:1, and both sides use the pixel size
            // that GuitarUtils.dip2px returns for 58.
            int IMAGE_SIZE = GuitarUtils.dip2px(mContext, 58);
            intent.putExtra("outputX", IMAGE_SIZE);
            intent.putExtra("outputY", IMAGE_SIZE);
            // The cropped bitmap comes back in the result Intent's "data" extra, which
            // setImageToView reads, rather than as a file.
            intent.putExtra("return-data", true);
            startActivityForResult(intent, CROP_SMALL_PICTURE);
        }
    }

    protected void setImageToView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            // Nothing is saved if the crop app returned no bitmap in the "data" extra.
            if (photo == null) {
                return;
            }
            int imageSize = GuitarUtils.dip2px(mContext, 58);
            // Forces the bitmap to exactly imageSize on both sides, whatever size the crop app
            // returned.
            photo = resizeBit(photo, imageSize);
            Trace.trace("w" + photo.getWidth() + "h" + photo.getHeight());
            saveBitmapFile(photo);
        }
    }

    public void saveBitmapFile(Bitmap bitmap) {
        // Always the same file in internal storage, so each new avatar overwrites the previous one
        // before upload.
        File file = new File(getFilesDir(), "tx.jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
            Bitmap filter = BitmapUtils.bitmapFilter(bitmap);
            // The upload starts only if writing succeeded; after an IOException the stack trace is
            // printed and nothing is uploaded.
            updateTouxiang(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void updateTouxiang(File file) {
        if (file.exists()) {
            // Sends the file with the current access token; the callback handles only the success
            // case.
            HttpUtils.updateTouxiang(UserData.getInstance().access_token, "api.php/uploadimg", file, new HttpCallback(new HttpCallback.ResultCallback() {
                @Override
                public void onSuccess(String response) {
                    LogUtil.d("----------------------头像上传返回:" + response.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A response without data.url throws here, before avatar changes; the
                        // empty catch drops it, so no message or redraw follows.
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        UserData.getInstance().avatar = jsonObject1.getString("url");

                        // The new URL is stored in UserData and saved through saveData before the
                        // screen is updated.
                        UserData.getInstance().saveData();

                        change_Info.setEnabled(true);
                        showMsg("上传头像成功");
                        isUpdate = true;
                        changeAvatarInfo();
                        // Redraws the avatar from the new URL through updateTouxiang.
                        downLoadTouxiang();
                    } catch (Exception e) {
                    }
                }
            }));
        }
    }

    public void scanLe() {

    }

    /**
     * 将bitmap压缩放大.
     *
     * @param bitmap the bitmap
     * @param scale  the target size
     * @return the bitmap
     */
    private static Bitmap resizeBit(Bitmap bitmap, float scale) {
        // Each axis is scaled to reach exactly scale pixels. Example: scale 150 on a 200x100
        // bitmap gives factors 0.75 and 1.5, producing 150x150, so the aspect ratio is not kept.
        // The true flag filters the scaled pixels.
        Matrix matrix = new Matrix();
        matrix.postScale(scale / bitmap.getWidth(), scale / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private void showChoosePicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("更换头像请选择：");
        // The tapped index picks the action: 0 starts the storage request, 1 the camera request.
        String[] items = {"本地图片", "拍照"};
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        requestStorage();
                        break;
                    case 1:
                        requestCamera();
                        break;
                    default:
                        break;
                }
            }
        });
        builder.show();
    }

    @Override
    public void requestCamera() {
        // A result of 0 is PERMISSION_GRANTED, so a camera that is already allowed skips the
        // request entirely.
        if (ContextCompat.checkSelfPermission(mContext,
                permission.CAMERA) == 0) {
            takePhoto();
            return;
        }
        LivePermissions livePermissions = new LivePermissions(PersonalDataAcitivity.this);
        livePermissions.request(permission.CAMERA).observe(PersonalDataAcitivity.this, new Observer<PermissionResult>() {
            @Override
            public void onChanged(PermissionResult permissionResult) {
                // Results are matched by exact class: a denial and a rationale both go back to
                // requestCameraPermission, and only Grant takes the photo.
                if (permissionResult.getClass() == PermissionResult.Deny.class) {
                    Log.i("trace", "buzaitishi");
                    requestCameraPermission();
                } else if (permissionResult.getClass() == PermissionResult.Rationale.class) {
                    Log.i("trace", "jujue");
                    requestCameraPermission();
                } else if (permissionResult.getClass() == PermissionResult.Grant.class) {
                    Log.i("trace", "tongyi");
                    takePhoto();

                }
            }
        });
        LogUtil.e("--------2222-requestCamera扫码:");
    }

    @Override
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo goes to temp_image.jpg in the app's external Downloads directory, replacing
        // any earlier capture.
        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "temp_image.jpg");
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            tempUri = FileProvider.getUriForFile(mContext,
                    "com.lannevan.eyehealthcare.fileprovider", file);
        } else {
            tempUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri); // 将拍取的照片保存到指定URI
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, TAKE_PICTURE);
    }

    public void pickPicture() {
        // Any app offering image content can answer; its URI arrives in the CHOOSE_PICTURE result.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, CHOOSE_PICTURE);
    }

    @Override
    protected void changeInfoBack() {
        super.changeInfoBack();
        // Hands RESULT_OK and the launching intent back to the caller, then closes the screen.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    private void updateTouxiang() {
        // Without an access token the default icon shows. With a token, a stored avatar URL wins;
        // otherwise gender picks the icon: "1" gives one icon, "2" another, and anything else a
        // third.
        if (!UserData.getInstance().access_token.equals("")) {
            if (!UserData.getInstance().avatar.equals("")) {
                // The tag marks that a URL was applied, which downLoadTouxiang checks before
                // loading again.
                touxiang.setTag(UserData.getInstance().avatar);
                ((FaceImageView) touxiang).setFaceURL(UserData.getInstance().avatar);
                isUpdate = true;
            } else {
                if (UserData.getInstance().gender.equals("1")) {
                    touxiang.setImageResource(R.mipmap.icon_user_tx_male);
                } else {
                    if (UserData.getInstance().gender.equals("2")) {
                        touxiang.setImageResource(R.mipmap.icon_user_tx_sex);
                    } else {
                        touxiang.setImageResource(R.mipmap.icon_user_tx2);
                    }
                }
            }
        } else {
            touxiang.setImageResource(R.mipmap.icon_user_tx1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Created on first use and reused afterwards, so its listener is attached only once.
     */
    private DialogAppAgreement4 appAgreement4;

    public void getRequestDialog() {
        if (appAgreement4 == null) {
            // The left button starts the storage request and the right button the camera request;
            // each then dismisses the dialog.
            appAgreement4 = new DialogAppAgreement4(mContext, "选择上传方式", "拍照", "从手机相册选择");
            appAgreement4.setClicklistener(new DialogAppAgreement4.ClickListenerInterface() {
                public void doLeft() {
                    requestStorage();
                    appAgreement4.dismiss();
                }

                public void doRight() {
                    requestCamera();
                    appAgreement4.dismiss();
                }

                @Override
                public void doClose() {
                    appAgreement4.dismiss();
                }
            });
        }
        // Skips show when the dialog is already on screen, for example after a second tap.
        if (!appAgreement4.isShowing()) {
            appAgreement4.show();
        }
    }

}
