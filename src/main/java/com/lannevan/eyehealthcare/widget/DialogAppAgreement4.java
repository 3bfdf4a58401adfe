/*
 * Shows a bottom-anchored, full-width picker of two or three option rows and records the chosen
 * row's position in selectedIndex: 0, 1, 2, or -1 for none. The chosen row gets a focus background
 * and a visible tick image. Views exist only after initView runs: the first two constructors call
 * it at once, and onCreate calls it on first show for every constructor. Row clicks update the
 * highlight and fire ClickListenerInterface callbacks, the confirm button passes selectedIndex to
 * ClickConfirmListenerInterface, and the close icon fires one doClose. No click handler dismisses
 * the dialog, so the listeners must do it.
 */
package com.lannevan.eyehealthcare.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannevan.eyehealthcare.R;

public class DialogAppAgreement4 extends Dialog {

    private Context context;
    /**
     * option3 starts as an empty string because initView calls isEmpty on it, so it must not be
     * passed as null. Only the two constructors that take option3 replace it, and a non-empty
     * value sends initView into its preset branch.
     */
    private String title, option1, option2, option3 = "", message;
    private int selectedIndex =-1;  // 一般和defaultItem一起作用

    private FrameLayout frameLayout1, frameLayout2, frameLayout3;
    private ImageView imageView1, imageView2, imageView3, close_image;
    private TextView confirmBtn;
    /**
     * Read only by initView, where true forces the confirm button visible. It is set by the two
     * constructors that take a default selection.
     */
    private Boolean hasConfirm = false;
    /**
     * Only its last character is read, in initView's three-row branch; the empty default presets
     * no row.
     */
    private String defaultItem = "";


    /**
     * doRight fires for position 0 (option1's row) and doLeft for position 1 (option2's row).
     * Position 2 has no callback here. When both listeners are set, this doClose wins over the
     * confirm listener's.
     */
    public interface ClickListenerInterface {

        void doLeft();

        void doRight();

        void doClose();

    }

    /**
     * doConfirm receives selectedIndex as it stands, which is -1 when no row was preset or
     * clicked.
     */
    public interface ClickConfirmListenerInterface {

        void doConfirm(int section);

        void doClose();

    }

    /**
     * Builds the views at once, so setDefaultIndex can be called before show. Title and options
     * stay null here, and onCreate later inflates a fresh layout and rebinds every view field.
     */
    public DialogAppAgreement4(@NonNull Context context) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView();
    }

    public DialogAppAgreement4(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    /**
     * Views are built only in onCreate, so setDefaultIndex must wait until after show(). option3
     * stays empty, which gives the plain two-row layout.
     */
    public DialogAppAgreement4(Context context, String title, String option1, String option2) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        this.title = title;
        this.option1 = option1;
        this.option2 = option2;
    }

    public DialogAppAgreement4(Context context, String title, String option1, String option2, String option3) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        this.title = title;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
    }

    /**
     * The int goes straight into selectedIndex, so confirm reports it until a row is clicked.
     * initView does not highlight a row for it; setDefaultIndex called after show both sets and
     * highlights it.
     */
    public DialogAppAgreement4(Context context, String title, String option1, String option2, int defaultItem, boolean hasConfirm) {
        super(context, R.style.UIAlertViewStyle);
        this.hasConfirm = hasConfirm;
        this.context = context;
        this.title = title;
        this.option1 = option1;
        this.option2 = option2;
        this.selectedIndex = defaultItem;
    }

    /**
     * The confirm button is shown here, and the last character of defaultItem picks the preset
     * option.
     */
    public DialogAppAgreement4(Context context, String title, String option1, String option2, String option3,String defaultItem) {
        super(context, R.style.UIAlertViewStyle);
        this.hasConfirm = true;
        this.context = context;
        this.title = title;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.defaultItem = defaultItem;
    }

    /**
     * Each call inflates a new layout and rebinds every view field, so later calls such as
     * setDefaultIndex act on the views from the latest call.
     */
    private void initView() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_app_agreement4, null);
        setContentView(view);
        final TextView tvTitle = (TextView) view.findViewById(R.id.selectTitle);
        final TextView tvOption1 = (TextView) view.findViewById(R.id.fromMyphone);
        final TextView tvOption2 = (TextView) view.findViewById(R.id.fromCamera);
        final TextView tvOption3 = (TextView) view.findViewById(R.id.fromThird);
        close_image = (ImageView) findViewById(R.id.close_image);
        frameLayout1 = (FrameLayout) findViewById(R.id.FrameLayout1);
        frameLayout2 = (FrameLayout) findViewById(R.id.FrameLayout2);
        frameLayout3 = (FrameLayout) findViewById(R.id.FrameLayout3);
        imageView1 = (ImageView) findViewById(R.id.image1);
        imageView2 = (ImageView) findViewById(R.id.image2);
        imageView3 = (ImageView) findViewById(R.id.image3);
        confirmBtn = (TextView) findViewById(R.id.confirm_btn);

        // option1 goes into the view with id fromCamera and option2 into fromMyphone. The click
        // listener maps fromCamera to position 0 and fromMyphone to position 1, so position 0 is
        // option1's row.
        tvOption2.setText(option1);
        tvOption1.setText(option2);
        tvTitle.setText(title);

        // A non-empty option3 either presets row 0 or row 1, when it equals the localized male or
        // female string, or turns the dialog into a three-row picker with a confirm button, preset
        // from defaultItem.
        if (!option3.isEmpty()) {
                if(option3.equals(getContext().getString(R.string.male))){
                    selectedIndex = 0;
                    imageView1.setVisibility(View.VISIBLE);
                    imageView2.setVisibility(View.GONE);
                    frameLayout1.setBackgroundResource(R.drawable.text_focus);
                    frameLayout2.setBackgroundResource(R.drawable.text_normal);
                }else if (option3.equals(getContext().getString(R.string.female))){
                    selectedIndex = 1;
                    imageView1.setVisibility(View.GONE);
                    imageView2.setVisibility(View.VISIBLE);
                    frameLayout2.setBackgroundResource(R.drawable.text_focus);
                    frameLayout1.setBackgroundResource(R.drawable.text_normal);
                }else if(!option3.equals("")){
                    confirmBtn.setVisibility(View.VISIBLE);
                // the last character of defaultItem selects the preset option; with none, none is
                // preset
                String lastChar = defaultItem.isEmpty() ? "" : String.valueOf(defaultItem.charAt(defaultItem.length() - 1));
                // All three rows are reset before the switch, so at most one row ends up focused.
                imageView1.setVisibility(View.GONE);
                imageView2.setVisibility(View.GONE);
                imageView3.setVisibility(View.GONE);
                frameLayout1.setBackgroundResource(R.drawable.text_normal);
                frameLayout2.setBackgroundResource(R.drawable.text_normal);
                frameLayout3.setBackgroundResource(R.drawable.text_normal);
                frameLayout3.setVisibility(View.VISIBLE);
                tvOption3.setText(option3);

                // Example: a defaultItem ending in 中 gives lastChar 中, so selectedIndex becomes 1
                // and the second frame is focused. A defaultItem that is empty or ends in any
                // other character falls to default, which leaves -1 and nothing highlighted.
                switch (lastChar){
                    case "低":
                        selectedIndex = 0;
                        frameLayout1.setBackgroundResource(R.drawable.text_focus);
                        imageView1.setVisibility(View.VISIBLE);
                        break;
                    case "中":
                        selectedIndex = 1;
                        frameLayout2.setBackgroundResource(R.drawable.text_focus);
                        imageView2.setVisibility(View.VISIBLE);
                        break;
                    case "高":
                        selectedIndex = 2;
                        frameLayout3.setBackgroundResource(R.drawable.text_focus);
                        imageView3.setVisibility(View.VISIBLE);
                        break;

                    default:
                        selectedIndex = -1;
                        break;
                }
            }

        }
        // Runs after the option3 branch, so a confirm button made visible there stays visible even
        // when hasConfirm is false.
        if (hasConfirm) {
            confirmBtn.setVisibility(View.VISIBLE);
        }

        // One listener instance serves all seven views and tells them apart by view id.
        clickListener clickListener = new clickListener();
        tvOption1.setOnClickListener(clickListener);
        tvOption2.setOnClickListener(clickListener);
        close_image.setOnClickListener(clickListener);
        frameLayout1.setOnClickListener(clickListener);
        frameLayout2.setOnClickListener(clickListener);
        frameLayout3.setOnClickListener(clickListener);
        confirmBtn.setOnClickListener(clickListener);

        // ADJUST_PAN, bottom gravity and a MATCH_PARENT width together make the dialog a
        // full-width bottom sheet whose height follows its content.
        Window dialogWindow = getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialogWindow.setGravity(Gravity.BOTTOM);

        setCanceledOnTouchOutside(true); // 外部点击取消
        setCancelable(true); // 可以用“返回键”取消


        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setAttributes(p);


    }

    /**
     * Dialog calls onCreate on first show, so every constructor ends up with bound views. For the
     * first two constructors this second initView replaces the views built at construction.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }

    private ClickListenerInterface clickListenerInterface;
    private ClickConfirmListenerInterface clickConfirmListenerInterface;

    public void setClickConfirmListenerInterface(ClickConfirmListenerInterface clickConfirmListenerInterface) {
        this.clickConfirmListenerInterface = clickConfirmListenerInterface;
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Clears all three rows, then focuses the row matching index. An index outside 0 to 2,
     * including -1, is still stored but leaves every row unhighlighted. The view fields must
     * already be bound, so initView has to have run first.
     */
    public void setDefaultIndex(int index) {
        selectedIndex = index;
        imageView1.setVisibility(View.GONE);
        imageView2.setVisibility(View.GONE);
        imageView3.setVisibility(View.GONE);
        frameLayout1.setBackgroundResource(R.drawable.text_normal);
        frameLayout2.setBackgroundResource(R.drawable.text_normal);
        frameLayout3.setBackgroundResource(R.drawable.text_normal);
        switch (index) {
            case 0:
                frameLayout1.setBackgroundResource(R.drawable.text_focus);
                imageView1.setVisibility(View.VISIBLE);
            break;
            case 1:
                frameLayout2.setBackgroundResource(R.drawable.text_focus);
                imageView2.setVisibility(View.VISIBLE);
                break;
            case 2:
                frameLayout3.setBackgroundResource(R.drawable.text_focus);
                imageView3.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Every click first clears all three highlights, clicks on the close icon and confirm button
     * included. After those two, no row is highlighted, while selectedIndex keeps its last value.
     */
    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            imageView1.setVisibility(View.GONE);
            frameLayout1.setBackgroundResource(R.drawable.text_normal);
            imageView2.setVisibility(View.GONE);
            frameLayout2.setBackgroundResource(R.drawable.text_normal);
            imageView3.setVisibility(View.GONE);
            frameLayout3.setBackgroundResource(R.drawable.text_normal);
            switch (v.getId()) {
                // The text view and its frame share a case, so a tap on either selects position 0,
                // which is reported through doRight.
                case R.id.fromCamera:
                case R.id.FrameLayout1:
                    selectedIndex = 0;
                    imageView1.setVisibility(View.VISIBLE);
                    frameLayout1.setBackgroundResource(R.drawable.text_focus);
                    if (null != clickListenerInterface) {
                        clickListenerInterface.doRight();
                    }
                    break;
                // Position 1 is reported through doLeft.
                case R.id.fromMyphone:
                case R.id.FrameLayout2:
                    selectedIndex = 1;
                    imageView2.setVisibility(View.VISIBLE);
                    frameLayout2.setBackgroundResource(R.drawable.text_focus);
                    if (null != clickListenerInterface) {
                        clickListenerInterface.doLeft();
                    }
                    break;
                // The third row only updates the highlight and selectedIndex, so its choice
                // reaches callers only through doConfirm.
                case R.id.fromThird:
                case R.id.FrameLayout3:
                    selectedIndex = 2;
                    imageView3.setVisibility(View.VISIBLE);
                    frameLayout3.setBackgroundResource(R.drawable.text_focus);
                    break;
                // Only one doClose fires: the row listener's if it is set, otherwise the confirm
                // listener's. Neither branch dismisses the dialog.
                case R.id.close_image:
                    if (null != clickListenerInterface) {
                        clickListenerInterface.doClose();
                    } else if (null != clickConfirmListenerInterface) {
                        clickConfirmListenerInterface.doClose();
                    }
                    break;

                // Sends the current selectedIndex as is, so -1 is possible, and the dialog stays
                // open.
                case R.id.confirm_btn:
                    if (null != clickConfirmListenerInterface) {
                        clickConfirmListenerInterface.doConfirm(selectedIndex);
                    }
                    break;
            }
        }



    }

}
