/*
 * Collects the user's height and weight on one screen of a multi-screen profile flow, and persists
 * them through ShareUtils under the keys "height" and "weight" as bare numbers. Values are shown
 * with a two-character unit suffix (厘米 for centimetres, 公斤 for kilograms) but saved without it.
 * Tapping either field opens a picker dialog whose callback writes the formatted text back into
 * the field. Those text changes drive the TextWatcher, which enables the next button only when
 * both fields are filled. The next button or a left fling moves on to ComplatUserMassage3, and a
 * right fling goes back to ComplatUserMassage1; the back button, the close dialog and the exit
 * confirmation save before finishing.
 */
package com.lannevan.eyehealthcare;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lannevan.eyehealthcare.ui.dialog.AlertDialogUtils;
import com.lannevan.eyehealthcare.ui.dialog.DialogDataStorage;
import com.lannevan.eyehealthcare.uitls.ShareUtils;
import com.lannevan.eyehealthcare.uitls.SnsConstant;
import com.gyf.immersionbar.ImmersionBar;

public class ComplatUserMassage2 extends UserMassage_Parent implements TextWatcher,
        GestureDetector.OnGestureListener, View.OnClickListener, View.OnTouchListener {
    private ImageView backBtn;
    private TextView nextTips;
    private GestureDetector gd;
    /**
     * Weight picker, built once in onCreate and shown again on each tap of the weight field.
     */
    private SetWeightDialog dialog;
    private SetHeightDialog dialog1;
    private TextView height, weight, close;
    private int setHeight = 0;
    public static final int DIALOG_REQUEST_CODE = 10086;
    public static final int DIALOG_REQUEST_CODE_WEIGHT = 10087;
    /**
     * Close-confirmation dialog; its callback saves, then calls exit on the application and
     * finishes this screen.
     */
    private DialogDataStorage dialogDataStorage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        MyApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_complat_user_massage2);
        height = findViewById(R.id.use_height_tv);
        weight = findViewById(R.id.use_weight_tv);
        nextTips = findViewById(R.id.next_tips);
        close = findViewById(R.id.title_close);
        // 创建手势识别器
        gd = new GestureDetector(this);

        // Setting the root layout long-clickable makes it consume ACTION_DOWN itself, because the
        // detector's onDown returns false. Without that, the later MOVE and UP events would never
        // reach onTouch and flings would go undetected.
        RelativeLayout rl_main = findViewById(R.id.activity_user_massage2);
        rl_main.setOnTouchListener(this);
        rl_main.setLongClickable(true);
        nextTips.setOnClickListener(this);
        height.setOnClickListener(this);
        height.addTextChangedListener(this);
        weight.addTextChangedListener(this);
        weight.setOnClickListener(this);
        getIntent();
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(this);
        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(this);
        // Reloads earlier answers so the fields survive leaving and returning; an empty height, or
        // a weight that is empty or "0.0", leaves its field blank and keeps the next button
        // disabled.
        String weightStr = ShareUtils.getString(this, "weight", "");
        String heightStr = ShareUtils.getString(this, "height", "");
        if(!StringUtils.isEmpty(heightStr)) {
            // Appends the suffix only when missing, so a value stored with its unit is not shown
            // doubled, e.g. "170" becomes "170厘米" while "170厘米" stays as is.
            if (heightStr.contains("厘米")) {
                height.setText(heightStr);
            } else {
                height.setText(heightStr + "厘米");
            }
        }
        if(!StringUtils.isEmpty(weightStr) && !weightStr.equals("0.0")) {
            if (weightStr.contains("公斤")) {
                weight.setText(weightStr);
            } else {
                weight.setText(weightStr + "公斤");
            }
        }
        if (dialog == null) {
            dialog = new SetWeightDialog(this);
        }
        if (dialog1 == null) {
            dialog1 = new SetHeightDialog(this);
        }
        if (dialogDataStorage == null) {
            dialogDataStorage = new DialogDataStorage(mContext);
            // Confirming the close dialog saves first, so the entered values are kept even though
            // the whole activity stack is then exited.
            dialogDataStorage.setOnClickLineer(new DialogDataStorage.ClickInterfase() {
                @Override
                public void doOpenPW(String str) {
                    saveMassage();
                    MyApplication.getInstance().exit();
                    dialogDataStorage.dismiss();
                    finish();
                }
            });
        }

    }

    @Override
    public void onClick(View view) {
        getWindow().getAttributes();
        switch (view.getId()) {
            case R.id.backBtn:
                saveMassage();
                finish();
                break;
            case R.id.next_tips:
                Intent intent1 = new Intent(this, ComplatUserMassage3.class);
                // Trailing units are cut by dropping the last two characters, e.g. "65公斤" is saved
                // as "65". An empty field is skipped, leaving any earlier stored value in place.
                String weightC = weight.getText().toString().trim();
                String heightC = height.getText().toString().trim();
                if (!weightC.isEmpty()) {
                    if(weightC.contains("公斤")){
                        ShareUtils.putString(this, "weight", weightC.substring(0, weightC.length() - 2));
                    }else{
                        ShareUtils.putString(this, "weight", weightC);
                    }
                }
                if (!heightC.isEmpty()) {
                    if(heightC.contains("厘米")){
                        ShareUtils.putString(this, "height", heightC.substring(0, heightC.length() - 2));
                    }else{
                        ShareUtils.putString(this, "height", heightC);
                    }
                }
                startActivity(intent1);
                break;
            case R.id.use_height_tv:
                if (dialog1 == null) {
                    dialog1 = new SetHeightDialog(this);
                }
                dialog1.show();
                // The listener is replaced on every tap. The picked value arrives without a unit
                // and is shown as e.g. "170厘米", which fires afterTextChanged and may enable the
                // next button. An empty pick leaves the field unchanged.
                dialog1.setOnClickLineer(new SetHeightDialog.ClickInterfase() {
                    @Override
                    public void doOpenPW(String str) {
                        if (!TextUtils.isEmpty(str)) {
                            height.setText(String.format("%s厘米", str));
                        }
                    }
                });
                break;
            case R.id.use_weight_tv:
                if (dialog == null) {
                    dialog = new SetWeightDialog(this);
                }
                dialog.show();
                dialog.setOnClickLineer(new SetWeightDialog.ClickInterfase() {
                    @Override
                    public void doOpenPW(String str) {
                        if (!TextUtils.isEmpty(str)) {
                            weight.setText(String.format("%s公斤", str));
                        }
                    }
                });
                break;
            case R.id.title_close:
                // Shows the close confirmation instead of leaving directly; leaving only happens
                // through the dialog's callback.
                if (dialogDataStorage != null) {
                    dialogDataStorage.show();
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Registered on both fields, so whichever one changes, the button state is recomputed from
     * both: enabled only when neither text is empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!height.getText().toString().isEmpty() && !weight.getText().toString().isEmpty()) {
            nextTips.setEnabled(true);
        } else {
            nextTips.setEnabled(false);
        }
    }

    /**
     * Trims before testing, so a field holding only spaces counts as incomplete here, unlike the
     * untrimmed checks in afterTextChanged and onResume.
     */
    public Boolean isComplateMasage1() {
        boolean isrew;
        String strReW = weight.getText().toString().trim();
        String strReH = height.getText().toString().trim();
        if (("").equals(strReW) || ("").equals(strReH)) {
            isrew = false;
        } else {
            isrew = true;
        }
        return isrew;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Returning false from onDown makes onTouch pass ACTION_DOWN on to the layout, whose
        // long-clickable state keeps the gesture stream coming.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A left swipe needs the finger to travel right-to-left by more than the minimum distance
        // and fast enough horizontally; e.g. a start at x=600 and an end at x=300 give 300 px,
        // which counts if that exceeds getFlingMinDistance().
        if (e1.getX() - e2.getX() > SnsConstant.getFlingMinDistance()
                && Math.abs(velocityX) > SnsConstant.getFlingMinVelocity()) { // 向左滑动
            // Moves forward only when both fields are filled, and stores the field text as
            // displayed rather than trimming the unit as the other save paths do.
            if (!height.getText().toString().isEmpty() && !weight.getText().toString().isEmpty()) {
                ShareUtils.putString(this, "height", height.getText().toString());
                ShareUtils.putString(this, "weight", weight.getText().toString());
                Intent intent1 = new Intent(this, ComplatUserMassage3.class);
                startActivity(intent1);
            }
        } else if (e2.getX() - e1.getX() > SnsConstant.getFlingMinDistance()
                && Math.abs(velocityX) > SnsConstant.getFlingMinVelocity()) { //向右滑动
            String weightC = weight.getText().toString().trim();
            String heightC = height.getText().toString().trim();
            if (!weightC.isEmpty()) {
                if(weightC.contains("公斤")){
                    ShareUtils.putString(this, "weight", weightC.substring(0, weightC.length() - 2));
                }else{
                    ShareUtils.putString(this, "weight", weightC);
                }
            }
            if (!heightC.isEmpty()) {
                if(heightC.contains("厘米")){
                    ShareUtils.putString(this, "height", heightC.substring(0, heightC.length() - 2));
                }else{
                    ShareUtils.putString(this, "height", heightC);
                }
            }
            Intent intent1 = new Intent(this, ComplatUserMassage1.class);
            startActivity(intent1);
        }
        // The fling is never reported as consumed, so onTouch returns false for it.
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Forwards every touch on the root layout to the gesture detector, which calls back into
        // onDown, onFling and the other listener methods.
        if (gd.onTouchEvent(event)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shared save step for the back button, the close dialog and the exit confirmation. Each
     * non-empty field is written with its unit removed, and an empty field keeps its previously
     * stored value.
     */
    private void saveMassage() {
        String strReW = weight.getText().toString().trim();
        String strReH = height.getText().toString().trim();
        String weightC = weight.getText().toString().trim();
        String heightC = height.getText().toString().trim();
        if (!weightC.isEmpty()) {
            if(weightC.contains("公斤")){
                ShareUtils.putString(this, "weight", weightC.substring(0, weightC.length() - 2));
            }else{
                ShareUtils.putString(this, "weight", weightC);
            }
        }
        if (!heightC.isEmpty()) {
            if(heightC.contains("厘米")){
                ShareUtils.putString(this, "height", heightC.substring(0, heightC.length() - 2));
            }else{
                ShareUtils.putString(this, "height", heightC);
            }
        }
    }

    /**
     * Asks for confirmation before leaving with incomplete data. Confirming saves and finishes;
     * cancelling only dismisses the dialog. The listener is attached to the shared
     * AlertDialogUtils instance after the dialog is requested.
     */
    private void showDailog() {
        AlertDialogUtils dialogUtils = AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmDialog(ComplatUserMassage2.this, "提示", "尚未完善全部信息，是否确认退出?", "确认");
        dialogUtils.setMonDialogButtonClickListener(new AlertDialogUtils.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                saveMassage();
                finish();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        // Recomputes the next button on return to this screen, since programmatic text set in
        // onCreate or changed elsewhere may not have gone through a later text change.
        if (!height.getText().toString().isEmpty() && !weight.getText().toString().isEmpty()) {
            nextTips.setEnabled(true);
        } else {
            nextTips.setEnabled(false);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initImmersionBar() {
        // The first chain sets only the navigation bar. The second chain then applies the full
        // status-bar and navigation-bar configuration, including the navigation-bar colour again.
        ImmersionBar.with(this).navigationBarColor(R.color.white).init();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view) //解决状态栏和布局重叠问题
                .statusBarColor(R.color.transparent)     //状态栏颜色
                .navigationBarColor(R.color.white)       //导航栏颜色
                .statusBarDarkFont(true)   //状态栏字体是深色
                .autoStatusBarDarkModeEnable(true)                //自动状态栏字体和图标颜色模式
                .autoDarkModeEnable(true) //自动状态栏字体和导航栏图标变色
                .init();
    }
}
