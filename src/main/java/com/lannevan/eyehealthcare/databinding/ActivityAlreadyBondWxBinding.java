/*
 * Binds the already-bound-WeChat screen, a RelativeLayout root, to typed references for its
 * buttons, texts, code input, avatar and included title bar. inflate loads the layout without
 * attaching it, adds it to a parent only on request, and passes the root to bind. bind looks up
 * each of the 21 child IDs in a fixed order, stops at the first missing one and throws with that
 * ID's resource name, so a returned binding has every field set. The title field is a nested
 * binding built over the included title view.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;
import com.lannevan.eyehealthcare.customView.VerificationCodeLayout;

/**
 * 已绑定微信-页面
 */
public final class ActivityAlreadyBondWxBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same object here and to activityUserLogin.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Set by casting the root in bind, so it is the root itself and not a child found by ID.
     */
    @NonNull
    public final RelativeLayout activityUserLogin;

    @NonNull
    // 取消
    public final TextView bondCancel;

    @NonNull
    // 立即绑定
    public final AppCompatButton bondIn;

    @NonNull
    // 显示/绑定手机号
    public final LinearLayout bondNumber;

    @NonNull
    public final LinearLayout codeTv;

    @NonNull
    // 用户名
    public final TextView name;

    @NonNull
    // 验证码输入
    public final VerificationCodeLayout numCode;

    @NonNull
    // 已绑定手机号
    public final TextView numberName;

    @NonNull
    public final TextView numberPoint;

    @NonNull
    public final LinearLayout numberWarn;

    @NonNull
    // 手机号
    public final TextView phoneTv;

    @NonNull
    public final TextView qustion;

    @NonNull
    // 时间
    public final TextView timeTv;

    /**
     * A nested binding over the included title view rather than a plain view, so callers reach
     * that view's own children through it.
     */
    @NonNull
    // title
    public final Title3Binding title;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final RelativeLayout useCode;

    @NonNull
    public final LinearLayout useCt;

    @NonNull
    // 微信头像
    public final FaceImageView weixinTx;

    @NonNull
    public final TextView yzmWarning;

    /**
     * Private, so instances come only from bind, which null-checks every view argument first.
     */
    private ActivityAlreadyBondWxBinding(@NonNull RelativeLayout rootView,
                                         @NonNull RelativeLayout activityUserLogin,
                                         @NonNull TextView bondCancel,
                                         @NonNull AppCompatButton bondIn,
                                         @NonNull LinearLayout bondNumber,
                                         @NonNull LinearLayout codeTv,
                                         @NonNull TextView name,
                                         @NonNull VerificationCodeLayout numCode,
                                         @NonNull TextView numberName,
                                         @NonNull TextView numberPoint,
                                         @NonNull LinearLayout numberWarn,
                                         @NonNull TextView phoneTv,
                                         @NonNull TextView qustion,
                                         @NonNull TextView timeTv,
                                         @NonNull Title3Binding title,
                                         @NonNull View topView,
                                         @NonNull TextView tv1,
                                         @NonNull TextView tv2,
                                         @NonNull TextView tv3,
                                         @NonNull RelativeLayout useCode,
                                         @NonNull LinearLayout useCt,
                                         @NonNull FaceImageView weixinTx,
                                         @NonNull TextView yzmWarning) {
        this.rootView = rootView;
        this.activityUserLogin = activityUserLogin;
        this.bondCancel = bondCancel;
        this.bondIn = bondIn;
        this.bondNumber = bondNumber;
        this.codeTv = codeTv;
        this.name = name;
        this.numCode = numCode;
        this.numberName = numberName;
        this.numberPoint = numberPoint;
        this.numberWarn = numberWarn;
        this.phoneTv = phoneTv;
        this.qustion = qustion;
        this.timeTv = timeTv;
        this.title = title;
        this.topView = topView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.useCode = useCode;
        this.useCt = useCt;
        this.weixinTx = weixinTx;
        this.yzmWarning = yzmWarning;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlreadyBondWxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlreadyBondWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // parent only supplies layout params here because false is passed; attaching happens in
        // the next step.
        View root = inflater.inflate(R.layout.activity_already_bond_wx, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlreadyBondWxBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id; on a null result the break jumps past the return,
        // leaving id naming the missing view.
        missingId: {
            // The cast runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException before any ID is checked.
            RelativeLayout activityUserLogin = (RelativeLayout) rootView;
            id = R.id.bond_cancel;
            // findViewById searches rootView and all its descendants, so a match may sit at any
            // depth in the layout.
            TextView bondCancel = rootView.findViewById(id);
            if (bondCancel == null) {
                break missingId;
            }
            id = R.id.bond_in;
            AppCompatButton bondIn = rootView.findViewById(id);
            if (bondIn == null) {
                break missingId;
            }
            id = R.id.bond_number;
            LinearLayout bondNumber = rootView.findViewById(id);
            if (bondNumber == null) {
                break missingId;
            }
            id = R.id.code_tv;
            LinearLayout codeTv = rootView.findViewById(id);
            if (codeTv == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.num_code;
            VerificationCodeLayout numCode = rootView.findViewById(id);
            if (numCode == null) {
                break missingId;
            }
            id = R.id.number_name;
            TextView numberName = rootView.findViewById(id);
            if (numberName == null) {
                break missingId;
            }
            id = R.id.number_point;
            TextView numberPoint = rootView.findViewById(id);
            if (numberPoint == null) {
                break missingId;
            }
            id = R.id.number_warn;
            LinearLayout numberWarn = rootView.findViewById(id);
            if (numberWarn == null) {
                break missingId;
            }
            id = R.id.phone_tv;
            TextView phoneTv = rootView.findViewById(id);
            if (phoneTv == null) {
                break missingId;
            }
            id = R.id.qustion;
            TextView qustion = rootView.findViewById(id);
            if (qustion == null) {
                break missingId;
            }
            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }
            id = R.id.title;
            // Looked up as a plain View because it is wrapped by its own binding just below.
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // Built only after the null check, so Title3Binding.bind always gets the found title
            // view; it runs before top_view is checked, so it runs even when a later lookup then
            // fails.
            Title3Binding binding_title = Title3Binding.bind(title);
            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }
            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }
            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }
            id = R.id.use_code;
            RelativeLayout useCode = rootView.findViewById(id);
            if (useCode == null) {
                break missingId;
            }
            id = R.id.use_ct;
            LinearLayout useCt = rootView.findViewById(id);
            if (useCt == null) {
                break missingId;
            }
            id = R.id.weixin_tx;
            FaceImageView weixinTx = rootView.findViewById(id);
            if (weixinTx == null) {
                break missingId;
            }
            id = R.id.yzm_warning;
            TextView yzmWarning = rootView.findViewById(id);
            if (yzmWarning == null) {
                break missingId;
            }
            // Reached only when all 21 lookups succeeded; argument order must match the
            // constructor's parameters, since many neighbours share the TextView type and a swap
            // would still compile.
            return new ActivityAlreadyBondWxBinding((RelativeLayout) rootView, activityUserLogin, bondCancel,
                    bondIn, bondNumber, codeTv, name, numCode, numberName, numberPoint, numberWarn, phoneTv,
                    qustion, timeTv, binding_title, topView, tv1, tv2, tv3, useCode, useCt, weixinTx,
                    yzmWarning);
        }
        // For example, if num_code is absent, the five lookups before it succeed, id is
        // R.id.num_code and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
