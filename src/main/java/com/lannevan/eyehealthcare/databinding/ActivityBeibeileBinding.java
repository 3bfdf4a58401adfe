/*
 * Binds a screen layout's child views, including one nested title bar binding, into public final
 * fields so callers reach each view by a typed field. Callers start from either inflate overload,
 * which inflates the layout and hands the root to bind, or call bind on a view they already hold.
 * bind looks every ID up in one fixed order, returns at the first missing view, and only builds
 * the object after all lookups succeed. Instances are therefore never partly filled, and all
 * fields are set exactly once in the private constructor.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;

public final class ActivityBeibeileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bblBatteryView;

  @NonNull
  public final TextView bblBleBattery;

  /**
   * Declared as Switch, so callers can read or change its checked state without a cast.
   */
  @NonNull
  public final Switch bblBleConnectBtn;

  @NonNull
  public final TextView bblBleNet;

  @NonNull
  public final TextView bblConnWifiBtn;

  @NonNull
  public final TextView bblDeviceName;

  /**
   * Held as a plain View, so only View methods are available here; bind accepts any view class
   * under this ID.
   */
  @NonNull
  public final View bblGeneralLine;

  @NonNull
  public final LinearLayout bblGeneralView;

  @NonNull
  public final ImageView bblIcon1;

  @NonNull
  public final ImageView bblIcon2;

  @NonNull
  public final TextView bblInfoBtn;

  @NonNull
  public final LinearLayout bblRecipeContainer;

  @NonNull
  public final TextView bblSecondChildEdit;

  @NonNull
  public final LinearLayout bblSecondTrainRecord;

  @NonNull
  public final ImageView bblShowPskBtn;

  @NonNull
  public final RelativeLayout bblTrainDays;

  @NonNull
  public final TextView bblTrainDaysTitle;

  @NonNull
  public final TextView bblTrainDaysTitleSecond;

  @NonNull
  public final TextView bblTrainDayssUnit;

  @NonNull
  public final TextView bblTrainHistoryBtn;

  @NonNull
  public final TextView bblTrainInfo;

  @NonNull
  public final TextView bblTrainedDayNum1;

  @NonNull
  public final TextView bblUseTime;

  @NonNull
  public final LinearLayout bblWifiContainer;

  @NonNull
  public final LinearLayout currentUser;

  @NonNull
  public final TextView currentUserAge;

  @NonNull
  public final RelativeLayout currentUserBox;

  @NonNull
  public final LinearLayout currentUserBtn;

  @NonNull
  public final TextView currentUserBtnText;

  @NonNull
  public final FaceImageView currentUserImg;

  @NonNull
  public final TextView currentUserName;

  @NonNull
  public final LinearLayout llRootBbl;

  @NonNull
  public final LinearLayout llRootBbl2;

  @NonNull
  public final TextView resetWifiBtn;

  @NonNull
  public final RelativeLayout rlToolHead;

  @NonNull
  public final RelativeLayout rlToolResetWifiBtn;

  @NonNull
  public final RelativeLayout rlToolWifierror;

  /**
   * Holds a nested binding object rather than a View. bind wraps the view with ID titleBar through
   * Title4Binding.bind before storing it here.
   */
  @NonNull
  public final Title4Binding titleBar;

  @NonNull
  public final TextView tvBblMultiple;

  @NonNull
  public final TextView tvCurrentConn;

  @NonNull
  public final TextView tvCurrentMsg;

  @NonNull
  public final TextView tvWifiHelp;

  @NonNull
  public final TextView userManagerUpgrade;

  @NonNull
  public final EditText wifiName;

  @NonNull
  public final EditText wifiPkw;

  /**
   * Private, so the only way to build an instance is bind, which passes each argument only after
   * its null check has passed. Parameters line up with the field order, and the title bar arrives
   * already wrapped as a Title4Binding.
   */
  private ActivityBeibeileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bblBatteryView, @NonNull TextView bblBleBattery,
      @NonNull Switch bblBleConnectBtn, @NonNull TextView bblBleNet, @NonNull TextView bblConnWifiBtn,
      @NonNull TextView bblDeviceName, @NonNull View bblGeneralLine,
      @NonNull LinearLayout bblGeneralView, @NonNull ImageView bblIcon1,
      @NonNull ImageView bblIcon2, @NonNull TextView bblInfoBtn,
      @NonNull LinearLayout bblRecipeContainer, @NonNull TextView bblSecondChildEdit,
      @NonNull LinearLayout bblSecondTrainRecord, @NonNull ImageView bblShowPskBtn,
      @NonNull RelativeLayout bblTrainDays, @NonNull TextView bblTrainDaysTitle,
      @NonNull TextView bblTrainDaysTitleSecond, @NonNull TextView bblTrainDayssUnit,
      @NonNull TextView bblTrainHistoryBtn, @NonNull TextView bblTrainInfo,
      @NonNull TextView bblTrainedDayNum1, @NonNull TextView bblUseTime,
      @NonNull LinearLayout bblWifiContainer, @NonNull LinearLayout currentUser,
      @NonNull TextView currentUserAge, @NonNull RelativeLayout currentUserBox,
      @NonNull LinearLayout currentUserBtn, @NonNull TextView currentUserBtnText,
      @NonNull FaceImageView currentUserImg, @NonNull TextView currentUserName,
      @NonNull LinearLayout llRootBbl, @NonNull LinearLayout llRootBbl2,
      @NonNull TextView resetWifiBtn, @NonNull RelativeLayout rlToolHead,
      @NonNull RelativeLayout rlToolResetWifiBtn, @NonNull RelativeLayout rlToolWifierror,
      @NonNull Title4Binding titleBar, @NonNull TextView tvBblMultiple,
      @NonNull TextView tvCurrentConn, @NonNull TextView tvCurrentMsg,
      @NonNull TextView tvWifiHelp, @NonNull TextView userManagerUpgrade, @NonNull EditText wifiName,
      @NonNull EditText wifiPkw) {
    this.rootView = rootView;
    this.bblBatteryView = bblBatteryView;
    this.bblBleBattery = bblBleBattery;
    this.bblBleConnectBtn = bblBleConnectBtn;
    this.bblBleNet = bblBleNet;
    this.bblConnWifiBtn = bblConnWifiBtn;
    this.bblDeviceName = bblDeviceName;
    this.bblGeneralLine = bblGeneralLine;
    this.bblGeneralView = bblGeneralView;
    this.bblIcon1 = bblIcon1;
    this.bblIcon2 = bblIcon2;
    this.bblInfoBtn = bblInfoBtn;
    this.bblRecipeContainer = bblRecipeContainer;
    this.bblSecondChildEdit = bblSecondChildEdit;
    this.bblSecondTrainRecord = bblSecondTrainRecord;
    this.bblShowPskBtn = bblShowPskBtn;
    this.bblTrainDays = bblTrainDays;
    this.bblTrainDaysTitle = bblTrainDaysTitle;
    this.bblTrainDaysTitleSecond = bblTrainDaysTitleSecond;
    this.bblTrainDayssUnit = bblTrainDayssUnit;
    this.bblTrainHistoryBtn = bblTrainHistoryBtn;
    this.bblTrainInfo = bblTrainInfo;
    this.bblTrainedDayNum1 = bblTrainedDayNum1;
    this.bblUseTime = bblUseTime;
    this.bblWifiContainer = bblWifiContainer;
    this.currentUser = currentUser;
    this.currentUserAge = currentUserAge;
    this.currentUserBox = currentUserBox;
    this.currentUserBtn = currentUserBtn;
    this.currentUserBtnText = currentUserBtnText;
    this.currentUserImg = currentUserImg;
    this.currentUserName = currentUserName;
    this.llRootBbl = llRootBbl;
    this.llRootBbl2 = llRootBbl2;
    this.resetWifiBtn = resetWifiBtn;
    this.rlToolHead = rlToolHead;
    this.rlToolResetWifiBtn = rlToolResetWifiBtn;
    this.rlToolWifierror = rlToolWifierror;
    this.titleBar = titleBar;
    this.tvBblMultiple = tvBblMultiple;
    this.tvCurrentConn = tvCurrentConn;
    this.tvCurrentMsg = tvCurrentMsg;
    this.tvWifiHelp = tvWifiHelp;
    this.userManagerUpgrade = userManagerUpgrade;
    this.wifiName = wifiName;
    this.wifiPkw = wifiPkw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeibeileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeibeileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create layout params for the root.
    // Attaching is always left false here and done by hand below, so the returned view is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_beibeile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeibeileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any missing view into a single exit: each failed check breaks out to
    // the code after the block. The matching successful path returns from inside it, so the throw
    // below runs only on failure.
    missingId: {
      // Each step writes id before its lookup, so after a break id still names the view that was
      // not found.
      id = R.id.bbl_battery_view;
      // findViewById searches rootView and its descendants and returns a generic type. A view of a
      // different class under this ID therefore fails with a ClassCastException at the assignment,
      // not through the missing-ID message.
      LinearLayout bblBatteryView = rootView.findViewById(id);
      if (bblBatteryView == null) {
        break missingId;
      }

      id = R.id.bbl_ble_battery;
      TextView bblBleBattery = rootView.findViewById(id);
      if (bblBleBattery == null) {
        break missingId;
      }

      id = R.id.bbl_ble_connectBtn;
      Switch bblBleConnectBtn = rootView.findViewById(id);
      if (bblBleConnectBtn == null) {
        break missingId;
      }

      id = R.id.bbl_ble_net;
      TextView bblBleNet = rootView.findViewById(id);
      if (bblBleNet == null) {
        break missingId;
      }

      id = R.id.bbl_connWifiBtn;
      TextView bblConnWifiBtn = rootView.findViewById(id);
      if (bblConnWifiBtn == null) {
        break missingId;
      }

      id = R.id.bbl_device_name;
      TextView bblDeviceName = rootView.findViewById(id);
      if (bblDeviceName == null) {
        break missingId;
      }

      id = R.id.bbl_general_line;
      // No cast is needed because the field type is View, so only the presence of this ID is
      // checked, never its class.
      View bblGeneralLine = rootView.findViewById(id);
      if (bblGeneralLine == null) {
        break missingId;
      }

      id = R.id.bbl_general_view;
      LinearLayout bblGeneralView = rootView.findViewById(id);
      if (bblGeneralView == null) {
        break missingId;
      }

      id = R.id.bbl_icon_1;
      ImageView bblIcon1 = rootView.findViewById(id);
      if (bblIcon1 == null) {
        break missingId;
      }

      id = R.id.bbl_icon_2;
      ImageView bblIcon2 = rootView.findViewById(id);
      if (bblIcon2 == null) {
        break missingId;
      }

      id = R.id.bbl_infoBtn;
      TextView bblInfoBtn = rootView.findViewById(id);
      if (bblInfoBtn == null) {
        break missingId;
      }

      id = R.id.bbl_recipe_container;
      LinearLayout bblRecipeContainer = rootView.findViewById(id);
      if (bblRecipeContainer == null) {
        break missingId;
      }

      id = R.id.bbl_second_child_edit;
      TextView bblSecondChildEdit = rootView.findViewById(id);
      if (bblSecondChildEdit == null) {
        break missingId;
      }

      id = R.id.bbl_second_train_record;
      LinearLayout bblSecondTrainRecord = rootView.findViewById(id);
      if (bblSecondTrainRecord == null) {
        break missingId;
      }

      id = R.id.bbl_showPskBtn;
      ImageView bblShowPskBtn = rootView.findViewById(id);
      if (bblShowPskBtn == null) {
        break missingId;
      }

      id = R.id.bbl_train_days;
      RelativeLayout bblTrainDays = rootView.findViewById(id);
      if (bblTrainDays == null) {
        break missingId;
      }

      id = R.id.bbl_train_days_title;
      TextView bblTrainDaysTitle = rootView.findViewById(id);
      if (bblTrainDaysTitle == null) {
        break missingId;
      }

      id = R.id.bbl_train_days_title_second;
      TextView bblTrainDaysTitleSecond = rootView.findViewById(id);
      if (bblTrainDaysTitleSecond == null) {
        break missingId;
      }

      id = R.id.bbl_train_dayss_unit;
      TextView bblTrainDayssUnit = rootView.findViewById(id);
      if (bblTrainDayssUnit == null) {
        break missingId;
      }

      id = R.id.bbl_trainHistoryBtn;
      TextView bblTrainHistoryBtn = rootView.findViewById(id);
      if (bblTrainHistoryBtn == null) {
        break missingId;
      }

      id = R.id.bbl_trainInfo;
      TextView bblTrainInfo = rootView.findViewById(id);
      if (bblTrainInfo == null) {
        break missingId;
      }

      id = R.id.bbl_trainedDay_num1;
      TextView bblTrainedDayNum1 = rootView.findViewById(id);
      if (bblTrainedDayNum1 == null) {
        break missingId;
      }

      id = R.id.bbl_use_time;
      TextView bblUseTime = rootView.findViewById(id);
      if (bblUseTime == null) {
        break missingId;
      }

      // Worked case: if every view through bbl_use_time is found but bbl_wifi_container is absent,
      // this check breaks and id holds R.id.bbl_wifi_container. Later IDs such as wifi_pkw are
      // never looked up, and the message names the container.
      id = R.id.bbl_wifi_container;
      LinearLayout bblWifiContainer = rootView.findViewById(id);
      if (bblWifiContainer == null) {
        break missingId;
      }

      id = R.id.current_user;
      LinearLayout currentUser = rootView.findViewById(id);
      if (currentUser == null) {
        break missingId;
      }

      id = R.id.current_user_age;
      TextView currentUserAge = rootView.findViewById(id);
      if (currentUserAge == null) {
        break missingId;
      }

      id = R.id.current_user_box;
      RelativeLayout currentUserBox = rootView.findViewById(id);
      if (currentUserBox == null) {
        break missingId;
      }

      id = R.id.current_user_btn;
      LinearLayout currentUserBtn = rootView.findViewById(id);
      if (currentUserBtn == null) {
        break missingId;
      }

      id = R.id.current_user_btn_text;
      TextView currentUserBtnText = rootView.findViewById(id);
      if (currentUserBtnText == null) {
        break missingId;
      }

      id = R.id.current_user_img;
      // A typed lookup like the others, so the view under this ID must be a FaceImageView or the
      // assignment throws.
      FaceImageView currentUserImg = rootView.findViewById(id);
      if (currentUserImg == null) {
        break missingId;
      }

      id = R.id.current_user_name;
      TextView currentUserName = rootView.findViewById(id);
      if (currentUserName == null) {
        break missingId;
      }

      id = R.id.ll_root_bbl;
      LinearLayout llRootBbl = rootView.findViewById(id);
      if (llRootBbl == null) {
        break missingId;
      }

      id = R.id.ll_root_bbl_2;
      LinearLayout llRootBbl2 = rootView.findViewById(id);
      if (llRootBbl2 == null) {
        break missingId;
      }

      id = R.id.reset_wifi_btn;
      TextView resetWifiBtn = rootView.findViewById(id);
      if (resetWifiBtn == null) {
        break missingId;
      }

      id = R.id.rl_tool_head;
      RelativeLayout rlToolHead = rootView.findViewById(id);
      if (rlToolHead == null) {
        break missingId;
      }

      id = R.id.rl_tool_reset_wifi_btn;
      RelativeLayout rlToolResetWifiBtn = rootView.findViewById(id);
      if (rlToolResetWifiBtn == null) {
        break missingId;
      }

      id = R.id.rl_tool_wifierror;
      RelativeLayout rlToolWifierror = rootView.findViewById(id);
      if (rlToolWifierror == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View first so the missing-ID check runs before the view is wrapped. The
      // wrapping call below is therefore never handed null.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The found view is turned into its own binding, and that object, not the raw view, is what
      // gets stored in the titleBar field.
      Title4Binding binding_titleBar = Title4Binding.bind(titleBar);

      id = R.id.tv_bbl_multiple;
      TextView tvBblMultiple = rootView.findViewById(id);
      if (tvBblMultiple == null) {
        break missingId;
      }

      id = R.id.tv_current_conn;
      TextView tvCurrentConn = rootView.findViewById(id);
      if (tvCurrentConn == null) {
        break missingId;
      }

      id = R.id.tv_current_msg;
      TextView tvCurrentMsg = rootView.findViewById(id);
      if (tvCurrentMsg == null) {
        break missingId;
      }

      id = R.id.tv_wifi_help;
      TextView tvWifiHelp = rootView.findViewById(id);
      if (tvWifiHelp == null) {
        break missingId;
      }

      id = R.id.user_manager_upgrade;
      TextView userManagerUpgrade = rootView.findViewById(id);
      if (userManagerUpgrade == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      EditText wifiName = rootView.findViewById(id);
      if (wifiName == null) {
        break missingId;
      }

      // Last lookup in the chain; reaching the return below means every earlier check passed.
      id = R.id.wifi_pkw;
      EditText wifiPkw = rootView.findViewById(id);
      if (wifiPkw == null) {
        break missingId;
      }

      // The root is cast here rather than looked up by ID, so bind must receive the layout's top
      // LinearLayout itself, not one of its children.
      return new ActivityBeibeileBinding((LinearLayout) rootView, bblBatteryView, bblBleBattery,
          bblBleConnectBtn, bblBleNet, bblConnWifiBtn, bblDeviceName, bblGeneralLine, bblGeneralView,
          bblIcon1, bblIcon2, bblInfoBtn, bblRecipeContainer, bblSecondChildEdit,
          bblSecondTrainRecord, bblShowPskBtn, bblTrainDays, bblTrainDaysTitle, bblTrainDaysTitleSecond,
          bblTrainDayssUnit, bblTrainHistoryBtn, bblTrainInfo, bblTrainedDayNum1, bblUseTime,
          bblWifiContainer, currentUser, currentUserAge, currentUserBox, currentUserBtn,
          currentUserBtnText, currentUserImg, currentUserName, llRootBbl, llRootBbl2, resetWifiBtn,
          rlToolHead, rlToolResetWifiBtn, rlToolWifierror, binding_titleBar, tvBblMultiple,
          tvCurrentConn, tvCurrentMsg, tvWifiHelp, userManagerUpgrade, wifiName, wifiPkw);
    }
    // getResourceName turns the numeric id left by the failed step into its package-qualified
    // name, so the exception shows a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
