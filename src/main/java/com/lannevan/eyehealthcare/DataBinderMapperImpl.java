/*
 * Maps this app's layout resources to their data binding classes, so that a binding object can be
 * built for a view inflated from one of those layouts. A layout resource id is first turned into a
 * local number from 1 to 75 through a static table. That number picks one of two switch methods,
 * split at 50, and the chosen switch checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the matching binding class. Two nested tables,
 * built on first use, serve the reverse lookups: tag string to layout id, and binding-variable id
 * to variable name. Lookups that match nothing give null or 0, while a missing or mismatched tag
 * on a known layout throws.
 */
package com.lannevan.eyehealthcare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.databinding.ActivityBgyBindingImpl;
import com.lannevan.eyehealthcare.databinding.ActivityComplatUserMassage1BindingImpl;
import com.lannevan.eyehealthcare.databinding.ActivityEyeTestH5BindingImpl;
import com.lannevan.eyehealthcare.databinding.ActivityPupilMainBindingImpl;
import com.lannevan.eyehealthcare.databinding.ActivityScanQrCodeBindingImpl;
import com.lannevan.eyehealthcare.databinding.ActivitySightMainBindingImpl;
import com.lannevan.eyehealthcare.databinding.ActivitySmartDevices2BindingImpl;
import com.lannevan.eyehealthcare.databinding.ActivitySmartDevicesBindingImpl;
import com.lannevan.eyehealthcare.databinding.ActivityStrabismusMainBindingImpl;
import com.lannevan.eyehealthcare.databinding.DialogBgyDisconnectBindingImpl;
import com.lannevan.eyehealthcare.databinding.DialogBgyMoreBindingImpl;
import com.lannevan.eyehealthcare.databinding.DialogBgySetFailBindingImpl;
import com.lannevan.eyehealthcare.databinding.DialogCommonBindingImpl;
import com.lannevan.eyehealthcare.databinding.DialogSetEyeDetailBindingImpl;
import com.lannevan.eyehealthcare.databinding.DialogSightLevelPhotoBindingImpl;
import com.lannevan.eyehealthcare.databinding.EyeDistanceLayoutBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentBgyHelpBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentBgyMainBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentBgyMoreMenuBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentBgyOtaBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentBgyOtaCheckingBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentBgyOtaEnableBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentBgyOtaFailBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentBgyOtaLatestBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentBgyOtaSendingBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentBgyOtaSuccessBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentBgyTrainDetailBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentBgyTrainListBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentBgyWifiCheckingBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentBgyWifiInputBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentBgyWifiListBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentBgyWifiSettingBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentBgyWifiStatusBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentFaceDistanceBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentGestureGuidanceBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentLightBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentMethodIntroduceBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentPhoneStateBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentPhoneStateOldBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentPupilCameraBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentPupilCameraPreviewBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentPupilCheckingBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentPupilPrepareBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentPupilResult2BindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentPupilShareBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentSightCameraBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentSightLoadingBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentSightOptometry2BindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentSightOptometryBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentSightPrepareBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentSightResult2BindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentSightShareBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentStrabismusCameraBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentStrabismusMethodBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentStrabismusResultBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentStrabismusTransitionBindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentUserData1BindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentUserData2BindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentUserData3BindingImpl;
import com.lannevan.eyehealthcare.databinding.FragmentUserMessageBindingImpl;
import com.lannevan.eyehealthcare.databinding.ItemBblRankDetailBindingImpl;
import com.lannevan.eyehealthcare.databinding.ItemBgyFirstTrainHistoryBindingImpl;
import com.lannevan.eyehealthcare.databinding.ItemBgyTrainLayoutBindingImpl;
import com.lannevan.eyehealthcare.databinding.ItemBgyTrainedLayoutBindingImpl;
import com.lannevan.eyehealthcare.databinding.ItemBgyWifiBindingImpl;
import com.lannevan.eyehealthcare.databinding.ItemHelpProblemBindingImpl;
import com.lannevan.eyehealthcare.databinding.ItemUserMsgListBindingImpl;
import com.lannevan.eyehealthcare.databinding.ToolbarBgyOtaBindingImpl;
import com.lannevan.eyehealthcare.databinding.ToolbarBgyWifiBindingImpl;
import com.lannevan.eyehealthcare.databinding.ViewEyeResultButtonBarBindingImpl;
import com.lannevan.eyehealthcare.databinding.ViewEyeShareBottomViewBindingImpl;
import com.lannevan.eyehealthcare.databinding.ViewEyeSuccessBindingImpl;
import com.lannevan.eyehealthcare.databinding.ViewFragment3MenuItemBindingImpl;
import com.lannevan.eyehealthcare.databinding.ViewStrabismusCameraTipBindingImpl;
import com.lannevan.eyehealthcare.databinding.ViewWaveAnimationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table this class reads is static and is filled once during class initialization. Instances
 * therefore carry no state of their own and all of them share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder relies on that and treats any value not greater than 0 as "not one of this
   * app's layouts". The numbers follow the alphabetical order of the layout names and run without
   * gaps up to 75.
   */
  private static final int LAYOUT_ACTIVITYBGY = 1;

  private static final int LAYOUT_ACTIVITYCOMPLATUSERMASSAGE1 = 2;

  private static final int LAYOUT_ACTIVITYEYETESTH5 = 3;

  private static final int LAYOUT_ACTIVITYPUPILMAIN = 4;

  private static final int LAYOUT_ACTIVITYSCANQRCODE = 5;

  private static final int LAYOUT_ACTIVITYSIGHTMAIN = 6;

  private static final int LAYOUT_ACTIVITYSMARTDEVICES = 7;

  /**
   * The local number, not the name, decides which switch method handles a layout. Both
   * smart-devices layouts (7 and 8) fall in the first block, 1 to 50, and so their cases sit in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSMARTDEVICES2 = 8;

  private static final int LAYOUT_ACTIVITYSTRABISMUSMAIN = 9;

  private static final int LAYOUT_DIALOGBGYDISCONNECT = 10;

  private static final int LAYOUT_DIALOGBGYMORE = 11;

  private static final int LAYOUT_DIALOGBGYSETFAIL = 12;

  private static final int LAYOUT_DIALOGCOMMON = 13;

  private static final int LAYOUT_DIALOGSETEYEDETAIL = 14;

  private static final int LAYOUT_DIALOGSIGHTLEVELPHOTO = 15;

  private static final int LAYOUT_EYEDISTANCELAYOUT = 16;

  private static final int LAYOUT_FRAGMENTBGYHELP = 17;

  private static final int LAYOUT_FRAGMENTBGYMAIN = 18;

  private static final int LAYOUT_FRAGMENTBGYMOREMENU = 19;

  private static final int LAYOUT_FRAGMENTBGYOTA = 20;

  private static final int LAYOUT_FRAGMENTBGYOTACHECKING = 21;

  private static final int LAYOUT_FRAGMENTBGYOTAENABLE = 22;

  private static final int LAYOUT_FRAGMENTBGYOTAFAIL = 23;

  private static final int LAYOUT_FRAGMENTBGYOTALATEST = 24;

  private static final int LAYOUT_FRAGMENTBGYOTASENDING = 25;

  private static final int LAYOUT_FRAGMENTBGYOTASUCCESS = 26;

  private static final int LAYOUT_FRAGMENTBGYTRAINDETAIL = 27;

  private static final int LAYOUT_FRAGMENTBGYTRAINLIST = 28;

  private static final int LAYOUT_FRAGMENTBGYWIFICHECKING = 29;

  private static final int LAYOUT_FRAGMENTBGYWIFIINPUT = 30;

  private static final int LAYOUT_FRAGMENTBGYWIFILIST = 31;

  private static final int LAYOUT_FRAGMENTBGYWIFISETTING = 32;

  private static final int LAYOUT_FRAGMENTBGYWIFISTATUS = 33;

  private static final int LAYOUT_FRAGMENTFACEDISTANCE = 34;

  private static final int LAYOUT_FRAGMENTGESTUREGUIDANCE = 35;

  private static final int LAYOUT_FRAGMENTLIGHT = 36;

  private static final int LAYOUT_FRAGMENTMETHODINTRODUCE = 37;

  private static final int LAYOUT_FRAGMENTPHONESTATE = 38;

  private static final int LAYOUT_FRAGMENTPHONESTATEOLD = 39;

  private static final int LAYOUT_FRAGMENTPUPILCAMERA = 40;

  private static final int LAYOUT_FRAGMENTPUPILCAMERAPREVIEW = 41;

  private static final int LAYOUT_FRAGMENTPUPILCHECKING = 42;

  private static final int LAYOUT_FRAGMENTPUPILPREPARE = 43;

  private static final int LAYOUT_FRAGMENTPUPILRESULT2 = 44;

  private static final int LAYOUT_FRAGMENTPUPILSHARE = 45;

  private static final int LAYOUT_FRAGMENTSIGHTCAMERA = 46;

  private static final int LAYOUT_FRAGMENTSIGHTLOADING = 47;

  private static final int LAYOUT_FRAGMENTSIGHTOPTOMETRY = 48;

  private static final int LAYOUT_FRAGMENTSIGHTOPTOMETRY2 = 49;

  /**
   * 50 is the last value handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. Its case
   * must stay in that method; a case placed in the other switch would never be reached, and
   * getDataBinder would return null for a valid layout.
   */
  private static final int LAYOUT_FRAGMENTSIGHTPREPARE = 50;

  /**
   * 51 is the first value routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Renumbering constants across the 50/51 boundary means moving the matching case blocks between
   * the two methods as well.
   */
  private static final int LAYOUT_FRAGMENTSIGHTRESULT2 = 51;

  private static final int LAYOUT_FRAGMENTSIGHTSHARE = 52;

  private static final int LAYOUT_FRAGMENTSTRABISMUSCAMERA = 53;

  private static final int LAYOUT_FRAGMENTSTRABISMUSMETHOD = 54;

  private static final int LAYOUT_FRAGMENTSTRABISMUSRESULT = 55;

  private static final int LAYOUT_FRAGMENTSTRABISMUSTRANSITION = 56;

  private static final int LAYOUT_FRAGMENTUSERDATA1 = 57;

  private static final int LAYOUT_FRAGMENTUSERDATA2 = 58;

  private static final int LAYOUT_FRAGMENTUSERDATA3 = 59;

  private static final int LAYOUT_FRAGMENTUSERMESSAGE = 60;

  private static final int LAYOUT_ITEMBBLRANKDETAIL = 61;

  private static final int LAYOUT_ITEMBGYFIRSTTRAINHISTORY = 62;

  private static final int LAYOUT_ITEMBGYTRAINLAYOUT = 63;

  private static final int LAYOUT_ITEMBGYTRAINEDLAYOUT = 64;

  private static final int LAYOUT_ITEMBGYWIFI = 65;

  private static final int LAYOUT_ITEMHELPPROBLEM = 66;

  private static final int LAYOUT_ITEMUSERMSGLIST = 67;

  private static final int LAYOUT_TOOLBARBGYOTA = 68;

  private static final int LAYOUT_TOOLBARBGYWIFI = 69;

  private static final int LAYOUT_VIEWEYERESULTBUTTONBAR = 70;

  private static final int LAYOUT_VIEWEYESHAREBOTTOMVIEW = 71;

  private static final int LAYOUT_VIEWEYESUCCESS = 72;

  private static final int LAYOUT_VIEWFRAGMENT3MENUITEM = 73;

  private static final int LAYOUT_VIEWSTRABISMUSCAMERATIP = 74;

  /**
   * 75 is the highest value and is routed as (75 - 1) / 50 = 1. Values up to 100 would still land
   * in the second method, but 101 would give index 2. The dispatch switch has no case for index 2,
   * so such a layout would fall through to a null result.
   */
  private static final int LAYOUT_VIEWWAVEANIMATION = 75;

  /**
   * Keys are R.layout resource ids and values are the local numbers 1 to 75. The initial capacity
   * of 75 equals the number of entries put in the static block below, so the array does not need
   * to grow. Any id that is not a key reads back as SparseIntArray's default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Runs once when the class is initialized, before any lookup can use the table. Each R.layout
    // id should appear once; a second put with the same key would replace the earlier local
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bgy, LAYOUT_ACTIVITYBGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complat_user_massage1, LAYOUT_ACTIVITYCOMPLATUSERMASSAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eye_test_h5, LAYOUT_ACTIVITYEYETESTH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pupil_main, LAYOUT_ACTIVITYPUPILMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qr_code, LAYOUT_ACTIVITYSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sight_main, LAYOUT_ACTIVITYSIGHTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_devices, LAYOUT_ACTIVITYSMARTDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_devices2, LAYOUT_ACTIVITYSMARTDEVICES2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strabismus_main, LAYOUT_ACTIVITYSTRABISMUSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bgy_disconnect, LAYOUT_DIALOGBGYDISCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bgy_more, LAYOUT_DIALOGBGYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bgy_set_fail, LAYOUT_DIALOGBGYSETFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_eye_detail, LAYOUT_DIALOGSETEYEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sight_level_photo, LAYOUT_DIALOGSIGHTLEVELPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eye_distance_layout, LAYOUT_EYEDISTANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bgy_help, LAYOUT_FRAGMENTBGYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bgy_main, LAYOUT_FRAGMENTBGYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bgy_more_menu, LAYOUT_FRAGMENTBGYMOREMENU);
    // The resource name fragment_bgy_ota_ ends with an underscore. It maps to
    // LAYOUT_FRAGMENTBGYOTA, so the tag the switch expects for it has two underscores before the
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bgy_ota_, LAYOUT_FRAGMENTBGYOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bgy_ota_checking, LAYOUT_FRAGMENTBGYOTACHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bgy_ota_enable, LAYOUT_FRAGMENTBGYOTAENABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bgy_ota_fail, LAYOUT_FRAGMENTBGYOTAFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bgy_ota_latest, LAYOUT_FRAGMENTBGYOTALATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bgy_ota_sending, LAYOUT_FRAGMENTBGYOTASENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bgy_ota_success, LAYOUT_FRAGMENTBGYOTASUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bgy_train_detail, LAYOUT_FRAGMENTBGYTRAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bgy_train_list, LAYOUT_FRAGMENTBGYTRAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bgy_wifi_checking, LAYOUT_FRAGMENTBGYWIFICHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bgy_wifi_input, LAYOUT_FRAGMENTBGYWIFIINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bgy_wifi_list, LAYOUT_FRAGMENTBGYWIFILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bgy_wifi_setting, LAYOUT_FRAGMENTBGYWIFISETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bgy_wifi_status, LAYOUT_FRAGMENTBGYWIFISTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_distance, LAYOUT_FRAGMENTFACEDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gesture_guidance, LAYOUT_FRAGMENTGESTUREGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_light, LAYOUT_FRAGMENTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_method_introduce, LAYOUT_FRAGMENTMETHODINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_state, LAYOUT_FRAGMENTPHONESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_state_old, LAYOUT_FRAGMENTPHONESTATEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pupil_camera, LAYOUT_FRAGMENTPUPILCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pupil_camera_preview, LAYOUT_FRAGMENTPUPILCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pupil_checking, LAYOUT_FRAGMENTPUPILCHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pupil_prepare, LAYOUT_FRAGMENTPUPILPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pupil_result2, LAYOUT_FRAGMENTPUPILRESULT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pupil_share, LAYOUT_FRAGMENTPUPILSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sight_camera, LAYOUT_FRAGMENTSIGHTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sight_loading, LAYOUT_FRAGMENTSIGHTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sight_optometry, LAYOUT_FRAGMENTSIGHTOPTOMETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sight_optometry2, LAYOUT_FRAGMENTSIGHTOPTOMETRY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sight_prepare, LAYOUT_FRAGMENTSIGHTPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sight_result2, LAYOUT_FRAGMENTSIGHTRESULT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sight_share, LAYOUT_FRAGMENTSIGHTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strabismus_camera, LAYOUT_FRAGMENTSTRABISMUSCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strabismus_method, LAYOUT_FRAGMENTSTRABISMUSMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strabismus_result, LAYOUT_FRAGMENTSTRABISMUSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strabismus_transition, LAYOUT_FRAGMENTSTRABISMUSTRANSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_data1, LAYOUT_FRAGMENTUSERDATA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_data2, LAYOUT_FRAGMENTUSERDATA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_data3, LAYOUT_FRAGMENTUSERDATA3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_message, LAYOUT_FRAGMENTUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bbl_rank_detail, LAYOUT_ITEMBBLRANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bgy_first_train_history, LAYOUT_ITEMBGYFIRSTTRAINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bgy_train_layout, LAYOUT_ITEMBGYTRAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bgy_trained_layout, LAYOUT_ITEMBGYTRAINEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bgy_wifi, LAYOUT_ITEMBGYWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_problem, LAYOUT_ITEMHELPPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_msg_list, LAYOUT_ITEMUSERMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_bgy_ota, LAYOUT_TOOLBARBGYOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_bgy_wifi, LAYOUT_TOOLBARBGYWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_eye_result_button_bar, LAYOUT_VIEWEYERESULTBUTTONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_eye_share_bottom_view, LAYOUT_VIEWEYESHAREBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_eye_success, LAYOUT_VIEWEYESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fragment3_menu_item, LAYOUT_VIEWFRAGMENT3MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_strabismus_camera_tip, LAYOUT_VIEWSTRABISMUSCAMERATIP);
    // After this block the table holds 75 keys, one per LAYOUT_ constant. A layout that has no
    // entry here reads as 0 and gets no binding from this mapper, even if a case for it exists
    // below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wave_animation, LAYOUT_VIEWWAVEANIMATION);
  }

  /**
   * Builds the binding for a view inflated from layoutId. It translates the id to a local number,
   * requires a tag on the view, picks a switch method by blocks of 50, and lets that method check
   * the tag and construct the binding. It returns null when layoutId is not in the table. It
   * throws RuntimeException when the view has no tag, and IllegalArgumentException (from the
   * switch method) when the tag is not the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the static block yields 0, which is how layouts outside this
    // app's set are recognised. For example, an id absent from the table gives 0, the if is
    // skipped and the method returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other layouts are never required to
      // carry one. The view itself must not be null here, or getTag throws NullPointerException.
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be matched against its expected string. The
      // method therefore fails at once with RuntimeException. Returning null instead would make
      // the layout look as if this mapper did not handle it at all.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: local 1 gives (1 - 1) / 50 = 0, local 50 gives 49 / 50 = 0, local 51 gives
      // 50 / 50 = 1 and local 75 gives 74 / 50 = 1. Only indices 0 and 1 have cases. Any other
      // index leaves the switch without a match and reaches the null return.
      switch(methodIndex) {
        case 0: {
          // The tag already fetched above is passed on, so the switch method does not read it
          // again and can rely on it being non-null. The component and view go unchanged to the
          // binding constructor.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Only local numbers 51 to 75 arrive here, for example 60 (fragment_user_message) gives
          // (60 - 1) / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is the result for layout ids outside the table. It tells the caller that this mapper
    // has no binding for the layout. The exceptions above mean something different: the layout is
    // known but the view does not match it.
    return null;
  }

  /**
   * Handles local numbers 1 to 50, and the cases below cover each of them. Each case compares the
   * tag with one literal string. On a match it constructs that layout's binding class from the
   * component and view; on a mismatch it throws IllegalArgumentException carrying the received
   * tag. The tag is never null here because getDataBinder checked it first.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int localizedLayoutId, Object tag) {
    // The case labels are the LAYOUT_ constants, which are static final int literals and so valid
    // as case labels. The switch therefore works on the local number rather than on the R.layout
    // id.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYBGY: {
        // The literal is on the left of equals, so a tag that is not a String, or a String with
        // other text, compares false and reaches the throw. For example, a view tagged
        // "layout/dialog_common_0" but passed with the activity_bgy layout id fails here.
        if ("layout/activity_bgy_0".equals(tag)) {
          return new ActivityBgyBindingImpl(component, view);
        }
        // There is no fall-through to other cases, so each layout accepts exactly one tag string.
        // The message names the layout, and string concatenation adds the received tag through its
        // toString.
        throw new IllegalArgumentException("The tag for activity_bgy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLATUSERMASSAGE1: {
        if ("layout/activity_complat_user_massage1_0".equals(tag)) {
          return new ActivityComplatUserMassage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complat_user_massage1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEYETESTH5: {
        if ("layout/activity_eye_test_h5_0".equals(tag)) {
          return new ActivityEyeTestH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eye_test_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUPILMAIN: {
        if ("layout/activity_pupil_main_0".equals(tag)) {
          return new ActivityPupilMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pupil_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANQRCODE: {
        if ("layout/activity_scan_qr_code_0".equals(tag)) {
          return new ActivityScanQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGHTMAIN: {
        if ("layout/activity_sight_main_0".equals(tag)) {
          return new ActivitySightMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sight_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTDEVICES: {
        if ("layout/activity_smart_devices_0".equals(tag)) {
          return new ActivitySmartDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTDEVICES2: {
        // The 2 belongs to the resource name, so the tag is "layout/" + "activity_smart_devices2"
        // + "_0". It differs from the activity_smart_devices tag only by that digit, and equals
        // compares the whole string.
        if ("layout/activity_smart_devices2_0".equals(tag)) {
          return new ActivitySmartDevices2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_devices2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTRABISMUSMAIN: {
        if ("layout/activity_strabismus_main_0".equals(tag)) {
          return new ActivityStrabismusMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strabismus_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBGYDISCONNECT: {
        if ("layout/dialog_bgy_disconnect_0".equals(tag)) {
          return new DialogBgyDisconnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bgy_disconnect is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBGYMORE: {
        if ("layout/dialog_bgy_more_0".equals(tag)) {
          return new DialogBgyMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bgy_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBGYSETFAIL: {
        if ("layout/dialog_bgy_set_fail_0".equals(tag)) {
          return new DialogBgySetFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bgy_set_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMON: {
        // A binding object is created with new on every call. Each view passed in therefore gets
        // its own DialogCommonBindingImpl instance; none is cached or reused by this mapper.
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETEYEDETAIL: {
        if ("layout/dialog_set_eye_detail_0".equals(tag)) {
          return new DialogSetEyeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_eye_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGHTLEVELPHOTO: {
        if ("layout/dialog_sight_level_photo_0".equals(tag)) {
          return new DialogSightLevelPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sight_level_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_EYEDISTANCELAYOUT: {
        if ("layout/eye_distance_layout_0".equals(tag)) {
          return new EyeDistanceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eye_distance_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBGYHELP: {
        if ("layout/fragment_bgy_help_0".equals(tag)) {
          return new FragmentBgyHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bgy_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBGYMAIN: {
        if ("layout/fragment_bgy_main_0".equals(tag)) {
          return new FragmentBgyMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bgy_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBGYMOREMENU: {
        if ("layout/fragment_bgy_more_menu_0".equals(tag)) {
          return new FragmentBgyMoreMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bgy_more_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBGYOTA: {
        // Built as "layout/" + "fragment_bgy_ota_" + "_0", which is why two underscores appear
        // together. The binding class name, FragmentBgyOtaBindingImpl, has no trailing underscore.
        if ("layout/fragment_bgy_ota__0".equals(tag)) {
          return new FragmentBgyOtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bgy_ota_ is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBGYOTACHECKING: {
        if ("layout/fragment_bgy_ota_checking_0".equals(tag)) {
          return new FragmentBgyOtaCheckingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bgy_ota_checking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBGYOTAENABLE: {
        if ("layout/fragment_bgy_ota_enable_0".equals(tag)) {
          return new FragmentBgyOtaEnableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bgy_ota_enable is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBGYOTAFAIL: {
        if ("layout/fragment_bgy_ota_fail_0".equals(tag)) {
          return new FragmentBgyOtaFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bgy_ota_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBGYOTALATEST: {
        if ("layout/fragment_bgy_ota_latest_0".equals(tag)) {
          return new FragmentBgyOtaLatestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bgy_ota_latest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBGYOTASENDING: {
        if ("layout/fragment_bgy_ota_sending_0".equals(tag)) {
          return new FragmentBgyOtaSendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bgy_ota_sending is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBGYOTASUCCESS: {
        if ("layout/fragment_bgy_ota_success_0".equals(tag)) {
          return new FragmentBgyOtaSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bgy_ota_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBGYTRAINDETAIL: {
        if ("layout/fragment_bgy_train_detail_0".equals(tag)) {
          return new FragmentBgyTrainDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bgy_train_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBGYTRAINLIST: {
        if ("layout/fragment_bgy_train_list_0".equals(tag)) {
          return new FragmentBgyTrainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bgy_train_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBGYWIFICHECKING: {
        if ("layout/fragment_bgy_wifi_checking_0".equals(tag)) {
          return new FragmentBgyWifiCheckingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bgy_wifi_checking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBGYWIFIINPUT: {
        if ("layout/fragment_bgy_wifi_input_0".equals(tag)) {
          return new FragmentBgyWifiInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bgy_wifi_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBGYWIFILIST: {
        if ("layout/fragment_bgy_wifi_list_0".equals(tag)) {
          return new FragmentBgyWifiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bgy_wifi_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBGYWIFISETTING: {
        if ("layout/fragment_bgy_wifi_setting_0".equals(tag)) {
          return new FragmentBgyWifiSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bgy_wifi_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBGYWIFISTATUS: {
        if ("layout/fragment_bgy_wifi_status_0".equals(tag)) {
          return new FragmentBgyWifiStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bgy_wifi_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACEDISTANCE: {
        if ("layout/fragment_face_distance_0".equals(tag)) {
          return new FragmentFaceDistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_face_distance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGESTUREGUIDANCE: {
        if ("layout/fragment_gesture_guidance_0".equals(tag)) {
          return new FragmentGestureGuidanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gesture_guidance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIGHT: {
        if ("layout/fragment_light_0".equals(tag)) {
          return new FragmentLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_light is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETHODINTRODUCE: {
        if ("layout/fragment_method_introduce_0".equals(tag)) {
          return new FragmentMethodIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_method_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONESTATE: {
        if ("layout/fragment_phone_state_0".equals(tag)) {
          return new FragmentPhoneStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONESTATEOLD: {
        // A view tagged "layout/fragment_phone_state_0" but passed with this layout id throws,
        // even though the two names share a prefix. equals compares the full strings, not their
        // beginnings.
        if ("layout/fragment_phone_state_old_0".equals(tag)) {
          return new FragmentPhoneStateOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_state_old is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUPILCAMERA: {
        if ("layout/fragment_pupil_camera_0".equals(tag)) {
          return new FragmentPupilCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pupil_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUPILCAMERAPREVIEW: {
        if ("layout/fragment_pupil_camera_preview_0".equals(tag)) {
          return new FragmentPupilCameraPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pupil_camera_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUPILCHECKING: {
        if ("layout/fragment_pupil_checking_0".equals(tag)) {
          return new FragmentPupilCheckingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pupil_checking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUPILPREPARE: {
        if ("layout/fragment_pupil_prepare_0".equals(tag)) {
          return new FragmentPupilPrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pupil_prepare is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUPILRESULT2: {
        if ("layout/fragment_pupil_result2_0".equals(tag)) {
          return new FragmentPupilResult2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pupil_result2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUPILSHARE: {
        if ("layout/fragment_pupil_share_0".equals(tag)) {
          return new FragmentPupilShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pupil_share is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGHTCAMERA: {
        if ("layout/fragment_sight_camera_0".equals(tag)) {
          return new FragmentSightCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sight_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGHTLOADING: {
        if ("layout/fragment_sight_loading_0".equals(tag)) {
          return new FragmentSightLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sight_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGHTOPTOMETRY: {
        if ("layout/fragment_sight_optometry_0".equals(tag)) {
          return new FragmentSightOptometryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sight_optometry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGHTOPTOMETRY2: {
        // Local number 49 is still below the split: (49 - 1) / 50 = 0, so this case belongs in
        // this method.
        if ("layout/fragment_sight_optometry2_0".equals(tag)) {
          return new FragmentSightOptometry2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sight_optometry2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGHTPREPARE: {
        // Local number 50, the last case this method handles. Anything numbered higher must go in
        // internalGetViewDataBinding1.
        if ("layout/fragment_sight_prepare_0".equals(tag)) {
          return new FragmentSightPrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sight_prepare is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above, so on the path from getDataBinder this return is
    // reached only if a number without a case here is passed in.
    return null;
  }

  /**
   * Handles local numbers 51 to 75 in the same way as internalGetViewDataBinding0: a literal tag
   * comparison, then construction of the binding or an IllegalArgumentException. Each of the 25
   * numbers in that range has a case below.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
        View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this block: local 51, reached because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSIGHTRESULT2: {
        if ("layout/fragment_sight_result2_0".equals(tag)) {
          return new FragmentSightResult2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sight_result2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGHTSHARE: {
        if ("layout/fragment_sight_share_0".equals(tag)) {
          return new FragmentSightShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sight_share is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRABISMUSCAMERA: {
        if ("layout/fragment_strabismus_camera_0".equals(tag)) {
          return new FragmentStrabismusCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strabismus_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRABISMUSMETHOD: {
        if ("layout/fragment_strabismus_method_0".equals(tag)) {
          return new FragmentStrabismusMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strabismus_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRABISMUSRESULT: {
        if ("layout/fragment_strabismus_result_0".equals(tag)) {
          return new FragmentStrabismusResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strabismus_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRABISMUSTRANSITION: {
        if ("layout/fragment_strabismus_transition_0".equals(tag)) {
          return new FragmentStrabismusTransitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strabismus_transition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDATA1: {
        // The digit before "_0" is part of the resource name fragment_user_data1. The three
        // user-data layouts therefore differ only in that digit and each accepts just its own tag.
        if ("layout/fragment_user_data1_0".equals(tag)) {
          return new FragmentUserData1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_data1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDATA2: {
        if ("layout/fragment_user_data2_0".equals(tag)) {
          return new FragmentUserData2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_data2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDATA3: {
        if ("layout/fragment_user_data3_0".equals(tag)) {
          return new FragmentUserData3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_data3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMESSAGE: {
        if ("layout/fragment_user_message_0".equals(tag)) {
          return new FragmentUserMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBBLRANKDETAIL: {
        // List-item layouts are bound the same way as whole screens. Each call constructs a new
        // binding, so every inflated item view gets its own instance.
        if ("layout/item_bbl_rank_detail_0".equals(tag)) {
          return new ItemBblRankDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bbl_rank_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBGYFIRSTTRAINHISTORY: {
        if ("layout/item_bgy_first_train_history_0".equals(tag)) {
          return new ItemBgyFirstTrainHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bgy_first_train_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBGYTRAINLAYOUT: {
        if ("layout/item_bgy_train_layout_0".equals(tag)) {
          return new ItemBgyTrainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bgy_train_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBGYTRAINEDLAYOUT: {
        if ("layout/item_bgy_trained_layout_0".equals(tag)) {
          return new ItemBgyTrainedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bgy_trained_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBGYWIFI: {
        if ("layout/item_bgy_wifi_0".equals(tag)) {
          return new ItemBgyWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bgy_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPPROBLEM: {
        if ("layout/item_help_problem_0".equals(tag)) {
          return new ItemHelpProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERMSGLIST: {
        if ("layout/item_user_msg_list_0".equals(tag)) {
          return new ItemUserMsgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_msg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARBGYOTA: {
        if ("layout/toolbar_bgy_ota_0".equals(tag)) {
          return new ToolbarBgyOtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_bgy_ota is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARBGYWIFI: {
        if ("layout/toolbar_bgy_wifi_0".equals(tag)) {
          return new ToolbarBgyWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_bgy_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEYERESULTBUTTONBAR: {
        if ("layout/view_eye_result_button_bar_0".equals(tag)) {
          return new ViewEyeResultButtonBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_eye_result_button_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEYESHAREBOTTOMVIEW: {
        if ("layout/view_eye_share_bottom_view_0".equals(tag)) {
          return new ViewEyeShareBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_eye_share_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEYESUCCESS: {
        if ("layout/view_eye_success_0".equals(tag)) {
          return new ViewEyeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_eye_success is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFRAGMENT3MENUITEM: {
        // The digit inside view_fragment3_menu_item is part of the resource name and is kept as is
        // in both the tag and the class name ViewFragment3MenuItemBindingImpl.
        if ("layout/view_fragment3_menu_item_0".equals(tag)) {
          return new ViewFragment3MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fragment3_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTRABISMUSCAMERATIP: {
        if ("layout/view_strabismus_camera_tip_0".equals(tag)) {
          return new ViewStrabismusCameraTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_strabismus_camera_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWAVEANIMATION: {
        // Local number 75, the highest in use, so this is the last case the dispatch in
        // getDataBinder can reach.
        if ("layout/view_wave_animation_0".equals(tag)) {
          return new ViewWaveAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wave_animation is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case here, such as a value from 1 to 50 passed in
    // directly. getDataBinder never does that, because its index calculation sends those values to
    // the other method.
    return null;
  }

  /**
   * The reverse of the tag check: it turns a root tag such as "layout/dialog_common_0" back into
   * R.layout.dialog_common. It returns 0 for a null tag and for any string not in the table, so
   * callers can test for 0 instead of catching an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return gives 0 without touching InnerLayoutIdLookup. A null tag therefore never
    // causes that nested class and its 75-entry map to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.layoutTagToId runs that class's static block. The
    // map is built when a tag lookup is first needed, not when this outer class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.layoutTagToId.get(tag);
    // The map stores Integer objects, so a missed key gives null. Checking for null before
    // unboxing avoids a NullPointerException and turns the miss into 0; for example
    // "layout/unknown_0" gives null and then 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id, for example 65 gives "viewModel" and 0
   * gives "_all". Ids outside 0 to 65 give null, because SparseArray.get returns null for a
   * missing key; no exception is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and fills its 66 entries. The returned String
    // is the one stored in the table.
    String tmpVal = InnerBrLookup.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Array form of getDataBinder, for a binding whose root is made up of several views. For a known
   * layout it reads the tag of the first view and throws RuntimeException if that tag is null.
   * None of the branches construct a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array skips all checks and goes straight to the null return. Without the
    // length test, views[0] would throw ArrayIndexOutOfBoundsException on an empty array.
    if(views != null && views.length != 0) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first element's tag is consulted; the other views in the array are not
        // inspected.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    // Returned for unknown layouts, for null or empty arrays, and for known layouts whose first
    // view carries a tag.
    return null;
  }

  /**
   * Returns a new list on each call holding one newly constructed mapper from the androidx data
   * binding base adapters library. The list's initial capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class name is written in full because it has the same simple name, DataBinderMapperImpl,
    // as this class. An import of it would clash with the enclosing class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class it is initialized only on first access to brIdToName, which happens
   * in convertBrIdToString. It maps binding-variable ids 0 to 65 to their names: 66 entries,
   * matching the initial capacity given below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> brIdToName = new SparseArray<String>(66);
    static {
      // Id 0 is "_all". The other names follow with consecutive ids, sorted by character code, so
      // an uppercase letter sorts before a lowercase one and "eViewMode" (14) comes before
      // "enable" (15). A name's id is its position in this list.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "auth");
      brIdToName.put(2, "buttonText");
      brIdToName.put(3, "coverLeftImageViewVisible");
      brIdToName.put(4, "coverRightImageViewVisible");
      brIdToName.put(5, "coverViewVisible");
      brIdToName.put(6, "currentDistance");
      brIdToName.put(7, "distanceDetail");
      brIdToName.put(8, "distanceMode");
      brIdToName.put(9, "distanceStatus");
      brIdToName.put(10, "distanceTipViewVisible");
      brIdToName.put(11, "distanceTitle");
      brIdToName.put(12, "distanceViewVisible");
      brIdToName.put(13, "drawableId");
      brIdToName.put(14, "eViewMode");
      brIdToName.put(15, "enable");
      brIdToName.put(16, "eyeCoverTip");
      brIdToName.put(17, "eyeDirection");
      brIdToName.put(18, "eyeLevel");
      brIdToName.put(19, "farPupilDistance");
      brIdToName.put(20, "fontName");
      brIdToName.put(21, "glassViewVisible");
      brIdToName.put(22, "keepDistance");
      brIdToName.put(23, "keepDistanceViewVisible");
      brIdToName.put(24, "leftSightResult");
      brIdToName.put(25, "lightStatus");
      brIdToName.put(26, "name");
      brIdToName.put(27, "navigationDrawable");
      brIdToName.put(28, "navigationDrawableId");
      brIdToName.put(29, "nearPupilDistance");
      brIdToName.put(30, "poseText1");
      brIdToName.put(31, "poseText2");
      brIdToName.put(32, "poseViewVisible");
      brIdToName.put(33, "pupilStatus");
      brIdToName.put(34, "resultModel");
      brIdToName.put(35, "resultStatusBar");
      brIdToName.put(36, "rightSightResult");
      brIdToName.put(37, "showCoverTip");
      brIdToName.put(38, "sightCoverLeftImageViewVisible");
      brIdToName.put(39, "sightCoverRightImageViewVisible");
      brIdToName.put(40, "sightCurrentDistance");
      brIdToName.put(41, "sightDistanceDetail");
      brIdToName.put(42, "sightDistanceTitle");
      brIdToName.put(43, "sightDistanceViewVisible");
      brIdToName.put(44, "sightEViewVisible");
      brIdToName.put(45, "sightEyeCoverTip");
      brIdToName.put(46, "sightEyeDirection");
      brIdToName.put(47, "sightEyeLevel");
      brIdToName.put(48, "sightKeepDistanceViewVisible");
      brIdToName.put(49, "sightNavigationDrawable");
      brIdToName.put(50, "sightResult");
      brIdToName.put(51, "sightStatus");
      brIdToName.put(52, "sightSuccessViewVisible");
      brIdToName.put(53, "statusBar");
      brIdToName.put(54, "statusBarAlpha");
      brIdToName.put(55, "statusBarHeight");
      brIdToName.put(56, "strabismusStatus");
      brIdToName.put(57, "successStatus");
      brIdToName.put(58, "successViewVisible");
      brIdToName.put(59, "tipTextDetail");
      brIdToName.put(60, "tipTextTitle");
      brIdToName.put(61, "titleAlpha");
      brIdToName.put(62, "titleVisible");
      brIdToName.put(63, "toolbarBgColor");
      brIdToName.put(64, "toolbarTitleVisible");
      // 65 is the highest id. Any id of 66 or more has no entry and reads back as null through
      // convertBrIdToString.
      brIdToName.put(65, "viewModel");
    }
  }

  /**
   * Holds the reverse of the tag check and is initialized on the first getLayoutId call with a
   * non-null tag. Each key is the same literal that a switch case compares against, so the two
   * must stay identical. If they differed, getLayoutId could resolve a tag that getDataBinder
   * would then reject with IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Values are R.layout ids stored as Integer, which getLayoutId unboxes after its null check. A
     * duplicate key would replace the earlier id, because HashMap.put overwrites.
     */
    static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(75);
    static {
      // Keys are formed as "layout/" + resource name + "_0". For example, resource activity_bgy
      // gives the key "layout/activity_bgy_0" and the value R.layout.activity_bgy.
      layoutTagToId.put("layout/activity_bgy_0", com.lannevan.eyehealthcare.R.layout.activity_bgy);
      layoutTagToId.put("layout/activity_complat_user_massage1_0", com.lannevan.eyehealthcare.R.layout.activity_complat_user_massage1);
      layoutTagToId.put("layout/activity_eye_test_h5_0", com.lannevan.eyehealthcare.R.layout.activity_eye_test_h5);
      layoutTagToId.put("layout/activity_pupil_main_0", com.lannevan.eyehealthcare.R.layout.activity_pupil_main);
      layoutTagToId.put("layout/activity_scan_qr_code_0", com.lannevan.eyehealthcare.R.layout.activity_scan_qr_code);
      layoutTagToId.put("layout/activity_sight_main_0", com.lannevan.eyehealthcare.R.layout.activity_sight_main);
      layoutTagToId.put("layout/activity_smart_devices_0", com.lannevan.eyehealthcare.R.layout.activity_smart_devices);
      layoutTagToId.put("layout/activity_smart_devices2_0", com.lannevan.eyehealthcare.R.layout.activity_smart_devices2);
      layoutTagToId.put("layout/activity_strabismus_main_0", com.lannevan.eyehealthcare.R.layout.activity_strabismus_main);
      layoutTagToId.put("layout/dialog_bgy_disconnect_0", com.lannevan.eyehealthcare.R.layout.dialog_bgy_disconnect);
      layoutTagToId.put("layout/dialog_bgy_more_0", com.lannevan.eyehealthcare.R.layout.dialog_bgy_more);
      layoutTagToId.put("layout/dialog_bgy_set_fail_0", com.lannevan.eyehealthcare.R.layout.dialog_bgy_set_fail);
      layoutTagToId.put("layout/dialog_common_0", com.lannevan.eyehealthcare.R.layout.dialog_common);
      layoutTagToId.put("layout/dialog_set_eye_detail_0", com.lannevan.eyehealthcare.R.layout.dialog_set_eye_detail);
      layoutTagToId.put("layout/dialog_sight_level_photo_0", com.lannevan.eyehealthcare.R.layout.dialog_sight_level_photo);
      layoutTagToId.put("layout/eye_distance_layout_0", com.lannevan.eyehealthcare.R.layout.eye_distance_layout);
      layoutTagToId.put("layout/fragment_bgy_help_0", com.lannevan.eyehealthcare.R.layout.fragment_bgy_help);
      layoutTagToId.put("layout/fragment_bgy_main_0", com.lannevan.eyehealthcare.R.layout.fragment_bgy_main);
      layoutTagToId.put("layout/fragment_bgy_more_menu_0", com.lannevan.eyehealthcare.R.layout.fragment_bgy_more_menu);
      // The resource name ends with an underscore, so the key has two underscores before the 0,
      // the same string the fragment_bgy_ota_ case expects.
      layoutTagToId.put("layout/fragment_bgy_ota__0", com.lannevan.eyehealthcare.R.layout.fragment_bgy_ota_);
      layoutTagToId.put("layout/fragment_bgy_ota_checking_0", com.lannevan.eyehealthcare.R.layout.fragment_bgy_ota_checking);
      layoutTagToId.put("layout/fragment_bgy_ota_enable_0", com.lannevan.eyehealthcare.R.layout.fragment_bgy_ota_enable);
      layoutTagToId.put("layout/fragment_bgy_ota_fail_0", com.lannevan.eyehealthcare.R.layout.fragment_bgy_ota_fail);
      layoutTagToId.put("layout/fragment_bgy_ota_latest_0", com.lannevan.eyehealthcare.R.layout.fragment_bgy_ota_latest);
      layoutTagToId.put("layout/fragment_bgy_ota_sending_0", com.lannevan.eyehealthcare.R.layout.fragment_bgy_ota_sending);
      layoutTagToId.put("layout/fragment_bgy_ota_success_0", com.lannevan.eyehealthcare.R.layout.fragment_bgy_ota_success);
      layoutTagToId.put("layout/fragment_bgy_train_detail_0", com.lannevan.eyehealthcare.R.layout.fragment_bgy_train_detail);
      layoutTagToId.put("layout/fragment_bgy_train_list_0", com.lannevan.eyehealthcare.R.layout.fragment_bgy_train_list);
      layoutTagToId.put("layout/fragment_bgy_wifi_checking_0", com.lannevan.eyehealthcare.R.layout.fragment_bgy_wifi_checking);
      layoutTagToId.put("layout/fragment_bgy_wifi_input_0", com.lannevan.eyehealthcare.R.layout.fragment_bgy_wifi_input);
      layoutTagToId.put("layout/fragment_bgy_wifi_list_0", com.lannevan.eyehealthcare.R.layout.fragment_bgy_wifi_list);
      layoutTagToId.put("layout/fragment_bgy_wifi_setting_0", com.lannevan.eyehealthcare.R.layout.fragment_bgy_wifi_setting);
      layoutTagToId.put("layout/fragment_bgy_wifi_status_0", com.lannevan.eyehealthcare.R.layout.fragment_bgy_wifi_status);
      layoutTagToId.put("layout/fragment_face_distance_0", com.lannevan.eyehealthcare.R.layout.fragment_face_distance);
      layoutTagToId.put("layout/fragment_gesture_guidance_0", com.lannevan.eyehealthcare.R.layout.fragment_gesture_guidance);
      layoutTagToId.put("layout/fragment_light_0", com.lannevan.eyehealthcare.R.layout.fragment_light);
      layoutTagToId.put("layout/fragment_method_introduce_0", com.lannevan.eyehealthcare.R.layout.fragment_method_introduce);
      layoutTagToId.put("layout/fragment_phone_state_0", com.lannevan.eyehealthcare.R.layout.fragment_phone_state);
      layoutTagToId.put("layout/fragment_phone_state_old_0", com.lannevan.eyehealthcare.R.layout.fragment_phone_state_old);
      layoutTagToId.put("layout/fragment_pupil_camera_0", com.lannevan.eyehealthcare.R.layout.fragment_pupil_camera);
      layoutTagToId.put("layout/fragment_pupil_camera_preview_0", com.lannevan.eyehealthcare.R.layout.fragment_pupil_camera_preview);
      layoutTagToId.put("layout/fragment_pupil_checking_0", com.lannevan.eyehealthcare.R.layout.fragment_pupil_checking);
      layoutTagToId.put("layout/fragment_pupil_prepare_0", com.lannevan.eyehealthcare.R.layout.fragment_pupil_prepare);
      layoutTagToId.put("layout/fragment_pupil_result2_0", com.lannevan.eyehealthcare.R.layout.fragment_pupil_result2);
      layoutTagToId.put("layout/fragment_pupil_share_0", com.lannevan.eyehealthcare.R.layout.fragment_pupil_share);
      layoutTagToId.put("layout/fragment_sight_camera_0", com.lannevan.eyehealthcare.R.layout.fragment_sight_camera);
      layoutTagToId.put("layout/fragment_sight_loading_0", com.lannevan.eyehealthcare.R.layout.fragment_sight_loading);
      layoutTagToId.put("layout/fragment_sight_optometry_0", com.lannevan.eyehealthcare.R.layout.fragment_sight_optometry);
      layoutTagToId.put("layout/fragment_sight_optometry2_0", com.lannevan.eyehealthcare.R.layout.fragment_sight_optometry2);
      layoutTagToId.put("layout/fragment_sight_prepare_0", com.lannevan.eyehealthcare.R.layout.fragment_sight_prepare);
      layoutTagToId.put("layout/fragment_sight_result2_0", com.lannevan.eyehealthcare.R.layout.fragment_sight_result2);
      layoutTagToId.put("layout/fragment_sight_share_0", com.lannevan.eyehealthcare.R.layout.fragment_sight_share);
      layoutTagToId.put("layout/fragment_strabismus_camera_0", com.lannevan.eyehealthcare.R.layout.fragment_strabismus_camera);
      layoutTagToId.put("layout/fragment_strabismus_method_0", com.lannevan.eyehealthcare.R.layout.fragment_strabismus_method);
      layoutTagToId.put("layout/fragment_strabismus_result_0", com.lannevan.eyehealthcare.R.layout.fragment_strabismus_result);
      layoutTagToId.put("layout/fragment_strabismus_transition_0", com.lannevan.eyehealthcare.R.layout.fragment_strabismus_transition);
      layoutTagToId.put("layout/fragment_user_data1_0", com.lannevan.eyehealthcare.R.layout.fragment_user_data1);
      layoutTagToId.put("layout/fragment_user_data2_0", com.lannevan.eyehealthcare.R.layout.fragment_user_data2);
      layoutTagToId.put("layout/fragment_user_data3_0", com.lannevan.eyehealthcare.R.layout.fragment_user_data3);
      layoutTagToId.put("layout/fragment_user_message_0", com.lannevan.eyehealthcare.R.layout.fragment_user_message);
      layoutTagToId.put("layout/item_bbl_rank_detail_0", com.lannevan.eyehealthcare.R.layout.item_bbl_rank_detail);
      layoutTagToId.put("layout/item_bgy_first_train_history_0", com.lannevan.eyehealthcare.R.layout.item_bgy_first_train_history);
      layoutTagToId.put("layout/item_bgy_train_layout_0", com.lannevan.eyehealthcare.R.layout.item_bgy_train_layout);
      layoutTagToId.put("layout/item_bgy_trained_layout_0", com.lannevan.eyehealthcare.R.layout.item_bgy_trained_layout);
      layoutTagToId.put("layout/item_bgy_wifi_0", com.lannevan.eyehealthcare.R.layout.item_bgy_wifi);
      layoutTagToId.put("layout/item_help_problem_0", com.lannevan.eyehealthcare.R.layout.item_help_problem);
      layoutTagToId.put("layout/item_user_msg_list_0", com.lannevan.eyehealthcare.R.layout.item_user_msg_list);
      layoutTagToId.put("layout/toolbar_bgy_ota_0", com.lannevan.eyehealthcare.R.layout.toolbar_bgy_ota);
      layoutTagToId.put("layout/toolbar_bgy_wifi_0", com.lannevan.eyehealthcare.R.layout.toolbar_bgy_wifi);
      layoutTagToId.put("layout/view_eye_result_button_bar_0", com.lannevan.eyehealthcare.R.layout.view_eye_result_button_bar);
      layoutTagToId.put("layout/view_eye_share_bottom_view_0", com.lannevan.eyehealthcare.R.layout.view_eye_share_bottom_view);
      layoutTagToId.put("layout/view_eye_success_0", com.lannevan.eyehealthcare.R.layout.view_eye_success);
      layoutTagToId.put("layout/view_fragment3_menu_item_0", com.lannevan.eyehealthcare.R.layout.view_fragment3_menu_item);
      layoutTagToId.put("layout/view_strabismus_camera_tip_0", com.lannevan.eyehealthcare.R.layout.view_strabismus_camera_tip);
      // With this entry the map holds 75 keys, one for each R.layout id in
      // INTERNAL_LAYOUT_ID_LOOKUP. A new bound layout needs an entry here as well as a LAYOUT_
      // constant, a table entry and a switch case, or one of the lookups will miss it.
      layoutTagToId.put("layout/view_wave_animation_0", com.lannevan.eyehealthcare.R.layout.view_wave_animation);
    }
  }
}
