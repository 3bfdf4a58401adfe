/*
 * The second step of the profile form collects height and weight through selection dialogs and
 * displays them with a 厘米 or 公斤 suffix. The suffix is removed again when the values are saved
 * through ShareUtils, under plain or temp_-prefixed keys depending on the from_user_manager extra.
 * The next button, enabled only when both fields have text, and a left fling both save and open
 * step three with the same flag. The back button saves and finishes, a right fling reopens step
 * one outside the user-manager flow, and the close button opens a confirm dialog that saves or
 * calls clearTempData before closing.
 */
package com.lannevan.eyehealthcare;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lannevan.eyehealthcare.databinding.ActivityComplatUserMassage2Binding;
import com.lannevan.eyehealthcare.ui.dialog.DialogDataStorage;
import com.lannevan.eyehealthcare.uitls.ShareUtils;
import com.lannevan.eyehealthcare.uitls.SnsConstant;
import com.gyf.immersionbar.ImmersionBar;

public class CompleteUserMassage2Activity extends BaseUserMassageParentActivity implements View.OnClickListener, TextWatcher, View.OnTouchListener, GestureDetector.OnGestureListener {
    private ActivityComplatUserMassage2Binding mBinding;

    /**
     * 手势监听器
     */
    private GestureDetector gd;
    /**
     * Both selection dialogs are created on first use and reused afterwards.
     */
    private SetWeightDialog mWeightDialog = null;
    private SetHeightDialog mHeightDialog = null;
    private DialogDataStorage dialogDataStorage = null;


    /**
     * Only checks that the fields are non-empty; the selection dialogs are what supply the
     * numbers.
     */
    private boolean isEnableToNextActivity() {
        String height = mBinding.useHeightTv.getText().toString();
        String weight = mBinding.useWeightTv.getText().toString();
        if (TextUtils.isEmpty(height) || TextUtils.isEmpty(weight)) {
            return false;
        }
        return true;
    }

    /**
     * Removes the two-character unit suffix shown in the field; for example, "170厘米" is stored as
     * "170". An empty field writes nothing and leaves any earlier value in place.
     */
    private void saveUserInfoMassage() {
        String weight = mBinding.useWeightTv.getText().toString().trim();
        String height = mBinding.useHeightTv.getText().toString().trim();
        if (!weight.isEmpty()) {
            if (weight.contains("公斤")) {
                weight = weight.substring(0, weight.length() - 2);//"公斤"
            }
            ShareUtils.putString(CompleteUserMassage2Activity.this, from_user_manager ? "temp_weight" : "weight", weight);
        }

        if (!height.isEmpty()) {
            if (height.contains("厘米")) {
                height = height.substring(0, height.length() - 2);//"厘米"
            }
            ShareUtils.putString(CompleteUserMassage2Activity.this, from_user_manager ? "temp_height" : "height", height);
        }
    }

    private void showDataStorageDialog() {
        if (dialogDataStorage == null) {
            dialogDataStorage = new DialogDataStorage(CompleteUserMassage2Activity.this);
            // On confirm, the user-manager flow calls clearTempData and the normal flow keeps its
            // entries; MyApplication's exit is then called before this activity closes.
            dialogDataStorage.setOnClickCallback(() -> {
                if (from_user_manager) {
                    clearTempData();
                } else {
                    saveUserInfoMassage();
                }
                MyApplication.getInstance().exit();
                dialogDataStorage.dismiss();
                finish();
            });
        }
        if (dialogDataStorage != null) {
            dialogDataStorage.show();
        }
    }

    private void showHeightDialog() {
        if (mHeightDialog == null) {
            mHeightDialog = new SetHeightDialog(CompleteUserMassage2Activity.this);
            // Empty selections are ignored, so the field keeps its previous value.
            mHeightDialog.setOnClickLineer((heightSelect) -> {
                if (!TextUtils.isEmpty(heightSelect)) {
                    mBinding.useHeightTv.setText(String.format("%s厘米", heightSelect));
                }
            });
        }
        mHeightDialog.show();
    }

    private void showWeightDialog() {
        if (mWeightDialog == null) {
            mWeightDialog = new SetWeightDialog(CompleteUserMassage2Activity.this);
            mWeightDialog.setOnClickLineer((weightSelect) -> {
                if (!TextUtils.isEmpty(weightSelect)) {
                    mBinding.useWeightTv.setText(String.format("%s公斤", weightSelect));
                }
            });
        }
        mWeightDialog.show();
    }

    /**
     * Saves without checking completeness, because the button that calls this is disabled while a
     * field is empty and the fling path checks first.
     */
    private void toNextActivity() {
        saveUserInfoMassage();
        Intent intent = new Intent(CompleteUserMassage2Activity.this, CompleteUserMassage3Activity.class);
        intent.putExtra(FromUserManager, from_user_manager);
        startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).init();
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarColor(R.color.transparent).navigationBarColor(R.color.white).statusBarDarkFont(true).autoStatusBarDarkModeEnable(true).autoDarkModeEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the stored values below, since it decides whether the plain or the temp_
        // keys are used.
        from_user_manager = getIntent().getBooleanExtra(FromUserManager, false);
        initImmersionBar();
        MyApplication.getInstance().addActivity(this);
        mBinding = ActivityComplatUserMassage2Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.title.titleClose.setVisibility(View.VISIBLE);
        mBinding.title.titleClose.setOnClickListener(v -> showDataStorageDialog());

        gd = new GestureDetector(this);
        mBinding.activityUserMassage2.setOnTouchListener(this);
        mBinding.activityUserMassage2.setLongClickable(true);
        mBinding.nextTips.setOnClickListener(v -> {
            toNextActivity();
        });
        mBinding.useHeightTv.setOnClickListener((v) -> showHeightDialog());
        mBinding.useWeightTv.setOnClickListener((v) -> showWeightDialog());
        mBinding.useHeightTv.addTextChangedListener(this);
        mBinding.useWeightTv.addTextChangedListener(this);
        mBinding.title.backBtn.setOnClickListener((v) -> {
            saveUserInfoMassage();
            finish();
        });

        // Stored values may or may not carry their unit, so the suffix is added only when missing;
        // for example, "65" is shown as "65公斤".
        String useWeight = from_user_manager ? ShareUtils.getString(CompleteUserMassage2Activity.this, "temp_weight", "") : ShareUtils.getString(CompleteUserMassage2Activity.this, "weight", "");
        String userHeight = from_user_manager ? ShareUtils.getString(CompleteUserMassage2Activity.this, "temp_height", "") : ShareUtils.getString(CompleteUserMassage2Activity.this, "height", "");
        if (!TextUtils.isEmpty(userHeight)) {
            if (userHeight.contains("厘米")) {
                mBinding.useHeightTv.setText(userHeight);
            } else {
                mBinding.useHeightTv.setText(userHeight + "厘米");
            }
        }
        // A weight of "0.0" is treated as not entered and leaves the field empty.
        if (!TextUtils.isEmpty(useWeight) && !useWeight.equals("0.0")) {
            if (useWeight.contains("公斤")) {
                mBinding.useWeightTv.setText(useWeight);
            } else {
                mBinding.useWeightTv.setText(useWeight + "公斤");
            }
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A left fling moves forward only when both fields are filled; an incomplete form falls
        // through and returns false.
        if (e1.getX() - e2.getX() > SnsConstant.getFlingMinDistance()
                && Math.abs(velocityX) > SnsConstant.getFlingMinVelocity()) {
            if (isEnableToNextActivity()) {
                toNextActivity();
                return false;
            }
        } else if (e2.getX() - e1.getX() > SnsConstant.getFlingMinDistance()
                && Math.abs(velocityX) > SnsConstant.getFlingMinVelocity()) {
            // In the user-manager flow a right fling does nothing. Otherwise it saves and starts
            // step one without the flag extra, which step one reads as false.
            if (from_user_manager) {
                return false;
            }
            saveUserInfoMassage();
            Intent i = new Intent(CompleteUserMassage2Activity.this, CompleteUserMassage1Activity.class);
            startActivity(i);
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks completeness on return, since the fields may have been restored or changed.
        mBinding.nextTips.setEnabled(isEnableToNextActivity());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches on the root layout go to the gesture detector so that onFling can react to
        // swipes.
        return gd.onTouchEvent(event);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each change to height or weight, including text set by the dialogs, updates the next
        // button.
        mBinding.nextTips.setEnabled(isEnableToNextActivity());
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }
}
