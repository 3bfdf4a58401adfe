/*
 * Wraps the views of the fragment_menu0 layout in one object of typed, final references, so
 * callers use fields instead of looking up ids and casting each time. Both inflate methods build
 * the view tree from that layout and pass its root to bind. bind looks up every required child by
 * id in a fixed order and only then calls the private constructor with all of them. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException naming it, so a binding
 * object never exists with a missing view. The class keeps no state beyond these references, which
 * stay tied to the tree that was inflated or passed in.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;
import com.lannevan.eyehealthcare.widget.percent.PercentLinearLayout;
import com.lannevan.eyehealthcare.widget.percent.PercentRelativeLayout;

/**
 * Implements ViewBinding, whose getRoot is met by returning the LinearLayout given to bind. Every
 * public field is final and set once in the constructor. Exposing another view therefore means
 * adding a field, a constructor parameter, an assignment and a lookup in bind, all four kept in
 * step.
 */
public final class FragmentMenu0Binding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot. It is typed as LinearLayout because
   * bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appTitle;

  @NonNull
  public final PercentLinearLayout bblContainer;

  @NonNull
  public final ImageView bblIcon;

  @NonNull
  public final TextView bblName;

  @NonNull
  public final TextView bblStatus;

  @NonNull
  public final TextView bblTrainedDays;

  /**
   * Only the RecyclerView reference is held. No adapter or layout manager is set anywhere in this
   * class, so the caller must attach both before it shows items.
   */
  @NonNull
  public final RecyclerView bgyContainerRecyclerview;

  @NonNull
  public final TextView bjc;

  /**
   * Declared as a plain Button, while qr below is an AppCompatButton. bind assigns whatever
   * findViewById returns to the declared type, so the view under each id must be an instance of
   * that type or bind fails with ClassCastException.
   */
  @NonNull
  public final Button btnTest;

  @NonNull
  public final PercentLinearLayout cao1;

  @NonNull
  public final TextView cao44;

  @NonNull
  public final TextView continuationEyeTime;

  @NonNull
  public final PercentLinearLayout dbZxt;

  @NonNull
  public final TextView dbmgd;

  /**
   * Only the reference is held here. Its range and progress are whatever the layout sets until a
   * caller changes them.
   */
  @NonNull
  public final ProgressBar eyeBarProgress;

  /**
   * First of four FaceImageView fields, eyeImg1 to eyeImg4. Each has its own id and lookup, and
   * nothing in this class ties the four together as a list or index, so code that loops over them
   * has to build its own array.
   */
  @NonNull
  public final FaceImageView eyeImg1;

  @NonNull
  public final FaceImageView eyeImg2;

  @NonNull
  public final FaceImageView eyeImg3;

  @NonNull
  public final FaceImageView eyeImg4;

  /**
   * Numbered like the eyeImg fields. The PercentRelativeLayout type is enforced when bind assigns
   * it, so changing the widget class in the layout requires changing this declaration too.
   */
  @NonNull
  public final PercentRelativeLayout eyeInfo1;

  @NonNull
  public final PercentRelativeLayout eyeInfo2;

  @NonNull
  public final PercentRelativeLayout eyeInfo3;

  @NonNull
  public final PercentRelativeLayout eyeInfo4;

  @NonNull
  public final TextView eyeInfoMoreBtn;

  @NonNull
  public final TextView eyeTimeInfo;

  @NonNull
  public final TextView eyeTitle1;

  @NonNull
  public final TextView eyeTitle2;

  @NonNull
  public final TextView eyeTitle3;

  @NonNull
  public final TextView eyeTitle4;

  @NonNull
  public final TextView gabor;

  @NonNull
  public final PercentLinearLayout gaborTxrzCs;

  @NonNull
  public final PercentLinearLayout gaborZbtJd;

  @NonNull
  public final PercentLinearLayout hdSjtz;

  @NonNull
  public final PercentLinearLayout hdSjzb;

  @NonNull
  public final PercentLinearLayout jqFtq;

  @NonNull
  public final PercentLinearLayout jqSgllk;

  @NonNull
  public final TextView jx;

  @NonNull
  public final PercentLinearLayout jxDcy;

  @NonNull
  public final PercentLinearLayout llBblIcon;

  @NonNull
  public final LinearLayout llRootEye;

  @NonNull
  public final ImageView mode1;

  @NonNull
  public final ImageView mode2;

  @NonNull
  public final ImageView mode3;

  @NonNull
  public final ImageView mode4;

  @NonNull
  public final PercentLinearLayout myIntellectDevice;

  @NonNull
  public final AppCompatButton qr;

  @NonNull
  public final RecyclerView qxContainerRecyclerview;

  @NonNull
  public final TextView sjjq;

  @NonNull
  public final TextView sjtz;

  @NonNull
  public final TextView sjzb;

  /**
   * Uses the framework android.widget.Switch rather than an AppCompat variant. The binding
   * attaches no checked-change listener and reads no state, so the caller owns both.
   */
  @NonNull
  public final Switch switchHuyan;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView todayEyeTime;

  @NonNull
  public final TextView todayEyeTimeUnit;

  /**
   * Typed as plain View, so its lookup accepts any widget under top_view and can fail only by
   * being absent, never by a class mismatch. Callers that want a narrower type must cast it
   * themselves.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final PercentLinearLayout toutiao;

  @NonNull
  public final TextView trainInterval;

  @NonNull
  public final TextView trainIntervalUnit;

  @NonNull
  public final TextView trainObject;

  @NonNull
  public final TextView trainObjectUnit;

  @NonNull
  public final TextView trainTimes;

  @NonNull
  public final TextView trainTimesUnit;

  @NonNull
  public final TextView tvBblMultiple;

  @NonNull
  public final TextView tvHuyan;

  @NonNull
  public final TextView xxtq;

  @NonNull
  public final TextView yqyd;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check first. Many parameters share a type, dozens of them TextView. Swapping two of them at
   * the call in bind compiles without complaint but binds the wrong view to a field, so keep the
   * order identical in both places.
   */
  private FragmentMenu0Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout appTitle,
      @NonNull PercentLinearLayout bblContainer, @NonNull ImageView bblIcon,
      @NonNull TextView bblName, @NonNull TextView bblStatus, @NonNull TextView bblTrainedDays,
      @NonNull RecyclerView bgyContainerRecyclerview, @NonNull TextView bjc,
      @NonNull Button btnTest, @NonNull PercentLinearLayout cao1, @NonNull TextView cao44,
      @NonNull TextView continuationEyeTime, @NonNull PercentLinearLayout dbZxt,
      @NonNull TextView dbmgd, @NonNull ProgressBar eyeBarProgress, @NonNull FaceImageView eyeImg1,
      @NonNull FaceImageView eyeImg2, @NonNull FaceImageView eyeImg3,
      @NonNull FaceImageView eyeImg4, @NonNull PercentRelativeLayout eyeInfo1,
      @NonNull PercentRelativeLayout eyeInfo2, @NonNull PercentRelativeLayout eyeInfo3,
      @NonNull PercentRelativeLayout eyeInfo4, @NonNull TextView eyeInfoMoreBtn,
      @NonNull TextView eyeTimeInfo, @NonNull TextView eyeTitle1, @NonNull TextView eyeTitle2,
      @NonNull TextView eyeTitle3, @NonNull TextView eyeTitle4, @NonNull TextView gabor,
      @NonNull PercentLinearLayout gaborTxrzCs, @NonNull PercentLinearLayout gaborZbtJd,
      @NonNull PercentLinearLayout hdSjtz, @NonNull PercentLinearLayout hdSjzb,
      @NonNull PercentLinearLayout jqFtq, @NonNull PercentLinearLayout jqSgllk, @NonNull TextView jx,
      @NonNull PercentLinearLayout jxDcy, @NonNull PercentLinearLayout llBblIcon,
      @NonNull LinearLayout llRootEye, @NonNull ImageView mode1, @NonNull ImageView mode2,
      @NonNull ImageView mode3, @NonNull ImageView mode4,
      @NonNull PercentLinearLayout myIntellectDevice, @NonNull AppCompatButton qr,
      @NonNull RecyclerView qxContainerRecyclerview, @NonNull TextView sjjq, @NonNull TextView sjtz,
      @NonNull TextView sjzb, @NonNull Switch switchHuyan, @NonNull TextView titleName,
      @NonNull TextView todayEyeTime, @NonNull TextView todayEyeTimeUnit, @NonNull View topView,
      @NonNull PercentLinearLayout toutiao, @NonNull TextView trainInterval,
      @NonNull TextView trainIntervalUnit, @NonNull TextView trainObject,
      @NonNull TextView trainObjectUnit, @NonNull TextView trainTimes,
      @NonNull TextView trainTimesUnit, @NonNull TextView tvBblMultiple, @NonNull TextView tvHuyan,
      @NonNull TextView xxtq, @NonNull TextView yqyd) {
    // Plain assignments with no checks. The @NonNull annotations guide tools and are not enforced
    // at run time here.
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.bblContainer = bblContainer;
    this.bblIcon = bblIcon;
    this.bblName = bblName;
    this.bblStatus = bblStatus;
    this.bblTrainedDays = bblTrainedDays;
    this.bgyContainerRecyclerview = bgyContainerRecyclerview;
    this.bjc = bjc;
    this.btnTest = btnTest;
    this.cao1 = cao1;
    this.cao44 = cao44;
    this.continuationEyeTime = continuationEyeTime;
    this.dbZxt = dbZxt;
    this.dbmgd = dbmgd;
    this.eyeBarProgress = eyeBarProgress;
    this.eyeImg1 = eyeImg1;
    this.eyeImg2 = eyeImg2;
    this.eyeImg3 = eyeImg3;
    this.eyeImg4 = eyeImg4;
    this.eyeInfo1 = eyeInfo1;
    this.eyeInfo2 = eyeInfo2;
    this.eyeInfo3 = eyeInfo3;
    this.eyeInfo4 = eyeInfo4;
    this.eyeInfoMoreBtn = eyeInfoMoreBtn;
    this.eyeTimeInfo = eyeTimeInfo;
    this.eyeTitle1 = eyeTitle1;
    this.eyeTitle2 = eyeTitle2;
    this.eyeTitle3 = eyeTitle3;
    this.eyeTitle4 = eyeTitle4;
    this.gabor = gabor;
    this.gaborTxrzCs = gaborTxrzCs;
    this.gaborZbtJd = gaborZbtJd;
    this.hdSjtz = hdSjtz;
    this.hdSjzb = hdSjzb;
    this.jqFtq = jqFtq;
    this.jqSgllk = jqSgllk;
    this.jx = jx;
    this.jxDcy = jxDcy;
    this.llBblIcon = llBblIcon;
    this.llRootEye = llRootEye;
    this.mode1 = mode1;
    this.mode2 = mode2;
    this.mode3 = mode3;
    this.mode4 = mode4;
    this.myIntellectDevice = myIntellectDevice;
    this.qr = qr;
    this.qxContainerRecyclerview = qxContainerRecyclerview;
    this.sjjq = sjjq;
    this.sjtz = sjtz;
    this.sjzb = sjzb;
    this.switchHuyan = switchHuyan;
    this.titleName = titleName;
    this.todayEyeTime = todayEyeTime;
    this.todayEyeTimeUnit = todayEyeTimeUnit;
    this.topView = topView;
    this.toutiao = toutiao;
    this.trainInterval = trainInterval;
    this.trainIntervalUnit = trainIntervalUnit;
    this.trainObject = trainObject;
    this.trainObjectUnit = trainObjectUnit;
    this.trainTimes = trainTimes;
    this.trainTimesUnit = trainTimesUnit;
    this.tvBblMultiple = tvBblMultiple;
    this.tvHuyan = tvHuyan;
    this.xxtq = xxtq;
    this.yqyd = yqyd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call. This is the view the caller places on screen,
    // for example as the return value of a fragment's onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentMenu0Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is inflated detached. Root-element layout
    // attributes that need a parent, such as its width and height, become LayoutParams only when
    // some container adds it.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build LayoutParams for the root, even though
   * attaching is left to this method. If attachToParent is true, parent must be non-null, because
   * otherwise parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMenu0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns the new root rather than
    // the parent. Passing true would hand the parent to bind as its root, and getRoot would then
    // return the container instead of this layout.
    View root = inflater.inflate(R.layout.fragment_menu0, parent, false);
    // Attaching happens before bind, so if a required view is missing, the exception is thrown
    // with the root already added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is already inflated and checks it against the required ids. findViewById
   * searches the view itself and all its descendants, so an id may sit at any depth. When an id
   * appears more than once, the first match in that search is used.
   */
  @NonNull
  public static FragmentMenu0Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search
    // and its resource name is reported.
    int id;
    // The block ends with a return, so control leaves it to reach the code after it only through a
    // break. That is why the throw below runs only for a missing view.
    missingId: {
      // Lookups run in the order of the fields. For example, if app_title is found but
      // bbl_container is not, id is left at bbl_container's value and the break skips every later
      // lookup. The message then names bbl_container even if further views are also missing, so
      // fixing one layout error can reveal the next.
      id = R.id.app_title;
      // The local's declared type decides the cast. Because findViewById is generic, a view of
      // another class under this id raises ClassCastException at this assignment rather than
      // yielding null.
      LinearLayout appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.bbl_container;
      PercentLinearLayout bblContainer = rootView.findViewById(id);
      if (bblContainer == null) {
        break missingId;
      }

      id = R.id.bbl_icon;
      ImageView bblIcon = rootView.findViewById(id);
      if (bblIcon == null) {
        break missingId;
      }

      id = R.id.bbl_name;
      TextView bblName = rootView.findViewById(id);
      if (bblName == null) {
        break missingId;
      }

      id = R.id.bbl_status;
      TextView bblStatus = rootView.findViewById(id);
      if (bblStatus == null) {
        break missingId;
      }

      id = R.id.bbl_trainedDays;
      TextView bblTrainedDays = rootView.findViewById(id);
      if (bblTrainedDays == null) {
        break missingId;
      }

      id = R.id.bgy_container_recyclerview;
      RecyclerView bgyContainerRecyclerview = rootView.findViewById(id);
      if (bgyContainerRecyclerview == null) {
        break missingId;
      }

      id = R.id.bjc;
      TextView bjc = rootView.findViewById(id);
      if (bjc == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.cao1;
      PercentLinearLayout cao1 = rootView.findViewById(id);
      if (cao1 == null) {
        break missingId;
      }

      id = R.id.cao44;
      TextView cao44 = rootView.findViewById(id);
      if (cao44 == null) {
        break missingId;
      }

      id = R.id.continuationEyeTime;
      TextView continuationEyeTime = rootView.findViewById(id);
      if (continuationEyeTime == null) {
        break missingId;
      }

      id = R.id.db_zxt;
      PercentLinearLayout dbZxt = rootView.findViewById(id);
      if (dbZxt == null) {
        break missingId;
      }

      id = R.id.dbmgd;
      TextView dbmgd = rootView.findViewById(id);
      if (dbmgd == null) {
        break missingId;
      }

      id = R.id.eyeBarProgress;
      ProgressBar eyeBarProgress = rootView.findViewById(id);
      if (eyeBarProgress == null) {
        break missingId;
      }

      id = R.id.eyeImg1;
      FaceImageView eyeImg1 = rootView.findViewById(id);
      if (eyeImg1 == null) {
        break missingId;
      }

      id = R.id.eyeImg2;
      FaceImageView eyeImg2 = rootView.findViewById(id);
      if (eyeImg2 == null) {
        break missingId;
      }

      id = R.id.eyeImg3;
      FaceImageView eyeImg3 = rootView.findViewById(id);
      if (eyeImg3 == null) {
        break missingId;
      }

      id = R.id.eyeImg4;
      FaceImageView eyeImg4 = rootView.findViewById(id);
      if (eyeImg4 == null) {
        break missingId;
      }

      id = R.id.eyeInfo1;
      PercentRelativeLayout eyeInfo1 = rootView.findViewById(id);
      if (eyeInfo1 == null) {
        break missingId;
      }

      id = R.id.eyeInfo2;
      PercentRelativeLayout eyeInfo2 = rootView.findViewById(id);
      if (eyeInfo2 == null) {
        break missingId;
      }

      id = R.id.eyeInfo3;
      PercentRelativeLayout eyeInfo3 = rootView.findViewById(id);
      if (eyeInfo3 == null) {
        break missingId;
      }

      id = R.id.eyeInfo4;
      PercentRelativeLayout eyeInfo4 = rootView.findViewById(id);
      if (eyeInfo4 == null) {
        break missingId;
      }

      id = R.id.eyeInfoMoreBtn;
      TextView eyeInfoMoreBtn = rootView.findViewById(id);
      if (eyeInfoMoreBtn == null) {
        break missingId;
      }

      id = R.id.eyeTimeInfo;
      TextView eyeTimeInfo = rootView.findViewById(id);
      if (eyeTimeInfo == null) {
        break missingId;
      }

      id = R.id.eyeTitle1;
      TextView eyeTitle1 = rootView.findViewById(id);
      if (eyeTitle1 == null) {
        break missingId;
      }

      id = R.id.eyeTitle2;
      TextView eyeTitle2 = rootView.findViewById(id);
      if (eyeTitle2 == null) {
        break missingId;
      }

      id = R.id.eyeTitle3;
      TextView eyeTitle3 = rootView.findViewById(id);
      if (eyeTitle3 == null) {
        break missingId;
      }

      id = R.id.eyeTitle4;
      TextView eyeTitle4 = rootView.findViewById(id);
      if (eyeTitle4 == null) {
        break missingId;
      }

      id = R.id.gabor;
      TextView gabor = rootView.findViewById(id);
      if (gabor == null) {
        break missingId;
      }

      id = R.id.gabor_txrz_cs;
      PercentLinearLayout gaborTxrzCs = rootView.findViewById(id);
      if (gaborTxrzCs == null) {
        break missingId;
      }

      id = R.id.gabor_zbt_jd;
      PercentLinearLayout gaborZbtJd = rootView.findViewById(id);
      if (gaborZbtJd == null) {
        break missingId;
      }

      id = R.id.hd_sjtz;
      PercentLinearLayout hdSjtz = rootView.findViewById(id);
      if (hdSjtz == null) {
        break missingId;
      }

      id = R.id.hd_sjzb;
      PercentLinearLayout hdSjzb = rootView.findViewById(id);
      if (hdSjzb == null) {
        break missingId;
      }

      id = R.id.jq_ftq;
      PercentLinearLayout jqFtq = rootView.findViewById(id);
      if (jqFtq == null) {
        break missingId;
      }

      id = R.id.jq_sgllk;
      PercentLinearLayout jqSgllk = rootView.findViewById(id);
      if (jqSgllk == null) {
        break missingId;
      }

      id = R.id.jx;
      TextView jx = rootView.findViewById(id);
      if (jx == null) {
        break missingId;
      }

      id = R.id.jx_dcy;
      PercentLinearLayout jxDcy = rootView.findViewById(id);
      if (jxDcy == null) {
        break missingId;
      }

      id = R.id.ll_bbl_icon;
      PercentLinearLayout llBblIcon = rootView.findViewById(id);
      if (llBblIcon == null) {
        break missingId;
      }

      id = R.id.ll_root_eye;
      LinearLayout llRootEye = rootView.findViewById(id);
      if (llRootEye == null) {
        break missingId;
      }

      id = R.id.mode1;
      ImageView mode1 = rootView.findViewById(id);
      if (mode1 == null) {
        break missingId;
      }

      id = R.id.mode2;
      ImageView mode2 = rootView.findViewById(id);
      if (mode2 == null) {
        break missingId;
      }

      id = R.id.mode3;
      ImageView mode3 = rootView.findViewById(id);
      if (mode3 == null) {
        break missingId;
      }

      id = R.id.mode4;
      ImageView mode4 = rootView.findViewById(id);
      if (mode4 == null) {
        break missingId;
      }

      id = R.id.myIntellectDevice;
      PercentLinearLayout myIntellectDevice = rootView.findViewById(id);
      if (myIntellectDevice == null) {
        break missingId;
      }

      // The layout must hold an AppCompatButton, or a subclass of it, under this id. A view whose
      // class is plain Button would fail this assignment.
      id = R.id.qr;
      AppCompatButton qr = rootView.findViewById(id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.qx_container_recyclerview;
      RecyclerView qxContainerRecyclerview = rootView.findViewById(id);
      if (qxContainerRecyclerview == null) {
        break missingId;
      }

      id = R.id.sjjq;
      TextView sjjq = rootView.findViewById(id);
      if (sjjq == null) {
        break missingId;
      }

      id = R.id.sjtz;
      TextView sjtz = rootView.findViewById(id);
      if (sjtz == null) {
        break missingId;
      }

      id = R.id.sjzb;
      TextView sjzb = rootView.findViewById(id);
      if (sjzb == null) {
        break missingId;
      }

      id = R.id.switch_huyan;
      Switch switchHuyan = rootView.findViewById(id);
      if (switchHuyan == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.todayEyeTime;
      TextView todayEyeTime = rootView.findViewById(id);
      if (todayEyeTime == null) {
        break missingId;
      }

      id = R.id.todayEyeTimeUnit;
      TextView todayEyeTimeUnit = rootView.findViewById(id);
      if (todayEyeTimeUnit == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.toutiao;
      PercentLinearLayout toutiao = rootView.findViewById(id);
      if (toutiao == null) {
        break missingId;
      }

      id = R.id.trainInterval;
      TextView trainInterval = rootView.findViewById(id);
      if (trainInterval == null) {
        break missingId;
      }

      id = R.id.trainInterval_unit;
      TextView trainIntervalUnit = rootView.findViewById(id);
      if (trainIntervalUnit == null) {
        break missingId;
      }

      id = R.id.trainObject;
      TextView trainObject = rootView.findViewById(id);
      if (trainObject == null) {
        break missingId;
      }

      id = R.id.trainObject_unit;
      TextView trainObjectUnit = rootView.findViewById(id);
      if (trainObjectUnit == null) {
        break missingId;
      }

      id = R.id.trainTimes;
      TextView trainTimes = rootView.findViewById(id);
      if (trainTimes == null) {
        break missingId;
      }

      id = R.id.trainTimes_unit;
      TextView trainTimesUnit = rootView.findViewById(id);
      if (trainTimesUnit == null) {
        break missingId;
      }

      id = R.id.tv_bbl_multiple;
      TextView tvBblMultiple = rootView.findViewById(id);
      if (tvBblMultiple == null) {
        break missingId;
      }

      id = R.id.tv_huyan;
      TextView tvHuyan = rootView.findViewById(id);
      if (tvHuyan == null) {
        break missingId;
      }

      id = R.id.xxtq;
      TextView xxtq = rootView.findViewById(id);
      if (xxtq == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below shows that every listed id resolved to a non-null
      // view of its declared type.
      id = R.id.yqyd;
      TextView yqyd = rootView.findViewById(id);
      if (yqyd == null) {
        break missingId;
      }

      // The root itself is cast here, after all child lookups. A layout whose outermost element is
      // not a LinearLayout passes every check above and only then fails with ClassCastException.
      // The argument order must mirror the constructor's parameter list exactly.
      return new FragmentMenu0Binding((LinearLayout) rootView, appTitle, bblContainer, bblIcon,
          bblName, bblStatus, bblTrainedDays, bgyContainerRecyclerview, bjc, btnTest, cao1, cao44,
          continuationEyeTime, dbZxt, dbmgd, eyeBarProgress, eyeImg1, eyeImg2, eyeImg3, eyeImg4,
          eyeInfo1, eyeInfo2, eyeInfo3, eyeInfo4, eyeInfoMoreBtn, eyeTimeInfo, eyeTitle1, eyeTitle2,
          eyeTitle3, eyeTitle4, gabor, gaborTxrzCs, gaborZbtJd, hdSjtz, hdSjzb, jqFtq, jqSgllk, jx,
          jxDcy, llBblIcon, llRootEye, mode1, mode2, mode3, mode4, myIntellectDevice, qr,
          qxContainerRecyclerview, sjjq, sjtz, sjzb, switchHuyan, titleName, todayEyeTime,
          todayEyeTimeUnit, topView, toutiao, trainInterval, trainIntervalUnit, trainObject,
          trainObjectUnit, trainTimes, trainTimesUnit, tvBblMultiple, tvHuyan, xxtq, yqyd);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.lannevan.eyehealthcare:id/app_title", so the message names the exact id to restore in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout mismatch surfaces at the
    // first bind call. concat joins the fixed prefix to the resource name. For the case traced
    // above this gives "Missing required view with ID:
    // com.lannevan.eyehealthcare:id/bbl_container".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
