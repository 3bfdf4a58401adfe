/*
 * Turns a row of single-character number boxes into one verification-code entry whose box count
 * comes from a layout attribute, laid out on one line up to 8 boxes and on two lines above that.
 * Each box's position is stored as its view id, and the text, key and paste listeners use that id
 * to index the shared codeViews list. Only the active box is enabled: showCode and removeCode move
 * focus forward and back by enabling one box and disabling the others. When the last box gets a
 * character, every box's text is joined and passed to the OnInputListener.
 */
package com.lannevan.eyehealthcare.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds its children in the constructor, so codeViews is filled before any public method can be
 * called.
 */
public class VerificationCodeLayout extends RelativeLayout {

    /**
     * Number of boxes, from the styleable attribute at index 0, or 16 if it is absent; made even
     * above 8.
     */
    private int codeNumber;//验证码位数
    /**
     * Boxes in display order; index i is also the box's view id.
     */
    List<MyEditText> codeViews;
    private Context context;
    private int textColor;
    private int textSize; // 验证码字体大小
    private LinearLayout ll_content;
    private OnInputListener onInputListener; // 输入完成监听

    public VerificationCodeLayout(Context context) {
        this(context, null);
    }

    public VerificationCodeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeLayout(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        loadView(attrs);
    }

    private void loadView(AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.verification_code, this);
        ll_content = view.findViewById(R.id.ll_code_content);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Verificationcode);
        // Index 1 of the Verificationcode styleable holds the text colour and index 0 holds the
        // box count.
        textColor = typedArray.getColor(1, getResources().getColor(R.color.teal_200));
        codeNumber = typedArray.getInt(0, 16);
        // An odd count above 8 is raised by one so the two rows are equal, e.g. 9 becomes 10 and
        // gives two rows of 5.
        if (codeNumber > 8 && codeNumber % 2 == 1) {
            codeNumber++;
        }
        typedArray.recycle();
        initView();
    }

    private void initView() {
        codeViews = new ArrayList<>();
        LinearLayout ll1 = new LinearLayout(context);
        LinearLayout ll2 = new LinearLayout(context);
        for (int i = 0; i < codeNumber; i++) {
            // Zero width with weight 1 gives every box in a row the same width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            View view = LayoutInflater.from(context).inflate(R.layout.verifation_code_item, null);
            MyEditText editText = view.findViewById(R.id.tv_code);
            editText.requestFocus();
            editText.setTextColor(textColor);
            editText.setBackground(getResources().getDrawable(R.drawable.bg_text_normal));
            // The id holds the box's position, which afterTextChanged, onKey and removeCode read
            // back as pos.
            editText.setId(i);
            editText.setOnFocusChangeListener(new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) { //判断是否获得焦点
                        editText.setBackground(getResources().getDrawable(R.drawable.bg_text_focus));
                    } else {
                        editText.setBackground(getResources().getDrawable(R.drawable.bg_text_normal));
                    }
                }
            });

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Setting a box to an empty string, as showCode(pos + 1, "") does, runs that
                    // box's watcher too; it does nothing here because of this length check.
                    if (s != null && s.length() > 0) {
                        String str = s.toString();
                        int pos = editText.getId(); //输入框的位置
                        // Rejects text that would run past the last box, e.g. with 6 boxes, "123"
                        // typed into box 4 needs boxes 4 to 6, and 3 + 4 = 7 > 6, so the box is
                        // cleared.
                        if ((str.length() + pos) > codeNumber) {
                            editText.setText("");
                            ToastUtil.showShort(context, "长度超过" + codeNumber + "，请检查");
                        } else if (str.length() > 1 && pos < (codeNumber - 1)) {
                            // 针对输入框不是最后一位
                            for (int i = pos; i < codeViews.size(); i++) {
                                // Boxes from pos onward are cleared first so nothing left from
                                // earlier input sits among the new characters.
                                codeViews.get(i).setText("");
                            }
                            for (int i = 0; i < str.length(); i++) {
                                // Each showCode call puts one character into a box, which runs
                                // that box's own watcher and moves focus on to the box after it.
                                showCode(i + pos, "" + str.charAt(i));
                            }
                            // Puts the cursor after the one character in the last box that was
                            // filled.
                            codeViews.get(pos + str.length() - 1).setSelection(1);
                        } else if (pos < codeNumber - 1) {
                            // A single character in a box that is not last enables and focuses the
                            // next box and disables every other box, this one included.
                            showCode(pos + 1, "");
                            editText.setBackground(getResources().getDrawable(R.drawable.bg_text_complete));
                        } else {
                            //输入完成 回调
                            StringBuilder sb = new StringBuilder();
                            // Reached only when the last box gets a character, so every box is
                            // read in order to build the full code.
                            for (int i = 0; i < codeNumber; i++) {
                                sb.append(codeViews.get(i).getText());
                            }
                            if (onInputListener != null) {
                                onInputListener.onSucess(sb.toString());
                            }
                        }
                    }
                }
            });

            editText.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(final View v, final int keyCode, KeyEvent event) {
                    boolean flag = false;
                    // Only the key-down delete event is handled, so one press moves back only
                    // once.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                        // 监听键盘  删除按键
                        int pos = editText.getId();
                        String value = editText.getText().toString();
                        // A delete on an empty box goes back to the previous box and clears it; on
                        // a box with text it returns false, so the normal delete removes the
                        // character.
                        if (value.equals("")) {
                            flag = true;
                            if (pos >= 1) {
                                removeCode(pos - 1);
                            }
                        }
                    }
                    return flag;
                }
            });

            editText.setZTListener(new MyEditText.onTextContextMenuItemListener() {
                @Override
                public boolean onTextContextMenuItem(int id, String text) {
                    // Pasted text longer than the box count is refused with a toast and no box
                    // changes.
                    if (text.length() > codeNumber) {
                        ToastUtil.showShort(context, "长度超过" + codeNumber + "，请检查");
                    } else if (text.length() > 0) {
                        for (int i = 0; i < codeViews.size(); i++) {
                            codeViews.get(i).setText("");
                        }
                        // Text is spread from box 0 onward, one character for each box.
                        showCode(0, "");
                        for (int i = 0; i < text.length(); i++) {
                            //显示复制的内容
                            showCode(i, "" + text.charAt(i));
                        }
                        // Safe to index here because this branch requires at least one character.
                        codeViews.get(text.length() - 1).setSelection(1);
                    }
                    return false;
                }
            });

            // The same test at 187 decides whether the second row is added, so the two must agree.
            if (codeNumber <= 8) { // 8位内单行显示
                ll1.addView(view, layoutParams);
            } else {
                if (i < codeNumber / 2) { // 超过8位，分两行显示
                    ll1.addView(view, layoutParams);
                } else {
                    ll2.addView(view, layoutParams);
                }
            }
            editText.setInputType(InputType.TYPE_CLASS_NUMBER); //设置输入类型
            codeViews.add(editText);
        }
        if (codeNumber <= 8) { // 8位内单行显示
            ll_content.addView(ll1);
        } else {
            ll_content.addView(ll1);
            ll_content.addView(ll2);
        }

        // 最后一个输入框只允许输入一位
        InputFilter[] filters = {new InputFilter.LengthFilter(1)};
        // Limits the last box to one character, so its watcher never takes the multi-character
        // branch.
        codeViews.get(codeNumber - 1).setFilters(filters);

        // Box 0 starts focused with the focus background; boxes 1 to codeNumber - 1, visited here
        // in reverse as codeNumber - i, start unfocusable and disabled.
        for (int i = 0; i < codeNumber; i++) {
            if (i == 0) {
                codeViews.get(i).setFocusable(true);
                codeViews.get(i).setFocusableInTouchMode(true);
                codeViews.get(i).requestFocus();
                codeViews.get(i).setBackground(getResources().getDrawable(R.drawable.bg_text_focus));
            } else {
                codeViews.get(codeNumber - i).setFocusable(false);
                codeViews.get(codeNumber - i).setFocusableInTouchMode(false);
                codeViews.get(codeNumber - i).setEnabled(false);
                codeViews.get(codeNumber - i).requestFocus();
            }
        }
    }

    /**
     * Makes box id the active box and clears it; later boxes stay locked, so input starts again
     * from there.
     */
    private void removeCode(int id) {
        EditText editText = codeViews.get(id);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setEnabled(true);
        editText.requestFocus();
        editText.setText("");
        System.out.println("删除了第" + id + "个");
        // The loop stops at index 1, so box 0 is never disabled here, unlike in showCode.
        for (int i = codeNumber - 1; i >= 1; i--) {
            if (i != id) {
                ((EditText) codeViews.get(i)).setEnabled(false);
                System.out.println("第" + i + "个不可点击");
            }
        }
    }

    /**
     * Makes box id the only enabled box, focuses it and sets its text.
     */
    private void showCode(int id, String value) {
        EditText editText = codeViews.get(id);
        editText.setFocusable(true);
        editText.setEnabled(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setText(value);
        for (int i = 0; i < codeNumber; i++) {
            if (i != id) {
                ((EditText) codeViews.get(i)).setEnabled(false);
                System.out.println("第" + i + "个不可点击");
            }
        }
    }

    /**
     * Focuses box id and sets its text like showCode, but leaves the other boxes' enabled state as
     * it is.
     */
    private void stopCode(int id, String value) {
        EditText editText = codeViews.get(id);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setText(value);
    }

    public void RequestBackground() {
        codeViews.get(0).setBackground(getResources().getDrawable(R.drawable.bg_text_focus));
    }

    /**
     * Focuses box 0 and asks the input method to show the soft keyboard for it.
     */
    public void RequestFocusable() {
        codeViews.get(0).setFocusable(true);
        codeViews.get(0).setFocusableInTouchMode(true);
        codeViews.get(0).requestFocus();
        codeViews.get(0).setBackground(getResources().getDrawable(R.drawable.bg_text_focus));

        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(codeViews.get(0), InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Clears and re-enables boxes 3 down to 0, so focus ends on box 0; needs at least 4 boxes, or
     * the index goes out of range.
     */
    public void removeCodeBad(){
        for (int i = 3; i >= 0; i--) {
            EditText editText = codeViews.get(i);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.setEnabled(true);
            editText.requestFocus();
            editText.setText("");
        }
    }


    //对外提供的监听接口
    public interface OnInputListener {
        public void onSucess(String code);
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

}
