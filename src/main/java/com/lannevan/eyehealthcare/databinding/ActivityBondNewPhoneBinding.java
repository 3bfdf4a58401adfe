/*
 * Holds typed references to the views of the activity_bond_new_phone layout so callers do not
 * repeat findViewById lookups. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up each required child by id, wraps the included title view in its own Title3Binding, and
 * passes every result to the private constructor. Because all fields are final, the set of views
 * is fixed once the binding is built.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.VerificationCodeLayout;

public final class ActivityBondNewPhoneBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. activityUserLogin refers to the same
   * RelativeLayout, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityUserLogin;

  @NonNull
  public final LinearLayout bondNumber;

  @NonNull
  public final LinearLayout codeTv;

  @NonNull
  public final AppCompatButton loginGo;

  @NonNull
  public final VerificationCodeLayout numCode;

  @NonNull
  public final ImageView numberDelete;

  @NonNull
  public final TextView numberName;

  @NonNull
  public final TextView numberPoint;

  @NonNull
  public final LinearLayout numberWarn;

  @NonNull
  public final TextView numberWarning;

  @NonNull
  public final LinearLayout numtools;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView timeTv;

  /**
   * This field holds the binding of the included title layout rather than a plain View. bind
   * builds it from the view it finds under R.id.title.
   */
  @NonNull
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
  public final RelativeLayout useCt;

  @NonNull
  public final EditText useName;

  @NonNull
  public final TextView yzmWarning;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null before calling it.
   */
  private ActivityBondNewPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUserLogin, @NonNull LinearLayout bondNumber,
      @NonNull LinearLayout codeTv, @NonNull AppCompatButton loginGo,
      @NonNull VerificationCodeLayout numCode, @NonNull ImageView numberDelete,
      @NonNull TextView numberName, @NonNull TextView numberPoint, @NonNull LinearLayout numberWarn,
      @NonNull TextView numberWarning, @NonNull LinearLayout numtools, @NonNull TextView phoneTv,
      @NonNull TextView timeTv, @NonNull Title3Binding title, @NonNull View topView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull RelativeLayout useCode, @NonNull RelativeLayout useCt, @NonNull EditText useName,
      @NonNull TextView yzmWarning) {
    this.rootView = rootView;
    this.activityUserLogin = activityUserLogin;
    this.bondNumber = bondNumber;
    this.codeTv = codeTv;
    this.loginGo = loginGo;
    this.numCode = numCode;
    this.numberDelete = numberDelete;
    this.numberName = numberName;
    this.numberPoint = numberPoint;
    this.numberWarn = numberWarn;
    this.numberWarning = numberWarning;
    this.numtools = numtools;
    this.phoneTv = phoneTv;
    this.timeTv = timeTv;
    this.title = title;
    this.topView = topView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.useCode = useCode;
    this.useCt = useCt;
    this.useName = useName;
    this.yzmWarning = yzmWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBondNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBondNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it, while false puts off
    // attaching. When attachToParent is true, parent must be non-null because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.activity_bond_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBondNewPhoneBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it still names the
    // first view that was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the exception below. The
    // block returns a binding only when every required view is found.
    missingId: {
      // The root itself is cast, so bind throws ClassCastException if the given view is not a
      // RelativeLayout.
      RelativeLayout activityUserLogin = (RelativeLayout) rootView;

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

      id = R.id.login_go;
      AppCompatButton loginGo = rootView.findViewById(id);
      if (loginGo == null) {
        break missingId;
      }

      id = R.id.num_code;
      VerificationCodeLayout numCode = rootView.findViewById(id);
      if (numCode == null) {
        break missingId;
      }

      id = R.id.number_delete;
      ImageView numberDelete = rootView.findViewById(id);
      if (numberDelete == null) {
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

      id = R.id.number_warning;
      TextView numberWarning = rootView.findViewById(id);
      if (numberWarning == null) {
        break missingId;
      }

      id = R.id.numtools;
      LinearLayout numtools = rootView.findViewById(id);
      if (numtools == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because the binding for the included layout is built from it on
      // the next line.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after title has passed the null check above.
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
      RelativeLayout useCt = rootView.findViewById(id);
      if (useCt == null) {
        break missingId;
      }

      id = R.id.use_name;
      EditText useName = rootView.findViewById(id);
      if (useName == null) {
        break missingId;
      }

      id = R.id.yzm_warning;
      TextView yzmWarning = rootView.findViewById(id);
      if (yzmWarning == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as the activityUserLogin
      // field.
      return new ActivityBondNewPhoneBinding((RelativeLayout) rootView, activityUserLogin,
          bondNumber, codeTv, loginGo, numCode, numberDelete, numberName, numberPoint, numberWarn,
          numberWarning, numtools, phoneTv, timeTv, binding_title, topView, tv1, tv2, tv3, useCode,
          useCt, useName, yzmWarning);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // that was not found. For example, if number_delete is absent, id still holds
    // R.id.number_delete here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
