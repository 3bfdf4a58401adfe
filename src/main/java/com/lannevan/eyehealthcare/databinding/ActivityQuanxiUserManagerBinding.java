/*
 * Gives typed handles to the activity_quanxi_user_manager layout, rooted in a RelativeLayout and
 * holding a RecyclerView, two LinearLayouts, a nested RelativeLayout and a TextView. Callers
 * either inflate the layout, which then delegates to bind, or bind an existing tree. bind resolves
 * all five child ids before constructing anything, so an instance exists only when every view was
 * found; a missing child aborts with a NullPointerException naming the resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityQuanxiUserManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bblUserList;

  @NonNull
  public final LinearLayout bblUserListContainer;

  @NonNull
  public final RelativeLayout bblUserManagerClose;

  @NonNull
  public final TextView bblUserManagerTitle;

  @NonNull
  public final LinearLayout bblUserSelectContain;

  private ActivityQuanxiUserManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bblUserList, @NonNull LinearLayout bblUserListContainer,
      @NonNull RelativeLayout bblUserManagerClose, @NonNull TextView bblUserManagerTitle,
      @NonNull LinearLayout bblUserSelectContain) {
    this.rootView = rootView;
    this.bblUserList = bblUserList;
    this.bblUserListContainer = bblUserListContainer;
    this.bblUserManagerClose = bblUserManagerClose;
    this.bblUserManagerTitle = bblUserManagerTitle;
    this.bblUserSelectContain = bblUserSelectContain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuanxiUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuanxiUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout root itself; attachment, when
    // asked for, happens on the next lines, and bind then works on that root.
    View root = inflater.inflate(R.layout.activity_quanxi_user_manager, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuanxiUserManagerBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported below.
    int id;
    // Lookups run in declaration order and stop at the first miss; id always holds the id just
    // tried, which is what the code after the block reports.
    missingId: {
      id = R.id.bbl_user_list;
      RecyclerView bblUserList = rootView.findViewById(id);
      if (bblUserList == null) {
        break missingId;
      }

      id = R.id.bbl_user_list_container;
      LinearLayout bblUserListContainer = rootView.findViewById(id);
      if (bblUserListContainer == null) {
        break missingId;
      }

      id = R.id.bbl_user_manager_close;
      // Assigning findViewById's generic result to a RelativeLayout inserts a cast, so a view of
      // another type under this id fails with ClassCastException at this line.
      RelativeLayout bblUserManagerClose = rootView.findViewById(id);
      if (bblUserManagerClose == null) {
        break missingId;
      }

      id = R.id.bbl_user_manager_title;
      TextView bblUserManagerTitle = rootView.findViewById(id);
      if (bblUserManagerTitle == null) {
        break missingId;
      }

      id = R.id.bbl_user_select_contain;
      LinearLayout bblUserSelectContain = rootView.findViewById(id);
      if (bblUserSelectContain == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must also be a RelativeLayout for
      // this cast.
      return new ActivityQuanxiUserManagerBinding((RelativeLayout) rootView, bblUserList,
          bblUserListContainer, bblUserManagerClose, bblUserManagerTitle, bblUserSelectContain);
    }
    // Only reached through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
