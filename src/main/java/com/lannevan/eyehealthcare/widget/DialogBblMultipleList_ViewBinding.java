/*
 * Connects DialogBblMultipleList's annotated members to its views. The constructor looks up the
 * RecyclerView and the close icon inside source, which by default is the dialog window's decor
 * view. It assigns the RecyclerView to target.recyclerView and routes debounced clicks on the
 * close icon to target.onclick. unbind clears both links and may run only once.
 */
package com.lannevan.eyehealthcare.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

public class DialogBblMultipleList_ViewBinding implements Unbinder {
  private DialogBblMultipleList target;

  private View view7f0903c1;

  @UiThread
  public DialogBblMultipleList_ViewBinding(DialogBblMultipleList target) {
    // Searches the decor view, so the dialog's content must already be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogBblMultipleList_ViewBinding(final DialogBblMultipleList target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if an id is missing from source, so a layout without these
    // views fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onclick'");
    view7f0903c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogBblMultipleList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
  }
}
