/*
 * Bottom share sheet built with view binding. Each of its five platform rows maps to a SHARE_TO_*
 * code that is reported through a ShareCallback. Without a callback, share taps do nothing and
 * cancel just dismisses. With one, the callback decides both outcomes, and onCancel dismisses by
 * default.
 */
package com.lannevan.eyehealthcare.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.DialogShareBottomBinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class DialogShareBottom extends BaseBottomDialog {
    public static final String TAG = "DialogShareBottom";
    private DialogShareBottomBinding mBinding;
    private ShareCallback mShareCallback;

    public DialogShareBottom(@NonNull Context context) {
        super(context);
        initView();
    }

    public DialogShareBottom(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    protected DialogShareBottom(@NonNull Context context, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.UIAlertViewStyle);
        initView();
    }

    private void initView() {
        // Inflating without a parent gives the binding its own root for setContentView; the rows
        // below are then reached through binding fields rather than findViewById.
        mBinding = DialogShareBottomBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());

        mBinding.llWx.setOnClickListener(view -> share(SHARE_TO_WX));
        mBinding.llPyq.setOnClickListener(view -> share(SHARE_TO_WX_CIRCLE));
        mBinding.llWb.setOnClickListener(view -> share(SHARE_TO_WEIBO));
        mBinding.llQq.setOnClickListener(view -> share(SHARE_TO_QQ));
        mBinding.llQqz.setOnClickListener(view -> share(SHARE_TO_QQ_ZONE));

        mBinding.cancelTv.setOnClickListener(view -> toDismiss());
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * The sheet stays open after a share tap; closing it is left to the callback.
     */
    private void share(@ShareType int type) {
        if (mShareCallback == null) return;
        mShareCallback.onShare(type);
    }

    /**
     * A callback that overrides onCancel without dismissing leaves the sheet open.
     */
    private void toDismiss(){
        if (mShareCallback == null) {
            dismiss();
            return;
        }
        mShareCallback.onCancel(this);
    }

    public void setShareCallback(ShareCallback shareCallback) {
        mShareCallback = shareCallback;
    }

    public interface ShareCallback {
        void onShare(@ShareType int type);

        /**
         * Implementers need only supply onShare; this default closes the sheet, as the no-callback
         * path does.
         */
        default void onCancel(@NonNull DialogShareBottom shareBottom) {
            shareBottom.dismiss();
        }
    }

    /**
     * Source-retained marker that documents an int as one of the SHARE_TO_* codes; it does not
     * survive compilation and checks nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.METHOD})
    public @interface ShareType {

    }

    /**
     * These codes are passed unchanged to onShare; for example, tapping ll_pyq sends 1.
     */
    public static final int SHARE_TO_WX = 0;//分享至微信
    public static final int SHARE_TO_WX_CIRCLE = 1;//分享至朋友圈
    public static final int SHARE_TO_WEIBO = 2;//分享至微博
    public static final int SHARE_TO_QQ = 3;//分享至QQ
    public static final int SHARE_TO_QQ_ZONE = 4;//分享至QQ空间
}
