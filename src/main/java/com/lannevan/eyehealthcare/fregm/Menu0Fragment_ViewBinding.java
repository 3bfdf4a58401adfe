/*
 * Looks up the views of a fragment's layout in a source view, stores them in fields of a
 * Menu0Fragment, and routes their clicks to two fragment methods. The constructor does all the
 * binding in one pass: each resource id is resolved once, cast where the field needs a concrete
 * widget type, and, for clickable views, given a debounced listener that calls updateEyeMode or
 * onClicks with the clicked view. The clickable views are also kept in this binding's private
 * fields, because unbind later needs them to remove those listeners. The intended order is
 * construct once, then call unbind at most once; unbind clears both the fragment's view fields and
 * this object's own references.
 */
package com.lannevan.eyehealthcare.fregm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

public class Menu0Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; unbind sets it to null and treats a null here as the sign
   * that unbinding already happened.
   */
  private Menu0Fragment target;

  /**
   * This and the fields below keep each view that got a click listener, including several that
   * have no field on the fragment, so unbind can detach every listener.
   */
  private View switchHuyanView;

  private View bblRootView;

  private View btnTestView;

  private View qrView;

  private View hdSjzbView;

  private View hdSjtzView;

  private View cao1View;

  private View jqFtqView;

  private View jxDcyView;

  private View jqSgllkView;

  private View gaborTxrzCsView;

  private View dbZxtView;

  private View gaborZbtJdView;

  private View eyeTimeInfoView;

  private View eyeInfo1View;

  private View eyeInfo2View;

  private View eyeInfo3View;

  private View eyeInfo4View;

  private View eyeInfoMoreBtnView;

  private View mode1View;

  private View mode2View;

  private View mode3View;

  private View mode4View;

  /**
   * Each required lookup fails with an exception when the id is absent from source, and the quoted
   * description names the fragment field or method in that error, so a layout missing any of these
   * ids stops binding partway.
   */
  @UiThread
  public Menu0Fragment_ViewBinding(final Menu0Fragment target, View source) {
    this.target = target;

    // Ids and field names need not match: this is an explicit mapping, so renaming an id in the
    // layout means changing the matching lookup here.
    target.todayEyeTimeView = Utils.findRequiredViewAsType(source, R.id.todayEyeTime, "field 'todayEyeTimeView'", TextView.class);
    target.todayEyeTimeUnitView = Utils.findRequiredViewAsType(source, R.id.todayEyeTimeUnit, "field 'todayEyeTimeUnitView'", TextView.class);
    target.continuationEyeTimeView = Utils.findRequiredViewAsType(source, R.id.continuationEyeTime, "field 'continuationEyeTimeView'", TextView.class);
    // The ProgressBar for eyeBar comes from the eyeBarProgress id, not from an id named after the
    // field.
    target.eyeBar = Utils.findRequiredViewAsType(source, R.id.eyeBarProgress, "field 'eyeBar'", ProgressBar.class);
    target.trainInterval = Utils.findRequiredViewAsType(source, R.id.trainInterval, "field 'trainInterval'", TextView.class);
    target.trainTimes = Utils.findRequiredViewAsType(source, R.id.trainTimes, "field 'trainTimes'", TextView.class);
    target.trainObject = Utils.findRequiredViewAsType(source, R.id.trainObject, "field 'trainObject'", TextView.class);
    target.tv_huyan = Utils.findRequiredViewAsType(source, R.id.tv_huyan, "field 'tv_huyan'", TextView.class);
    // The view is found once and then cast, because the same object must serve as the fragment
    // field and as the click target; castView fails if the widget is not a Switch.
    View view = Utils.findRequiredView(source, R.id.switch_huyan, "field 'switch_huyan' and method 'updateEyeMode'");
    target.switch_huyan = Utils.castView(view, R.id.switch_huyan, "field 'switch_huyan'", Switch.class);
    switchHuyanView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicking, and that window is shared by all such listeners, so two quick taps on different
    // views in this screen run only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, because five views (this switch and mode1 to mode4)
        // share updateEyeMode and it can only tell them apart by that argument.
        target.updateEyeMode(p0);
      }
    });
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_view'", TextView.class);
    target.bbl_name = Utils.findRequiredViewAsType(source, R.id.bbl_name, "field 'bbl_name'", TextView.class);
    target.ll_root_eye = Utils.findRequiredViewAsType(source, R.id.ll_root_eye, "field 'll_root_eye'", LinearLayout.class);
    // The id toutiao fills the field ll_root_Headlines.
    target.ll_root_Headlines = Utils.findRequiredViewAsType(source, R.id.toutiao, "field 'll_root_Headlines'", LinearLayout.class);
    target.myIntellDevice = Utils.findRequiredViewAsType(source, R.id.myIntellectDevice, "field 'myIntellDevice'", LinearLayout.class);
    target.bbl_icon = Utils.findRequiredViewAsType(source, R.id.bbl_icon, "field 'bbl_icon'", ImageView.class);
    // The local variable is reused for every click-bound view, so the listener must be set before
    // the next lookup reassigns it; the view stays reachable through bblRootView.
    view = Utils.findRequiredView(source, R.id.bbl_container, "field 'bbl_root' and method 'onClicks'");
    target.bbl_root = Utils.castView(view, R.id.bbl_container, "field 'bbl_root'", LinearLayout.class);
    bblRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClicks receives eighteen views in total, from bbl_container down to eyeInfoMoreBtn,
        // and must branch on the passed view or its id.
        target.onClicks(p0);
      }
    });
    // Both RecyclerViews are only located here; their adapters and layout managers are not set by
    // this binding.
    target.qx_root = Utils.findRequiredViewAsType(source, R.id.qx_container_recyclerview, "field 'qx_root'", RecyclerView.class);
    target.bgy_root = Utils.findRequiredViewAsType(source, R.id.bgy_container_recyclerview, "field 'bgy_root'", RecyclerView.class);
    target.bjc = Utils.findRequiredViewAsType(source, R.id.bjc, "field 'bjc'", TextView.class);
    target.yqyd = Utils.findRequiredViewAsType(source, R.id.yqyd, "field 'yqyd'", TextView.class);
    target.jx = Utils.findRequiredViewAsType(source, R.id.jx, "field 'jx'", TextView.class);
    target.sjjq = Utils.findRequiredViewAsType(source, R.id.sjjq, "field 'sjjq'", TextView.class);
    target.gabor = Utils.findRequiredViewAsType(source, R.id.gabor, "field 'gabor'", TextView.class);
    target.dbmgd = Utils.findRequiredViewAsType(source, R.id.dbmgd, "field 'dbmgd'", TextView.class);
    target.xxtq = Utils.findRequiredViewAsType(source, R.id.xxtq, "field 'xxtq'", TextView.class);
    target.sjzb = Utils.findRequiredViewAsType(source, R.id.sjzb, "field 'sjzb'", TextView.class);
    target.sjtz = Utils.findRequiredViewAsType(source, R.id.sjtz, "field 'sjtz'", TextView.class);
    // btn_test and the views after it are bound for clicks only; the fragment gets no field for
    // them, so this binding holds the only stored reference.
    view = Utils.findRequiredView(source, R.id.btn_test, "method 'onClicks'");
    btnTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr, "method 'onClicks'");
    qrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hd_sjzb, "method 'onClicks'");
    hdSjzbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hd_sjtz, "method 'onClicks'");
    hdSjtzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cao1, "method 'onClicks'");
    cao1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jq_ftq, "method 'onClicks'");
    jqFtqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jx_dcy, "method 'onClicks'");
    jxDcyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jq_sgllk, "method 'onClicks'");
    jqSgllkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gabor_txrz_cs, "method 'onClicks'");
    gaborTxrzCsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.db_zxt, "method 'onClicks'");
    dbZxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gabor_zbt_jd, "method 'onClicks'");
    gaborZbtJdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyeTimeInfo, "method 'onClicks'");
    eyeTimeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyeInfo1, "method 'onClicks'");
    eyeInfo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyeInfo2, "method 'onClicks'");
    eyeInfo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyeInfo3, "method 'onClicks'");
    eyeInfo3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyeInfo4, "method 'onClicks'");
    eyeInfo4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyeInfoMoreBtn, "method 'onClicks'");
    eyeInfoMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // mode1 to mode4 use updateEyeMode like the switch, not onClicks, so a change to the mode
    // handler affects all five views.
    view = Utils.findRequiredView(source, R.id.mode1, "method 'updateEyeMode'");
    mode1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateEyeMode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode2, "method 'updateEyeMode'");
    mode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateEyeMode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode3, "method 'updateEyeMode'");
    mode3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateEyeMode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode4, "method 'updateEyeMode'");
    mode4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateEyeMode(p0);
      }
    });
  }

  /**
   * Fragment code that still reads these view fields after unbind will see null.
   */
  @Override
  @CallSuper
  public void unbind() {
    Menu0Fragment target = this.target;
    // A second call throws instead of silently doing nothing, which exposes a doubled teardown
    // path.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are touched, so even if a later step throws, the
    // binding already counts as unbound.
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after its layout is gone.
    target.todayEyeTimeView = null;
    target.todayEyeTimeUnitView = null;
    target.continuationEyeTimeView = null;
    target.eyeBar = null;
    target.trainInterval = null;
    target.trainTimes = null;
    target.trainObject = null;
    target.tv_huyan = null;
    target.switch_huyan = null;
    target.title_view = null;
    target.bbl_name = null;
    target.ll_root_eye = null;
    target.ll_root_Headlines = null;
    target.myIntellDevice = null;
    target.bbl_icon = null;
    target.bbl_root = null;
    target.qx_root = null;
    target.bgy_root = null;
    target.bjc = null;
    target.yqyd = null;
    target.jx = null;
    target.sjjq = null;
    target.gabor = null;
    target.dbmgd = null;
    target.xxtq = null;
    target.sjzb = null;
    target.sjtz = null;

    // Each anonymous listener captures the fragment through the final target parameter, so a view
    // left with its listener would keep the fragment reachable; removing the listener breaks that
    // link.
    switchHuyanView.setOnClickListener(null);
    switchHuyanView = null;
    bblRootView.setOnClickListener(null);
    bblRootView = null;
    btnTestView.setOnClickListener(null);
    btnTestView = null;
    qrView.setOnClickListener(null);
    qrView = null;
    hdSjzbView.setOnClickListener(null);
    hdSjzbView = null;
    hdSjtzView.setOnClickListener(null);
    hdSjtzView = null;
    cao1View.setOnClickListener(null);
    cao1View = null;
    jqFtqView.setOnClickListener(null);
    jqFtqView = null;
    jxDcyView.setOnClickListener(null);
    jxDcyView = null;
    jqSgllkView.setOnClickListener(null);
    jqSgllkView = null;
    gaborTxrzCsView.setOnClickListener(null);
    gaborTxrzCsView = null;
    dbZxtView.setOnClickListener(null);
    dbZxtView = null;
    gaborZbtJdView.setOnClickListener(null);
    gaborZbtJdView = null;
    eyeTimeInfoView.setOnClickListener(null);
    eyeTimeInfoView = null;
    eyeInfo1View.setOnClickListener(null);
    eyeInfo1View = null;
    eyeInfo2View.setOnClickListener(null);
    eyeInfo2View = null;
    eyeInfo3View.setOnClickListener(null);
    eyeInfo3View = null;
    eyeInfo4View.setOnClickListener(null);
    eyeInfo4View = null;
    eyeInfoMoreBtnView.setOnClickListener(null);
    eyeInfoMoreBtnView = null;
    // The mode views are cleared the same way; every view stored during construction is detached
    // here, and a new view field added there needs a matching pair of lines in this method.
    mode1View.setOnClickListener(null);
    mode1View = null;
    mode2View.setOnClickListener(null);
    mode2View = null;
    mode3View.setOnClickListener(null);
    mode3View = null;
    mode4View.setOnClickListener(null);
    mode4View = null;
  }
}
