/*
 * Lets the user view and edit a profile (name, gender, birthday, height, weight, area, sight,
 * per-eye DS/DC/AX values and avatar) and post it to the server. The record comes from the shared
 * UserData unless an intent extra supplies another UserData, which also hides some rows. Most
 * editors (dialogs and pickers) write their result into a TextView and call setEdited, which
 * tracks changed fields, enables save and makes leaving ask for confirmation first. On save,
 * sendData rebuilds a request from the shown text and the index fields, turning labels back into
 * codes and table indices, and changeInfo posts it. The avatar is uploaded at once rather than on
 * save: gallery or camera, then system crop, then a local JPEG, then upload. getUserInfo refreshes
 * the shared UserData and re-renders through initViewData.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DoublePicker;

import com.lannevan.eyehealthcare.AddressPickTask;
import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.GuiUtils.BitmapUtils;
import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.SetHeightDialog;
import com.lannevan.eyehealthcare.SetLeyeDialog;
import com.lannevan.eyehealthcare.SetReyeDialog;
import com.lannevan.eyehealthcare.SetWeightDialog;
import com.lannevan.eyehealthcare.base.RequestBaseActivity;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.ActivityPersonalDataBinding;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.SuccessBack;
import com.lannevan.eyehealthcare.ui.dialog.DialogDataStorage;
import com.lannevan.eyehealthcare.uitls.ShareUtils;
import com.lannevan.eyehealthcare.uitls.SnsConstant;
import com.lannevan.eyehealthcare.uitls.SplitDateUtils;
import com.lannevan.eyehealthcare.widget.DialogAppAgreement4;
import com.lannevan.eyehealthcare.widget.DialogAppAgreement5;
import com.gyf.immersionbar.ImmersionBar;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Acts as its own touch and gesture listener, so every touch reaches the GestureDetector gd built
 * in onCreate; only onFling acts on a gesture.
 */
public class PersonalDataActivity extends RequestBaseActivity implements
        OnTouchListener, OnGestureListener {

    /**
     * Intent extra key for a boolean; when true, initView shows the per-eye DS rows, and it reads
     * as false when absent.
     */
    private static final String KEY_SHOW_EYE_DETAIL = "show_eye_detail";

    public static final String TAG = "PersonalDataActivity";

    protected static final int DIALOG_REQUEST_CODE_WEIGHT = 10087;

    /**
     * Set once the avatar is shown from a URL or a new upload succeeds; selectSex reads it to
     * leave such an avatar in place instead of swapping in the gender icon.
     */
    public boolean isUpdate = false;

    /**
     * Right-eye and left-eye DS, DC and AX TextViews, bound in initView; the eye dialogs write
     * into them and sendData reads them back.
     */
    protected TextView rEye_ODDS, rEye_ODDC, rEye_ODAX, lEye_OSDS, lEye_OSDC, lEye_OSAX;
    protected ActivityPersonalDataBinding mBinding;

    /**
     * True while editedFields is non-empty and changed only through setEdited; the back key, right
     * swipe and back icon read it to choose between finishing and showing the save-tip dialog.
     */
    protected boolean isEdit;
    /** The fields whose shown value differs from the saved one; isEdit and save follow it. */
    private final Set<String> editedFields = new HashSet<>();
    /**
     * Intent extra keys for a Serializable UserData to edit instead of the shared instance;
     * onCreate checks them in this order, and only the first one present is used.
     */
    private final static String EDIT_BBL_USER = "edit_bbl_user";
    private final static String EDIT_QX_USER = "edit_qx_user";
    private final static String EDIT_BGY_USER = "edit_bgy_user";
    /**
     * The record being edited: the shared UserData by default, or the one from an extra. Editors
     * compare each pick against its fields to tell whether a field still matches the saved value.
     */
    private UserData edit_user;

    /**
     * Gates the DS/DC/AX part of initViewData; it starts true.
     */
    protected boolean showQgd = true;

    private GestureDetector gd;
    /**
     * Indices into qgd and qgd_DC (60 is "0.00D") and into qgd_AX (0 is "0°"). initViewData
     * overwrites them from the user and leaves -1 when a saved value is not found.
     */
    protected int ODDS = 60, ODDC = 60, ODAX = 0, OSDS = 60, OSDC = 60,
            OSAX = 0;
    /**
     * Indices into the R.array.eye strings for right and left sight; 0 counts as not chosen, and
     * sendData sends them as strings.
     */
    protected int l_jzsl = 22, r_jzsl = 22;
    /**
     * Area values that sendData sends; they start from the saved user, and selectLocation replaces
     * them with the picked area names.
     */
    protected String province = "";
    protected String city = "";
    protected String job = "";
    /**
     * Lookup tables filled in onCreate: qgd and qgd_DC each hold 121 strings from "+15.00D" down
     * to "-15.00D", and qgd_AX holds 181 strings from "0°" to "180°". The index is what gets
     * stored and sent; the string is what gets shown.
     */
    protected String[] qgd = new String[121];
    protected String[] qgd_DC = new String[121];
    protected String[] qgd_AX = new String[181];

    /**
     * Request codes that onActivityResult uses to route the gallery pick, the camera shot and the
     * crop result.
     */
    private static final int CHOOSE_PICTURE = 0x01A3;
    private static final int TAKE_PICTURE = 0x01DB;
    private static final int CROP_SMALL_PICTURE = 0x02C6;
    /**
     * Image to crop: set by takePhoto before it launches the camera, and by cutImage. For
     * TAKE_PICTURE, onActivityResult crops from this URI without reading the result intent.
     */
    private Uri tempUri;
    private SetWeightDialog mDialogWeight = null;
    private DialogDataStorage mDialogTipSaveUserInfo = null;

    private SetHeightDialog mDialogHeight = null;

    private SetReyeDialog setEyeDialog = null;

    private SetLeyeDialog setLEyeDialog = null;

    /**
     * Copied from the KEY_SHOW_EYE_DETAIL extra in onCreate; initView uses it to show or hide both
     * DS rows.
     */
    private boolean mShowEyeDetail = false;

    /**
     * True only when the record came through EDIT_BBL_USER. It switches the save endpoint, adds
     * uid, avatar and device_sn to the request, and skips the local save and the profile avatar
     * call after an upload.
     */
    private Boolean is_bbl_user = false;

    private DialogAppAgreement4 mDialogUserPicture;

    private DialogAppAgreement4 mDialogSelectSex;

    /**
     * Sight option strings from R.array.eye; r_jzsl and l_jzsl index into this array, and
     * pickerEyeSight uses it for both wheels.
     */
    private String[] mEyeValueArray;

    private DialogAppAgreement5 mDialogSetName;

    /**
     * Builds a launch intent that edits the shared user; showEyeDetail decides whether the DS rows
     * are visible.
     */
    public static Intent newIntent(@NonNull Context context, final boolean showEyeDetail) {
        Intent intent = new Intent(context, PersonalDataActivity.class);
        intent.putExtra(KEY_SHOW_EYE_DETAIL, showEyeDetail);
        return intent;
    }

    /**
     * Builds an intent that edits the given user through EDIT_BBL_USER with the DS rows shown;
     * onCreate then sets is_bbl_user.
     */
    public static Intent newIntent(@NonNull Context context, final UserData user) {
        Intent intent = new Intent(context, PersonalDataActivity.class);
        intent.putExtra(EDIT_BBL_USER, user);
        intent.putExtra(KEY_SHOW_EYE_DETAIL, true);
        return intent;
    }

    /**
     * Builds an intent that edits the given user through EDIT_QX_USER with the DS rows hidden.
     * onCreate hides the mobile, area, sight, height and weight rows, and initView gives the
     * avatar no click handler.
     */
    public static Intent newIntent(@NonNull Context context, final UserData user, boolean isQxUser) {
        Intent intent = new Intent(context, PersonalDataActivity.class);
        intent.putExtra(EDIT_QX_USER, user);
        intent.putExtra(KEY_SHOW_EYE_DETAIL, false);
        return intent;
    }


    @Override
    public boolean onDown(MotionEvent arg0) {

        return false;
    }

    /**
     * Acts only on a horizontal fling that is faster than the SnsConstant minimum velocity and
     * longer than its minimum distance. A right swipe leaves like the back key, asking first when
     * edits are pending, and the method returns false in every case.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {

        // e1 is the down event and e2 the up event, so a positive e1.x - e2.x means the finger
        // moved left; for example, down at 500 and up at 300 is a 200 px leftward move.
        if ((e1.getX() - e2.getX() > SnsConstant.getFlingMinDistance())
                && (Math.abs(velocityX) > SnsConstant.getFlingMinVelocity())) {
            // a fling to the left is ignored
        }

        else if ((e2.getX() - e1.getX() > SnsConstant.getFlingMinDistance())
                && (Math.abs(velocityX) > SnsConstant.getFlingMinVelocity())) {

            if (isEdit) {
                if (mDialogTipSaveUserInfo != null) {
                    mDialogTipSaveUserInfo.show();
                }
            } else {
                this.finish();
            }
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent arg0) {

    }

    @Override
    public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2,
                            float arg3) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent arg0) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent arg0) {
        return false;
    }

    /**
     * Feeds every touch to the gesture detector before normal dispatch, so a swipe is seen even
     * over child views that consume the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gd.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;

    }

    /**
     * The back key follows the same rule as a right swipe and the back icon: with edits pending it
     * only shows the save-tip dialog, otherwise it finishes. Returning true consumes the key, so
     * the default back handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isEdit) {
                if (mDialogTipSaveUserInfo != null) {
                    mDialogTipSaveUserInfo.show();
                }
            } else {
                this.finish();
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Sends touches from any view that registers this activity as its touch listener to the same
     * gesture detector.
     */
    @Override
    public boolean onTouch(View arg0, MotionEvent event) {

        return gd.onTouchEvent(event);
    }



    /**
     * Starts the system crop action on uri, asking for a 1:1 square of 58 dp per side returned as
     * a bitmap in the "data" extra; onActivityResult passes it to setImageToView under
     * CROP_SMALL_PICTURE. A null uri starts nothing.
     */
    private void cutImage(Uri uri) {
        if (uri != null) {
            tempUri = uri;
            Intent intent = new Intent("com.android.camera.action.CROP");
            // The crop app needs read access to the content URI, notably the FileProvider URI from
            // takePhoto.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", true);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            int dpSize = GuitarUtils.dip2px(mContext, 58.0f);
            intent.putExtra("outputX", dpSize);
            intent.putExtra("outputY", dpSize);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, CROP_SMALL_PICTURE);
        }
    }

    // Scales the bitmap to a square of targetW x targetW.
    private static Bitmap resizeBit(Bitmap bitmap, float targetW) {
        Matrix matrix = new Matrix();
        // The two axes scale separately, so a non-square source is stretched: a 200 x 100 bitmap
        // with targetW 150 gets factors 0.75 and 1.5 and comes out 150 x 150.
        matrix.postScale(targetW / bitmap.getWidth(), targetW / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    /**
     * Reads the cropped bitmap from the result extras and rescales it so the saved image is 58 dp
     * per side whatever size the crop app returned, then passes it on to be saved and uploaded. A
     * result without extras is ignored.
     */
    protected void setImageToView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            // Nothing is saved if the crop app returned no bitmap in the "data" extra.
            if (photo == null) {
                return;
            }
            int dpSize = GuitarUtils.dip2px(mContext, 58.0f);
            photo = resizeBit(photo, dpSize);
            Trace.trace("w" + photo.getWidth() + "h" + photo.getHeight());
            saveBitmapFile(photo);
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to tx.jpg in the app's private files directory,
     * replacing any earlier file, then uploads that file. On an IOException the trace is printed
     * and nothing is uploaded.
     */
    public void saveBitmapFile(Bitmap bitmap) {
        File file = new File(getFilesDir(), "tx.jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
            BitmapUtils.bitmapFilter(b);
            updateAvatar(file);

        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    /**
     * Chooses what the avatar view shows: the default icon without a login token, the avatar URL
     * when one exists, otherwise an icon for gender code "1", "2" or anything else. The URL tag
     * set here tells downloadAvatar the image is already loading.
     */
    private void updateAvatar() {
        if (UserData.getInstance().access_token.equals("")) {
            mBinding.touxiang.setImageResource(R.mipmap.icon_user_tx1);
        } else {
            if (!edit_user.avatar.equals("")) {
                mBinding.touxiang.setTag(edit_user.avatar);
                mBinding.touxiang.setFaceURL(edit_user.avatar);
                isUpdate = true;

            } else {
                if (edit_user.gender.equals("1")) {
                    mBinding.touxiang.setImageResource(R.mipmap.icon_user_tx_male);

                } else if (edit_user.gender.equals("2")) {
                    mBinding.touxiang.setImageResource(R.mipmap.icon_user_tx_sex);

                } else {
                    mBinding.touxiang.setImageResource(R.mipmap.icon_user_tx2);
                }

            }
        }
    }



    /**
     * Uploads the saved avatar file with the current token. On success, data.url from the JSON
     * reply becomes the new avatar and save is enabled. Nothing is sent when the file does not
     * exist, and an exception while handling the reply is caught, so the remaining steps are
     * skipped.
     */
    private void updateAvatar(File file) {
        if (file.exists()) {
            HttpUtils.updateTouxiang(
                    UserData.getInstance().access_token,
                    "api.php/uploadimg", file,
                    new HttpCallback(
                            (SuccessBack < String >) response -> {
                                LogUtil.d("----------------------头像上传返回:" + response);
                                try {
                                    JSONObject json = new JSONObject(response);
                                    JSONObject data = json.getJSONObject("data");
                                    edit_user.avatar = data.getString("url");
                                    // For the shared user the new URL is stored locally and sent
                                    // to the profile at once; an is_bbl_user record carries it in
                                    // sendData's avatar key on save instead.
                                    if (!is_bbl_user) {
                                        UserData.getInstance().saveData();
                                    }
                                    // Enables save directly rather than through setEdited, so an
                                    // avatar change does not affect isEdit or the leave
                                    // confirmation.
                                    mBinding.buttonSaveData.setEnabled(true);
                                    showMsg(getString(R.string.upload_avatar_success));
                                    isUpdate = true;
                                    if (!is_bbl_user) {
                                        changeAvatarInfo();
                                    }
                                    // If no URL tag was set yet, the placeholder is shown first;
                                    // updateAvatar() then loads the new URL and stores it as the
                                    // tag.
                                    downloadAvatar();
                                } catch (Exception e) {

                                }

                            }));
        }
    }

    /**
     * Posts only the avatar field to the profile endpoint; a ret of 0 in the reply is traced, and
     * any other reply has no effect here.
     */
    protected void changeAvatarInfo() {
        HttpUtils.callService(
                "api.php/user/profile",
                HttpUtils.getParams("avatar", edit_user.avatar
                ),
                new HttpCallback(
                      (SuccessBack<String>) response -> {
                          JSONObject json = new JSONObject(response);
                          int ret = json.getInt("ret");
                          if (ret == 0) {
                              Trace.trace("上传avatar路径成功");
                          }
                      }));
    }




    /**
     * Opens any app that returns an image; the result comes back under CHOOSE_PICTURE and goes to
     * cropping. Nothing starts if isReadStorageCameraPermission reports false.
     */
    @Override
    public void pickPicture() {
        if (!isReadStorageCameraPermission()) {
            return;
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, CHOOSE_PICTURE);
        }
    }

    /**
     * Asks a camera app to write its photo to temp_image.jpg in the app's external Downloads
     * folder through a FileProvider content URI; every call reuses that same file name.
     */
    @Override
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp_image.jpg");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match the FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        Uri imageUri = FileProvider.getUriForFile(mContext, "com.lannevan.eyehealthcare.fileprovider", file);
        tempUri = imageUri;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, TAKE_PICTURE);
    }



    /**
     * Shows a date picker for the birthday, preselected from the birthday text, and marks the
     * birthday edited when the pick differs from the saved value captured when the picker opens.
     */
    @SuppressLint("ResourceAsColor")
    public void pickBirthday() {
        final String birthday = edit_user.birthday;
        DatePicker picker = new DatePicker(this);
        picker.setHeight(900);
        picker.setTopLineVisible(false);

        picker.setTopLineVisible(true);
        picker.setTopLineColor(-1);
        picker.setDividerRatio(200);
        picker.setTitleText(getString(R.string.choose_birth_date));
        // Replaces the 900 set above with the display height divided by 2.2; for example, 2200 px
        // gives 1000 px.
        picker.setHeight((int)(getWindow().getWindowManager().getDefaultDisplay().getHeight() / 2.2));
        picker.setTopBackgroundColor(Color.TRANSPARENT);

        picker.setContentPadding(0, 15);

        picker.setLabel("", "", "");
        // The year wheel starts at 1990, so a year is selected by its offset: index 10 is 2000 and
        // 2015 is index 25.
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(2050, 12, 31);

        picker.setSubmitEnable(true);

        // Reads as (the saved birthday holds "0000" and the field is empty) or (the field shows
        // the please-select text); in either case the picker opens on January 1, 2000.
        if (edit_user.birthday.contains("0000") && mBinding.bblFillBirthday.getText().toString().isEmpty() ||
                mBinding.bblFillBirthday.getText().toString().contains(getString(R.string.please_select))) {
            picker.setSelectedItem(10, 0, 0);
        } else {
            // Otherwise the shown text is split at the 年, 月 and 日 markers: "2015年3月8日" yields
            // 2015, 3 and 8, selected as indices 25, 2 and 7. Non-numeric parts skip the
            // preselection.
            String text = mBinding.bblFillBirthday.getText().toString();
            String year = text.substring(0, text.indexOf("年"));
            String month = text.substring(text.indexOf("年") + 1, text.indexOf("月"));
            String day = text.substring(text.indexOf("月") + 1, text.indexOf("日"));
            try {
                picker.setSelectedItem(Integer.parseInt(year) - 1990, Integer.parseInt(month) - 1,
                        Integer.parseInt(day) - 1, true);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // The labels were set to empty strings, so the row shows the three picked strings joined
        // with nothing between them.
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

                if (birthday.equals((year + month + day))) {
                    setTextViewStr(mBinding.bblFillBirthday, year + month + day);
                    setEdited("birthday", false);
                } else {
                    setTextViewStr(mBinding.bblFillBirthday, year + month + day);
                    setEdited("birthday", true);

                }

            }


        });

        picker.show();

    }



    /**
     * Builds the screen in a fixed order: binding, the record to edit, the lookup tables, the
     * dialogs, then initView, getUserInfo and initViewData. initView binds the eye TextViews that
     * the eye dialogs write to, and initViewData reads the tables and mEyeValueArray, so both must
     * come after those are ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate: ");
        super.onCreate(savedInstanceState);
        mBinding = ActivityPersonalDataBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());


        Intent intent = getIntent();
        mShowEyeDetail = intent.getBooleanExtra(KEY_SHOW_EYE_DETAIL, false);
        edit_user = UserData.getInstance();
        // An is_bbl_user record without a mobile number also hides the mobile row.
        if ((UserData)getIntent().getSerializableExtra(EDIT_BBL_USER) != null ) {
            edit_user = (UserData)getIntent().getSerializableExtra(EDIT_BBL_USER);
            is_bbl_user=true;
            if (edit_user.mobile.equals("")) {
                mBinding.mobileDataView.setVisibility(View.GONE);
            }
        } else if (((UserData)getIntent().getSerializableExtra(EDIT_QX_USER)) != null) {
            edit_user = (UserData)getIntent().getSerializableExtra(EDIT_QX_USER);
            mBinding.mobileDataView.setVisibility(View.GONE);
            mBinding.bblFillAreaP.setVisibility(View.GONE);
            mBinding.bblFillREyeP.setVisibility(View.GONE);
            mBinding.bblFillHeightP.setVisibility(View.GONE);
            mBinding.rlWeight.setVisibility(View.GONE);

        } else if (((UserData)getIntent().getSerializableExtra(EDIT_BGY_USER)) != null) {
            edit_user = (UserData)getIntent().getSerializableExtra(EDIT_BGY_USER);
            mBinding.mobileDataView.setVisibility(View.GONE);
            mBinding.bblFillAreaP.setVisibility(View.GONE);
            mBinding.bblFillREyeP.setVisibility(View.GONE);
            mBinding.bblFillHeightP.setVisibility(View.GONE);
            mBinding.rlWeight.setVisibility(View.GONE);

        }
        Log.d(TAG, "onCreate: " + mShowEyeDetail);
        mEyeValueArray = getResources().getStringArray(R.array.eye);
        // The single-argument GestureDetector constructor uses this activity as its listener, so
        // onFling receives the swipes.
        gd = new GestureDetector(this);

        DecimalFormat df = new DecimalFormat("0.00");

        // diopter values from +15.00D down to -15.00D in 0.25D steps
        int i = 0;
        // 0.25 is exact in binary floating point, so the loop hits 0 and -15 exactly and runs 121
        // times, putting 15 - 0.25 * i at index i: index 0 is "+15.00D", 60 is "0.00D", 65 is
        // "-1.25D" and 120 is "-15.00D".
        for (float f = 15; f >= -15; f -= 0.25) {
            // Only positive values get an explicit "+"; DecimalFormat already writes the minus
            // sign, so the zero and negative branches produce the same form.
            if (f > 0) {
                qgd[i] = "+" + df.format(f) + "D";
                qgd_DC[i] = "+" + df.format(f) + "D";
            } else if (f == 0) {
                qgd[i] = df.format(f) + "D";
                qgd_DC[i] = df.format(f) + "D";
            } else if (f < 0) {
                qgd[i] = df.format(f) + "D";
                qgd_DC[i] = df.format(f) + "D";

            }
            i++;
        }
        // Axis strings run from 0° to 180°, so each index equals its degree value.
        for (int a = 0; a <= 180; a++) {
            qgd_AX[a] = a + "°";
        }




        // Answering the save tip dismisses it and finishes without saving, so pending edits are
        // dropped.
        if (mDialogTipSaveUserInfo == null) {
            mDialogTipSaveUserInfo = new DialogDataStorage(mContext);
            mDialogTipSaveUserInfo.setOnClickCallback(() -> {
                mDialogTipSaveUserInfo.dismiss();
                finish();
            });
        }
        // The height dialog reports its pick as a number string. An empty string is ignored, and a
        // pick equal to the saved height clears the height edit mark.
        if (mDialogHeight == null) {
            mDialogHeight = new SetHeightDialog(mContext);
            mDialogHeight.setOnClickLineer(new SetHeightDialog.ClickInterfase() {
                @Override
                public void doOpenPW(String openWord) {
                    if (!openWord.equals("")) {
                        if (edit_user.height.equals(openWord)) {
                            setTextViewStr(mBinding.bblFillHeight, openWord +
                                    getString(R.string.centimeter));
                            setEdited("height", false);
                        } else {
                            setTextViewStr(mBinding.bblFillHeight, openWord +
                                    getString(R.string.centimeter));
                            setEdited("height", true);
                        }
                    }
                }
            });

        }

        // Seeded with the saved right-eye values. The callback gets indices into the three tables,
        // shows their strings and compares the indices, as strings, with the saved values: picking
        // DS 65, DC 60 and AX 90 shows "-1.25D", "0.00D" and "90°", and counts as unchanged only
        // if ODDS, ODDC and ODAX are saved as "65", "60" and "90".
        if (setEyeDialog == null) {
            setEyeDialog = new SetReyeDialog(mContext, edit_user.ODDS, edit_user.ODDC, edit_user.ODAX);
            setEyeDialog.setOnClickLineer(new SetReyeDialog.ClickInterfase() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void doOpenPW(int DS, int DC, int AX) {
                    rEye_ODDS.setText(qgd[DS]);
                    rEye_ODDC.setText(qgd_DC[DC]);
                    rEye_ODAX.setText(qgd_AX[AX]);
                    rEye_ODDS.setTextColor(getResources().getColor(R.color.black));
                    rEye_ODDC.setTextColor(getResources().getColor(R.color.black));
                    rEye_ODAX.setTextColor(getResources().getColor(R.color.black));
                    if ((DS + "").equals(edit_user.ODDS) &&
                            (DC + "").equals(edit_user.ODDC) &&
                            (AX + "").equals(edit_user.ODAX)) {
                        setEdited("rightEye", false);
                    } else {
                        setEdited("rightEye", true);
                    }
                }

            });
        }

        // Same as the right-eye dialog, but for the left eye's OSDS, OSDC and OSAX.
        if (setLEyeDialog == null) {
            setLEyeDialog = new SetLeyeDialog(mContext, edit_user.OSDS, edit_user.OSDC, edit_user.OSAX);
            setLEyeDialog.setOnClickLineer(new SetLeyeDialog.ClickInterfase() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void doOpenPW(int DS, int DC, int AX) {
                    lEye_OSDS.setText(qgd[DS]);
                    lEye_OSDC.setText(qgd_DC[DC]);
                    lEye_OSAX.setText(qgd_AX[AX]);
                    lEye_OSDS.setTextColor(getResources().getColor(R.color.black));
                    lEye_OSDC.setTextColor(getResources().getColor(R.color.black));
                    lEye_OSAX.setTextColor(getResources().getColor(R.color.black));
                    if ((DS + "").equals(edit_user.OSDS) &&
                            (DC + "").equals(edit_user.OSDC) &&
                            (AX + "").equals(edit_user.OSAX)) {
                        setEdited("leftEye", false);
                    } else {
                        setEdited("leftEye", true);
                    }
                }
            });
        }


        mBinding.tvToolbarTitle.setText(getString(R.string.profile));
        initView();
        // The server refresh runs asynchronously: initViewData right after it renders what is held
        // now, and the refresh callback renders again when the reply arrives.
        getUserInfo();
        initViewData();

        // Name, birthday and gender get click handlers only while unset (empty, a "0000" birthday,
        // or gender "" or "0"); once set, those rows stay read-only and initViewData greys them.
        if (edit_user.nickname.equals("")) {
            mBinding.bblFillNameP.setOnClickListener(v -> getRequestDialog5());
        }
        if (edit_user.birthday.equals("") || edit_user.birthday.contains("0000")) {
            mBinding.bblFillBirthdayP.setOnClickListener(v -> pickBirthday());

        }
        if (edit_user.gender.equals("") || edit_user.gender.equals("0")) {

            mBinding.bblFillSexP.setOnClickListener(v -> selectSex());
        }

    }



    /**
     * Sets white status and navigation bars with dark icons, and uses the view with id top_view as
     * the status bar area.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar immersionBar = ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true)
                .autoDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .statusBarDarkFont(true);

                immersionBar.addTag("tag")
                        .getTag("tag")

                        .init();
    }

    @Override
    protected boolean isOpeninitImmersionBar() {
        return true;
    }

    /**
     * Binds the eye TextViews and the click handler of each row; each handler opens the editor for
     * its field.
     */
    protected void initView() {
        rEye_ODDS = mBinding.rEyeOdds;
        rEye_ODDC = mBinding.rEyeOddc;
        rEye_ODAX = mBinding.rEyeOdax;
        lEye_OSDS = mBinding.lEyeOdds;
        lEye_OSDC = mBinding.lEyeOddc;
        lEye_OSAX = mBinding.lEyeOdax;
        mBinding.bblFillHeightP.setOnClickListener(v -> showSetHeightDialog());
        mBinding.bblFillREyeP.setOnClickListener(v -> pickerEyeSight());
        // The back icon follows the same rule as the back key.
        mBinding.iconBackLeft.setOnClickListener(v -> {
            if (isEdit) {
                if (mDialogTipSaveUserInfo != null) {
                    mDialogTipSaveUserInfo.show();
                }
            } else {
                this.finish();
            }
        });
        mBinding.rlWeight.setOnClickListener(v -> showSetWeightDialog());
        mBinding.bblFillAreaP.setOnClickListener(v -> {
            selectLocation(edit_user.province + " " + edit_user.city);
        });
        mBinding.rEyeDs.setOnClickListener(v -> {
            showRightEyeDSDialog();
        });
        mBinding.lEyeDs.setOnClickListener(v -> {
            showLeftEyeDSDialog();
        });
        // Every record except an EDIT_QX_USER one can change its avatar.
        if (getIntent().getSerializableExtra(EDIT_QX_USER) == null) {
            mBinding.llRootTx.setOnClickListener(v -> showDialogGetUserPicture());
            mBinding.touxiang.setOnClickListener(v -> showDialogGetUserPicture());
        }
        mBinding.buttonSaveData.setOnClickListener(v -> toSaveUserData());

        // The DS rows are visible only when the KEY_SHOW_EYE_DETAIL extra was true.
        if (mShowEyeDetail) {
            mBinding.rEyeDs.setVisibility(View.VISIBLE);
            mBinding.lEyeDs.setVisibility(View.VISIBLE);
        } else {
            mBinding.rEyeDs.setVisibility(View.GONE);
            mBinding.lEyeDs.setVisibility(View.GONE);
        }


    }

    /**
     * Opens the right-eye dialog seeded from what is shown. While the axis shows the please-select
     * text the saved index strings are used; otherwise the shown DS and DC strings and the axis
     * number are passed, e.g. "90°" becomes "90".
     */
    private void showRightEyeDSDialog() {
        if (setEyeDialog == null) {
            setEyeDialog = new SetReyeDialog(mContext);
        }
        String ds = rEye_ODDS.getText().toString();
        String dc = rEye_ODDC.getText().toString();
        String ax = rEye_ODAX.getText().toString();

        if (ax.contains(getString(R.string.please_select))) {
            setEyeDialog.initData(edit_user.ODDS, edit_user.ODDC, edit_user.ODAX);
        } else {
            String index = ax.substring(0, ax.indexOf("°"));
            setEyeDialog.initData(ds, dc, index);
        }

        setEyeDialog.show();
    }

    /**
     * Mirror of showRightEyeDSDialog for the left eye.
     */
    private void showLeftEyeDSDialog() {
        if (setLEyeDialog == null) {
            setLEyeDialog = new SetLeyeDialog(mContext);
        }
        String ds = lEye_OSDS.getText().toString();
        String dc = lEye_OSDC.getText().toString();
        String ax = lEye_OSAX.getText().toString();
        if (ax.contains(getString(R.string.please_select))) {
            setLEyeDialog.initData(edit_user.OSDS, edit_user.OSDC, edit_user.OSAX);
        } else {
            String index = ax.substring(0, ax.indexOf("°"));
            setLEyeDialog.initData(ds, dc, index);
        }

        setLEyeDialog.show();

    }

    /**
     * Saves when no device serial is set or when the serial contains "="; with a serial that lacks
     * "=" the button does nothing.
     */
    private void toSaveUserData() {
        String deviceSN = Config.device_sn;
        LogUtil.d("---------------------设备SN-Config.device_sn:" + Config.device_sn);
        if (!deviceSN.equals("")) {
            if (deviceSN.contains("=")) {
                changeInfo();
            }
        } else {
            changeInfo();
        }
    }


    /**
     * Renders edit_user into every row and primes the index fields and the weight dialog. It runs
     * in onCreate and again after each server refresh, so each step must hold up when run twice.
     */
    protected void initViewData() {
        UserData user = edit_user;
        if (mDialogWeight == null) {
            mDialogWeight = new SetWeightDialog(mContext);
        }

        LogUtil.d("------------------------//////-----获取保存资料:" + user.toString());
        // A value that is not a number leaves the default 22 or the last parsed value in place.
        if (!user.l_jzsl.isEmpty()) {
            try {
                l_jzsl = Integer.parseInt(user.l_jzsl);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (!user.r_jzsl.isEmpty()) {
            try {
                r_jzsl = Integer.parseInt(user.r_jzsl);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }


        // Saved DS/DC/AX values can be an index ("65") or a diopter without the D ("-1.25");
        // getIndex accepts both. A value it cannot find sets the field to -1 and leaves the view
        // untouched.
        if (showQgd) {
            if (!user.OSDS.isEmpty()) {
                OSDS = getIndex(qgd,user.OSDS);
                if (OSDS != -1) {
                    setTextViewStr(mBinding.lEyeOdds, qgd[OSDS]);
                }
            }
            if (!user.OSDC.isEmpty()) {
                OSDC = getIndex(qgd_DC,user.OSDC);
                if (OSDC != -1) {
                    setTextViewStr(mBinding.lEyeOddc, qgd_DC[OSDC]);
                }
            }
            if (!user.OSAX.isEmpty()) {
                OSAX = getIndex(qgd_AX,user.OSAX);
                if (OSAX != -1) {
                    setTextViewStr(mBinding.lEyeOdax, qgd_AX[OSAX]);
                }
            }
            if (!user.ODDS.isEmpty()) {
                ODDS = getIndex(qgd,user.ODDS);
                if (ODDS != -1) {
                    setTextViewStr(mBinding.rEyeOdds, qgd[ODDS]);
                }
            }
            if (!user.ODDC.isEmpty()) {
                ODDC = getIndex(qgd_DC,user.ODDC);
                if (ODDC != -1) {
                    setTextViewStr(mBinding.rEyeOddc, qgd_DC[ODDC]);
                }
            }
            if (!user.ODAX.isEmpty()) {
                ODAX = getIndex(qgd_AX,user.ODAX);
                if (ODAX != -1) {
                    setTextViewStr(mBinding.rEyeOdax, qgd_AX[ODAX]);
                }
            }


        }
        province = edit_user.province;
        city = edit_user.city;
        job = user.job;

        setTextViewStr(mBinding.bblFillName, user.nickname);
        // Gender codes "1" and "2" show the male and female labels; any other code leaves the sex
        // text as it is.
        if (user.gender.equals("1")) {
            mBinding.bblFillSex.setText(getString(R.string.male));
            mBinding.bblFillSex.setTextColor(getResources().getColor(R.color.black));
        } else if (user.gender.equals("2")) {
            mBinding.bblFillSex.setTextColor(getResources().getColor(R.color.black));
            mBinding.bblFillSex.setText(getString(R.string.female));
        }
        String height = user.height;
        if (!TextUtils.isEmpty(height)) {
            // Unit suffixes are stripped before parsing, so "170", "170cm" and "170厘米" all show as
            // the formatted height; text that still fails to parse is logged and not shown.
            String str = height.replace("厘米", "").replace("cm", "").replace("CM", "");
            try {
                int value = Integer.parseInt(str);

                setTextViewStr(mBinding.bblFillHeight, String.format(Locale.getDefault(), getString(R.string.height_format_centimeter), value));
            } catch (NumberFormatException e) {
                Log.e(TAG, "initViewData: 身高转换异常 " + height);
            }
        }
        // Weight parses as a float, so "55.5kg" becomes 55.5, and it also seeds the weight dialog;
        // an unparsable weight seeds the dialog with 0.
        final String weight = user.weight;
        if (!TextUtils.isEmpty(weight)) {
            String str = weight.replace("公斤", "").replace("kg", "").replace("KG", "");
            try {
                float value = Float.parseFloat(str);
                setTextViewStr(mBinding.tvWeight, String.format(Locale.getDefault(), getString(R.string.weight_format_kilogram), value));
                if (mDialogWeight != null) {
                    mDialogWeight.setData(value);
                }
            } catch (NumberFormatException e) {
                if (mDialogWeight != null) {
                    mDialogWeight.setData(0F);
                }
            }
        }
        // A birthday containing "0000" counts as unset. A dashed date is converted by
        // SplitDateUtils.splitDate1 for display, and a date that already uses the 年 marker is
        // shown as stored.
        if (!user.birthday.contains("0000")) {
            if (user.birthday.contains("-")) {
                String birthday = SplitDateUtils.splitDate1(user.birthday);
                setTextViewStr(mBinding.bblFillBirthday, birthday);
            }
            if (user.birthday.contains("年")) {
                setTextViewStr(mBinding.bblFillBirthday, user.birthday);
            }
        }
        int p;

        if (!user.r_jzsl.isEmpty()) {
            try {
                r_jzsl = Integer.parseInt(user.r_jzsl);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (!user.l_jzsl.isEmpty()) {
            try {
                l_jzsl  = Integer.parseInt(user.l_jzsl);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Index 0 and indices past the array end are not shown, so the row keeps its placeholder
        // text.
        p = r_jzsl;
        if (p > 0 && p < mEyeValueArray.length) {
            setTextViewStr(mBinding.bblFillREye, getString(R.string.right_eye) + mEyeValueArray[p]);
        }
        p = l_jzsl;
        if (p > 0 && p < mEyeValueArray.length) {
            setTextViewStr(mBinding.bblFillLEye,
                    getString(R.string.left_eye) + mEyeValueArray[p]);
        }
        // The area row is filled only when a city is saved.
        if (!user.city.equals("")) {
            setTextViewStr(mBinding.bblFillArea, City.formatLocationDisplay(user.province, user.city));
        }
        mBinding.bblFillPhone.setText(user.mobile);
        mBinding.bblFillPhone.setTextColor(getResources().getColor(R.color.black3));
        // downloadAvatar ends in updateAvatar(), so every render refreshes the avatar view.
        downloadAvatar();
        // Greys gender, birthday and name once they hold a saved value, matching the read-only
        // rows set up in onCreate.
        if (!this.edit_user.gender.equals("") && !this.edit_user.gender.equals("0")) {
            mBinding.bblFillSex.setTextColor(getResources().getColor(R.color.black3));
        }
        if (!this.edit_user.birthday.equals("") && !this.edit_user.birthday.contains("0000")) {
            mBinding.bblFillBirthday.setTextColor(getResources().getColor(R.color.black3));
        }
        if (!this.edit_user.nickname.equals("")) {
            mBinding.bblFillName.setTextColor(getResources().getColor(R.color.black3));
        }
    }

    /**
     * Turns a shown DS string back into its qgd index for sendData; text not in the table, such as
     * a placeholder, gives 60, the "0.00D" entry.
     */
    private int getQgdIndex(String s){
        for(int i=0;i<qgd.length;i++){
            if(qgd[i].equals(s)){
                return i;
            }
        }
        return 60;
    }
    /**
     * Turns an axis string into its degree index; unknown text gives 0.
     */
    private int getQgdIndexAX(String s){
        for(int i=0;i<qgd_AX.length;i++){
            if(qgd_AX[i].equals(s)){
                return i;
            }
        }
        return 0;
    }
    /**
     * Same as getQgdIndex but for the DC table; unknown text also gives 60.
     */
    private int getQgdIndexDC(String s){
        for(int i=0;i<qgd_DC.length;i++){
            if(qgd_DC[i].equals(s)){
                return i;
            }
        }
        return 60;
    }

    // Takes the text as an index, or else looks up text + "D" in the array; -1 if not found.
    private int getIndex(String[] strings,String text){
        int index=-1;
        try {
            // A numeric string such as "65" is returned as 65 without looking at the array.
            index = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Only non-numeric text reaches the search: "-1.25" becomes "-1.25D", found at index
            // 65. A positive value needs its "+" to match, as "+1.00D" does at index 56.
            text = text+"D";
            for (int i = 0; i < strings.length; i++) {
                String s = strings[i];
                if (TextUtils.equals(s,text)) {
                    index=i;
                    break;
                }
            }
        }
        return index;
    }



    /**
     * Builds the request from the shown values and posts it; is_bbl_user records go to
     * user_add_edit and the shared user goes to profile. Success hands over to changeInfoBack, a
     * token error closes the screen, and other errors are only logged.
     */
    protected void changeInfo() {
        Map<String, Object> data = sendData();
        if (data == null) {
            return;
        }
        HttpUtils.callService(
                is_bbl_user ? "api.php/user/user_add_edit" : "api.php/user/profile",
                data,
                new HttpCallback(
                        (SuccessBack<String>) response -> {
                            LogUtil.d("---------------------保存资料提交服务器返回:" + response);
                            changeInfoBack();
                        }, result -> {
                    LogUtil.d("-----------------提交返回错误类型:" + result.type);
                    if (result.type == ErrorResult.ErrorType.TOKEN_ERR) {
                        finish();
                    }
                }));

    }

    /**
     * Rebuilds the whole profile from the views and index fields rather than from editedFields, so
     * unchanged values are sent as well.
     */
    protected Map<String, Object> sendData() {
        String t;
        Map<String, Object> $ = new ArrayMap<>();
        $.put("nickname", getTextViewStr(mBinding.bblFillName).trim());
        t = getTextViewStr(mBinding.bblFillSex);
        // Gender goes back to its code: the male label gives "1", the female label "2", and
        // anything else "0".
        $.put("gender", "" +
                (t.equals(getString(R.string.male)) ? 1 : (t.equals(getString(R.string.female)) ? 2 : 0))
        );
        t = getTextViewStr(mBinding.bblFillHeight).trim();
        // Drops the last two characters as the unit suffix, so "170厘米" becomes "170". Text that
        // does not end in the unit, such as the empty field, leaves the key out.
        if (t.endsWith(getString(R.string.centimeter))) $.put("height", t.substring(0, t.length() - 2));
         t = getTextViewStr(mBinding.tvWeight);
        System.out.println("-----------打印体重"+t);
        t = t.trim();
        // Weight follows the same two-character strip for the kilogram suffix; the System.out line
        // above logs the raw text.
        if (t.endsWith(getString(R.string.kilogram))) $.put("weight", t.substring(0, t.length() - 2));

        t = getTextViewStr(mBinding.bblFillBirthday);
        // The birthday is sent only while its text uses the 年 marker, converted by
        // SplitDateUtils.spliteDate2.
        if (t.contains("年")) {

            $.put("birthday", SplitDateUtils.spliteDate2(t));
        }
        // Sight indices are sent in every case, including 0 or the default 22 when nothing was
        // picked.
        $.put("l_jzsl", l_jzsl + "");
        $.put("r_jzsl", r_jzsl + "");

        if (!rEye_ODDS.getText().toString().isEmpty()) {
            // Eye values are sent as table indices looked up from the shown strings, e.g. "-1.25D"
            // becomes 65. Empty text leaves DS and DC out, and the axis is also left out while it
            // shows the please-select text.
            $.put("ODDS", getQgdIndex(rEye_ODDS.getText().toString()));
        }
        if (!rEye_ODDC.getText().toString().isEmpty()) {
            $.put("ODDC", getQgdIndexDC(rEye_ODDC.getText().toString()));
        }
        if (!rEye_ODAX.getText().toString().isEmpty() && !rEye_ODAX.getText().toString().equals(getString(R.string.please_select))) {
            $.put("ODAX", getQgdIndexAX(rEye_ODAX.getText().toString()));
        }
        if (!lEye_OSDS.getText().toString().isEmpty()) {
            $.put("OSDS", getQgdIndex(lEye_OSDS.getText().toString()));
        }
        if (!lEye_OSDC.getText().toString().isEmpty()) {
            $.put("OSDC", getQgdIndexDC(lEye_OSDC.getText().toString()));
        }
        if (!lEye_OSAX.getText().toString().isEmpty() && !lEye_OSAX.getText().toString().equals(getString(R.string.please_select))) {
            $.put("OSAX", getQgdIndexAX(lEye_OSAX.getText().toString()));
        }

        // province and city come from the fields set by initViewData or selectLocation, not from
        // the area row's text.
        $.put("province", province);
        $.put("city", city);


        // The is_bbl_user endpoint also needs the record's uid and avatar and the shared user's
        // device serial.
        if (is_bbl_user) {
            $.put("uid", edit_user.uid);
            $.put("avatar", edit_user.avatar);
            $.put("device_sn", UserData.getInstance().device_sn);
        }
        return $;
    }

    /**
     * After a save: confirm to the user, start a refresh of the shared user, return RESULT_OK with
     * the launching intent to the caller, and finish.
     */
    protected void changeInfoBack() {
        showMsg(getString(R.string.modify_data_success));
        getUserInfo();
        setResult(Activity.RESULT_OK, this.getIntent());
        this.finish();
    }


    /**
     * Shows the placeholder face and loads the saved URL only when a URL exists and no URL tag is
     * set yet, then lets updateAvatar() decide the final image and tag.
     */
    private void downloadAvatar() {
        if (!edit_user.avatar.equals("") && mBinding.touxiang.getTag() == null) {
            mBinding.touxiang.setImageResource(R.drawable.face);
            mBinding.touxiang.setFaceURL(edit_user.avatar);
        }
        updateAvatar();
    }


    /**
     * Fetches the signed-in user's info with no parameters, loads the reply's data object into the
     * shared UserData and re-renders; a token error closes the screen.
     */
    protected void getUserInfo() {
        HttpUtils.callService("api.php/user/info", null,
                new HttpCallback(
                        (SuccessBack<String>) response -> {
                            JSONObject json = new JSONObject(response);
                            UserData.getInstance().initJson(json.getJSONObject("data"));
                            initViewData();
                            LogUtil.d("-----------------------赋值属性:");
                        }, result -> {
                    if (result.type == ErrorResult.ErrorType.TOKEN_ERR) {
                        finish();
                    }
                }));
    }


    /**
     * Opens the name dialog prefilled with the shown name, or with the saved nickname when no name
     * is shown. Confirming shows the entered text and marks the name edited unless it equals the
     * saved nickname; cancelling changes nothing.
     */
    public void getRequestDialog5() {
        String bbl_user_name = edit_user.nickname;
        String name = mBinding.bblFillName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            mDialogSetName = new DialogAppAgreement5(mContext, bbl_user_name);
        } else {
            mDialogSetName = new DialogAppAgreement5(mContext, name);
        }


        mDialogSetName.setClicklistener(new DialogAppAgreement5.ClickListenerInterface() {
            @Override
            public void doLeft() {

                mDialogSetName.cancel();
            }

            @Override
            public void doRight(String str) {
                if (bbl_user_name.equals(str)) {
                    setTextViewStr(mBinding.bblFillName,str);
                    setEdited("name", false);

                } else {
                    setTextViewStr(mBinding.bblFillName,str);
                    setEdited("name", true);


                }

                mDialogSetName.dismiss();


            }
        });
        mDialogSetName.show();
    }


    protected String getTextViewStr(TextView tf) {
        return tf.getText().toString();
    }


    /** Marks one field as differing from the saved value or not; save stays on while any does. */
    private void setEdited(String field, boolean edited) {
        if (edited) {
            editedFields.add(field);
        } else {
            editedFields.remove(field);
        }
        isEdit = !editedFields.isEmpty();
        mBinding.buttonSaveData.setEnabled(isEdit);
    }

    /**
     * Writes the text and colours it: empty text, or text containing the select string compared
     * case-insensitively, is greyed as a placeholder, and anything else is black. A null view is
     * skipped.
     */
    protected void setTextViewStr(TextView tf, String text) {
        if (tf == null) {
            return;
        }
        if (text.toLowerCase().contains(getString(R.string.select).toLowerCase()) || text.equals("")) {
            tf.setTextColor(getResources().getColor(R.color.black3));
        } else {
            tf.setTextColor(getResources().getColor(R.color.black));
        }

        tf.setText(text);
    }


    /**
     * Asks whether to take a photo or pick from the gallery. The dialog is built once and reused;
     * doLeft calls requestStorage and doRight calls requestCamera.
     */
    public void showDialogGetUserPicture() {
        if (mDialogUserPicture == null) {
            mDialogUserPicture = new DialogAppAgreement4(mContext, getString(R.string.choose_upload_method),
                    getString(R.string.take_photo),getString(R.string.choose_from_gallery));

            mDialogUserPicture.setClicklistener(new DialogAppAgreement4.ClickListenerInterface() {
                @Override
                public void doClose() {

                    mDialogUserPicture.dismiss();
                }

                @Override
                public void doLeft() {
                    requestStorage();
                    mDialogUserPicture.dismiss();
                }

                @Override
                public void doRight() {
                    requestCamera();
                    mDialogUserPicture.dismiss();

                }
            });
        }
        // Keeps a second tap from showing the same dialog twice.
        if (!mDialogUserPicture.isShowing()) {
            mDialogUserPicture.show();
        }
    }


    /**
     * Routes results by request code: a gallery pick and a camera shot both go to cutImage, and
     * the crop result goes to setImageToView. Cancelled or empty results do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PICTURE:
                if (data != null && resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    cutImage(uri);
                }
                break;
            case CROP_SMALL_PICTURE:
                if (data != null && resultCode == Activity.RESULT_OK) {
                    setImageToView(data);
                }
                break;
            case TAKE_PICTURE:
                // The camera result intent is not read; the photo is at the tempUri set by
                // takePhoto.
                if(resultCode== Activity.RESULT_OK) {
                    cutImage(tempUri);
                }
                break;

            // For request code 384, the gallery pick starts once write storage permission is
            // granted.
            case 384:
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    pickPicture();
                }
                break;

            default:
                break;
        }

    }


    /**
     * Shows a province and city picker with the county wheel hidden. text is the saved "province
     * city" pair and tells whether the pick returns to the saved area.
     */
    public void selectLocation(final String text) {
        final AddressPickTask task = new AddressPickTask(this);
        task.setHideCounty(true);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtil.showToast(getString(R.string.data_initialization_failed));
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {

                TextView textView = mBinding.bblFillArea;
                // The row shows the picked city's getName, while a changed pick stores the
                // getAreaName values.
                String locationDisplay = province.getAreaName() + " " + city.getName();
                // Picking the area already saved restores the saved province and city.
                if (text.equals(province.getAreaName() + " " + city.getAreaName())) {
                    PersonalDataActivity.this.province = edit_user.province;
                    PersonalDataActivity.this.city = edit_user.city;
                    textView.setText(locationDisplay);
                    textView.setTextColor(getResources().getColor(R.color.black));
                    setEdited("area", false);
                } else if (text.equals(locationDisplay)) {
                    PersonalDataActivity.this.province = edit_user.province;
                    PersonalDataActivity.this.city = edit_user.city;
                    textView.setText(locationDisplay);
                    textView.setTextColor(getResources().getColor(R.color.black));
                    setEdited("area", false);
                } else {
                    PersonalDataActivity.this.province = province.getAreaName();
                    PersonalDataActivity.this.city = city.getAreaName();
                    textView.setText(locationDisplay);
                    textView.setTextColor(getResources().getColor(R.color.black));
                    setEdited("area", true);
                }

            }
        });

        // Opens on the area shown in the row, split at its first space ("A B" gives "A" and "B"),
        // with submit enabled; a blank or please-select row opens on the select placeholders with
        // submit disabled.
        String location = mBinding.bblFillArea.getText().toString();
        if (!location.isEmpty() && !location.contains(getString(R.string.please_select))) {
            task.execute(location.substring(0, location.indexOf(" ")),
                    location.substring(location.indexOf(" ") + 1));
            task.setEnable(true);
        } else {
            task.execute(getString(R.string.select_province),
                    getString(R.string.select_city));
            task.setEnable(false);
        }

    }


    /**
     * Shows a two-wheel picker over the sight strings, right eye first. The edit mark compares the
     * pick with the saved indices, and an unparsable saved value counts as 0.
     */
    public void pickerEyeSight() {
        UserData user = edit_user;
        String r_jzsl = user.r_jzsl;
        String l_jzsl = user.l_jzsl;
        int righe_selcet_index = 0;
        try {
            righe_selcet_index = Integer.parseInt(r_jzsl);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        int left_selcet_index = 0;
        try {
            left_selcet_index = Integer.parseInt(l_jzsl);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        final ArrayList<String> eyesightArray = new ArrayList<>(Arrays.asList(mEyeValueArray));
        DoublePicker picker = new DoublePicker(this, eyesightArray, eyesightArray);
        picker.setDividerVisible(true);
        picker.setCycleDisable(true);
        picker.setDividerRatio(1);

        picker.setTopLineVisible(false);

        final String textR = mBinding.bblFillREye.getText().toString();
        final String textL = mBinding.bblFillLEye.getText().toString();
        String r = textR;
        String l = textL;
        int r_index = 0;
        int l_index = 0;
        // When either row shows its eye label, both texts lose their first two characters (the
        // label prefix) and are looked up in the array; a miss gives size + 1 from getEyeIndex.
        if (r.contains(getString(R.string.right_eye)) || l.contains(getString(R.string.left_eye))) {
            r = r.substring(2);
            l = l.substring(2);
            System.out.println("右眼视力" + r);
            System.out.println("左眼视力" + l);
            r_index = getEyeIndex(eyesightArray, r);
            l_index = getEyeIndex(eyesightArray, l);
        }
        // If either lookup missed, or a row still holds the please-select text, the saved indices
        // are selected instead; unparsable saved values skip the preselection.
        if (r_index == eyesightArray.size() + 1 || l_index == eyesightArray.size() + 1 ||
                r.equals(getString(R.string.please_select)) || l.equals(getString(R.string.please_select))) {
            try {
                picker.setSelectedIndex(Integer.parseInt(edit_user.r_jzsl) , Integer.parseInt(edit_user.l_jzsl));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            picker.setSelectedIndex(r_index,l_index);
        }

        picker.setHeight((int) (getWindow().getWindowManager().getDefaultDisplay().getHeight() / 2.2));
        picker.setTitleTextItem(getString(R.string.right_eye), getString(R.string.left_eye));
        picker.setContentPadding(0, 15);


        final int initialRight = righe_selcet_index;
        final int initialLeft = left_selcet_index;

        picker.setOnPickListener(new DoublePicker.OnPickListener() {

            @Override
            public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                LogUtil.d("----------选中右眼:" + eyesightArray.get(selectedFirstIndex) + "--:左眼" + eyesightArray.get(selectedSecondIndex));

                // Index 0 is not taken as a value: a toast asks for a choice and the row keeps its
                // text, although the index field below still becomes 0.
                if (selectedFirstIndex == 0) {
                    ToastUtil.showShort(mContext, getString(R.string.select_right_eye_vision));
                } else {
                    setTextViewStr(mBinding.bblFillREye, getString(R.string.right_eye) + eyesightArray.get(selectedFirstIndex));
                }

                if (selectedSecondIndex == 0) {
                    ToastUtil.showShort(mContext, getString(R.string.select_left_eye_vision));
                } else {
                    setTextViewStr(mBinding.bblFillLEye, getString(R.string.left_eye) + eyesightArray.get(selectedSecondIndex));
                }
                PersonalDataActivity.this.l_jzsl = selectedSecondIndex;
                PersonalDataActivity.this.r_jzsl = selectedFirstIndex;

                if (initialRight == selectedFirstIndex && initialLeft == selectedSecondIndex) {
                    LogUtil.d("tsw----------选中右眼:" + selectedFirstIndex + "--:左眼" + selectedSecondIndex);
                    setEdited("sight", false);
                } else {
                    setEdited("sight", true);

                }
            }
        });

        // Submit starts enabled only when a row already shows a value; the listener below then
        // enables it whenever the wheel index is non-zero.
        if (mBinding.bblFillREye.getText().toString().contains(getString(R.string.right_eye)) ||
                mBinding.bblFillLEye.getText().toString().contains(getString(R.string.left_eye))) {
            picker.setSubmitTextColor(0xff00c0c5);
            picker.setSubmitEnable(true);
        } else {
            picker.setSubmitTextColor(getResources().getColor(R.color.black3));
            picker.setSubmitEnable(false);
        }

        picker.setOnSubmitTextNotColor(new DoublePicker.OnSubmitTextNotColor() {
            @Override
            public void onSubmitTextNotColor(int index) {
                if (index == 0) {
                    picker.setSubmitTextColor(getResources().getColor(R.color.black3));
                    picker.setSubmitEnable(false);
                } else {
                    picker.setSubmitTextColor(0xff00c0c5);
                    picker.setSubmitEnable(true);
                }
            }
        });

        picker.show();
    }


    /**
     * Linear search over the sight strings; a miss returns size + 1, which no real index equals
     * and which pickerEyeSight checks for.
     */
    public int getEyeIndex(ArrayList<String> eyesightArray, String Eye) {
        for (int i = 0; i < eyesightArray.size(); i++) {
            if (eyesightArray.get(i).equals(Eye)) {
                return i;
            }
        }
        return eyesightArray.size() + 1;
    }

    /**
     * Turns the saved gender code into its label before opening the dialog: "1" becomes male and
     * "2" female, and other codes such as "0" pass through unchanged.
     */
    private void selectSex() {
        String gender = edit_user.gender;
        if (gender.equals("1")) {
            gender = getString(R.string.male);
        } else if (gender.equals("2")) {
            gender = getString(R.string.female);
        } else if (gender.isEmpty()) {
            gender = "";
        }
        selectSex(gender);
    }

    /**
     * Builds the gender dialog on the first call only, so its listener keeps the sex value from
     * that call; a non-empty sex goes to the five-argument constructor. doLeft applies female and
     * doRight male; picking the current value clears the gender mark, and any other value sets it.
     */
    protected void selectSex(final String sex) {
        if (mDialogSelectSex == null) {
            if (sex.isEmpty()) {
                mDialogSelectSex = new DialogAppAgreement4(mContext, getString(R.string.choose_child_gender),
                        getString(R.string.male), getString(R.string.female));
            } else {
                mDialogSelectSex = new DialogAppAgreement4(mContext, getString(R.string.choose_child_gender),
                        getString(R.string.male), getString(R.string.female), sex);
            }
            mDialogSelectSex.setClicklistener(new DialogAppAgreement4.ClickListenerInterface() {
                @Override
                public void doClose() {
                    mDialogSelectSex.dismiss();
                }

                @Override
                public void doLeft() {
                    if (sex.equals(getString(R.string.female))) {
                        setTextViewStr(mBinding.bblFillSex, getString(R.string.female));
                        setEdited("gender", false);
                    } else {
                        // While no avatar URL is shown or uploaded, the default avatar switches to
                        // the icon for the new gender.
                        if (!isUpdate) {
                            mBinding.touxiang.setImageResource(R.mipmap.icon_user_tx_sex);
                            isUpdate = false;
                        }
                        setTextViewStr(mBinding.bblFillSex, getString(R.string.female));
                        setEdited("gender", true);

                    }
                    mDialogSelectSex.dismiss();
                }

                @Override
                public void doRight() {
                    if (sex.equals(getString(R.string.male))) {
                        setTextViewStr(mBinding.bblFillSex, getString(R.string.male));
                        setEdited("gender", false);
                    } else {
                        if (!isUpdate) {
                            mBinding.touxiang.setImageResource(R.mipmap.icon_user_tx_male);
                            isUpdate = false;
                        }
                        setTextViewStr(mBinding.bblFillSex, getString(R.string.male));
                        setEdited("gender", true);
                    }
                    mDialogSelectSex.dismiss();
                }
            });
        }
        if (!mDialogSelectSex.isShowing()) {
            mDialogSelectSex.show();
        }
    }


    /**
     * Shows the weight dialog and replaces its listener on every call. A non-empty pick is shown
     * with the kilogram suffix; a pick equal to the saved weight clears the mark, and any other
     * pick is also stored under "weight" in ShareUtils and sets the mark.
     */
    public void showSetWeightDialog() {
        if (mDialogWeight == null) {
            mDialogWeight = new SetWeightDialog(mContext);
        }

        mDialogWeight.setOnClickLineer(new SetWeightDialog.ClickInterfase() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void doOpenPW(String openWord) {
                if (!TextUtils.isEmpty(openWord)) {
                    if (edit_user.weight.equals(openWord)) {
                        setTextViewStr(mBinding.tvWeight, openWord + getString(R.string.kilogram));
                        setEdited("weight", false);
                    } else {
                        setTextViewStr(mBinding.tvWeight, openWord + getString(R.string.kilogram));
                        ShareUtils.putString(mContext, "weight", openWord);
                        setEdited("weight", true);

                    }
                }

            }
        });
        mDialogWeight.show();

    }

    /**
     * Seeds the height dialog only when a height is saved: from the shown text minus its last two
     * characters when it carries the centimetre suffix, otherwise from the saved value, so "170厘米"
     * seeds 170. Unparsable text skips the seeding.
     */
    public void showSetHeightDialog() {
        if (mDialogHeight == null) {
            mDialogHeight = new SetHeightDialog(mContext);
        }

        if (!edit_user.height.equals("")) {
            String text = mBinding.bblFillHeight.getText().toString();
            if (text.contains(getString(R.string.centimeter))) {
                text = text.substring(0, text.length() - 2);
                try {
                    mDialogHeight.setData(Integer.parseInt(text));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    mDialogHeight.setData(Integer.parseInt(edit_user.height));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        mDialogHeight.show();
    }

}
