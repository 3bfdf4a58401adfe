/*
 * Binds the activity_settings layout, a LinearLayout root with nine FrameLayout rows, a TextView,
 * two AppCompatTextViews and an included toolbar whose views sit behind a nested
 * IncludeToolbarTitleWhiteBinding. bind walks the ids in a fixed order, handing the toolbar view
 * to the nested binding's bind as soon as it is found, and builds the instance only after every
 * lookup succeeds. inflate creates the tree detached, optionally adds it to the parent, then calls
 * bind, so both entry points share the same checks.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout aboutUs;

  @NonNull
  public final FrameLayout childrenAgreeOn;

  @NonNull
  public final TextView exitLogin;

  @NonNull
  public final FrameLayout priAgreeOn;

  @NonNull
  public final FrameLayout rlCleanCache;

  @NonNull
  public final FrameLayout rlPerData;

  @NonNull
  public final FrameLayout rlTime;

  @NonNull
  public final FrameLayout rlUserAccount;

  @NonNull
  public final FrameLayout settingPermiassion;

  /**
   * Unlike the other fields this is a binding for the included toolbar layout, not a view; its
   * views are reached through it.
   */
  @NonNull
  public final IncludeToolbarTitleWhiteBinding toolbar;

  @NonNull
  public final AppCompatTextView tvApp;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final FrameLayout userAgreeOn;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout aboutUs,
      @NonNull FrameLayout childrenAgreeOn, @NonNull TextView exitLogin,
      @NonNull FrameLayout priAgreeOn, @NonNull FrameLayout rlCleanCache,
      @NonNull FrameLayout rlPerData, @NonNull FrameLayout rlTime,
      @NonNull FrameLayout rlUserAccount, @NonNull FrameLayout settingPermiassion,
      @NonNull IncludeToolbarTitleWhiteBinding toolbar, @NonNull AppCompatTextView tvApp,
      @NonNull AppCompatTextView tvVersion, @NonNull FrameLayout userAgreeOn) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.childrenAgreeOn = childrenAgreeOn;
    this.exitLogin = exitLogin;
    this.priAgreeOn = priAgreeOn;
    this.rlCleanCache = rlCleanCache;
    this.rlPerData = rlPerData;
    this.rlTime = rlTime;
    this.rlUserAccount = rlUserAccount;
    this.settingPermiassion = settingPermiassion;
    this.toolbar = toolbar;
    this.tvApp = tvApp;
    this.tvVersion = tvVersion;
    this.userAgreeOn = userAgreeOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout's own LinearLayout; adding it to
    // parent is left to the check below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported below.
    int id;
    // Thirteen lookups run top to bottom; the first that returns null breaks out with id naming
    // that view, and nothing after it is searched. For example, if rl_time is absent, the six
    // views before it are found and the exception reports rl_time.
    missingId: {
      id = R.id.about_us;
      FrameLayout aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.childrenAgreeOn;
      FrameLayout childrenAgreeOn = rootView.findViewById(id);
      if (childrenAgreeOn == null) {
        break missingId;
      }

      id = R.id.exit_login;
      TextView exitLogin = rootView.findViewById(id);
      if (exitLogin == null) {
        break missingId;
      }

      id = R.id.priAgreeOn;
      FrameLayout priAgreeOn = rootView.findViewById(id);
      if (priAgreeOn == null) {
        break missingId;
      }

      id = R.id.rl_clean_cache;
      FrameLayout rlCleanCache = rootView.findViewById(id);
      if (rlCleanCache == null) {
        break missingId;
      }

      id = R.id.rl_per_data;
      FrameLayout rlPerData = rootView.findViewById(id);
      if (rlPerData == null) {
        break missingId;
      }

      id = R.id.rl_time;
      FrameLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_user_account;
      FrameLayout rlUserAccount = rootView.findViewById(id);
      if (rlUserAccount == null) {
        break missingId;
      }

      id = R.id.settingPermiassion;
      FrameLayout settingPermiassion = rootView.findViewById(id);
      if (settingPermiassion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the include is handled as a whole; its type is not
      // checked here.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs at this point in the order, before tv_app, tv_version and userAgreeOn
      // are looked up, and anything it throws propagates out of this method.
      IncludeToolbarTitleWhiteBinding binding_toolbar = IncludeToolbarTitleWhiteBinding.bind(toolbar);

      id = R.id.tv_app;
      AppCompatTextView tvApp = rootView.findViewById(id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.userAgreeOn;
      FrameLayout userAgreeOn = rootView.findViewById(id);
      if (userAgreeOn == null) {
        break missingId;
      }

      // Passes binding_toolbar, not the raw toolbar view, so callers reach the included views
      // through the toolbar field; the root must be a LinearLayout for the cast.
      return new ActivitySettingsBinding((LinearLayout) rootView, aboutUs, childrenAgreeOn,
          exitLogin, priAgreeOn, rlCleanCache, rlPerData, rlTime, rlUserAccount,
          settingPermiassion, binding_toolbar, tvApp, tvVersion, userAgreeOn);
    }
    // id holds the lookup that failed; getResourceName turns it into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
