/*
 * Compound menu row that inflates its item layout into itself and shows a title, an optional
 * subtitle, an optional icon and a bold or normal title. The constructor reads these from XML
 * attributes. initView then inflates the binding and applies the values through the public
 * setters, each of which stores its value and updates the views. The same four setters run again
 * in a posted runnable, which reapplies the stored values after the current message completes.
 */
package com.lannevan.eyehealthcare.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.ViewFragment3MenuItemBinding;

public class MainMenu extends FrameLayout {
    private String mTitle;
    private String mSubTitle;
    private Drawable mDrawable;
    private boolean mBold;
    private ViewFragment3MenuItemBinding mBinding;

    public MainMenu(@NonNull Context context) {
        this(context, null);
    }

    public MainMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MainMenu);
        // Attribute indexes are hard-coded and depend on the order of attributes in the MainMenu
        // styleable. A missing title makes getText return null, which leaves the title null.
        CharSequence title = obtainStyledAttributes.getText(3);
        mTitle = title != null ? title.toString() : null;
        // 副标题可以不设置
        CharSequence subTitle = obtainStyledAttributes.getText(2);
        mSubTitle = subTitle != null ? subTitle.toString() : null;
        mDrawable = obtainStyledAttributes.getDrawable(0);
        mBold = obtainStyledAttributes.getBoolean(1, false);
        obtainStyledAttributes.recycle();
        initView();
    }

    private void initView() {
        // attachToRoot true adds the layout as this FrameLayout's child. The setters need
        // mBinding, so none of them may run before this line.
        mBinding = ViewFragment3MenuItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setTitle(mTitle);
        setBold(mBold);
        setDrawable(mDrawable);
        setSubTitle(mSubTitle);

        // The fields are read when the runnable runs, so a setter called in between is reapplied
        // with its new value, not the constructor's.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                setTitle(mTitle);
                setBold(mBold);
                setDrawable(mDrawable);
                setSubTitle(mSubTitle);
            }
        });
    }

    public void setBold(boolean isBold) {
        mBold = isBold;
        // A null typeface with a style makes the TextView use the default family in bold or
        // normal.
        mBinding.menuTitle.setTypeface(null, mBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void setDrawable(Drawable drawable) {
        mDrawable = drawable;
        if (mDrawable != null) {
            mBinding.menuImageView.setVisibility(VISIBLE);
            mBinding.menuImageView.setImageDrawable(mDrawable);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            mBinding.menuImageView.setVisibility(INVISIBLE);
        }
    }

    public void setSubTitle(String subTitle) {
        mSubTitle = subTitle;
        mBinding.menuSubTitle.setText(subTitle);
        // A null or empty subtitle hides the view but keeps its space.
        mBinding.menuSubTitle.setVisibility(TextUtils.isEmpty(subTitle) ? INVISIBLE : VISIBLE);
    }

    public void setTitle(String title) {
        mTitle = title;
        mBinding.menuTitle.setText(mTitle);
    }
}
