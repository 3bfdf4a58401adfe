/*
 * Holds direct references to the views of the strabismus camera preview layout, so callers can
 * reach each view without looking it up again. A caller enters through inflate, which inflates the
 * layout resource and passes its root to bind. bind looks up each required id in turn and builds
 * the holder only when all seventeen child views exist. The first absent id stops the lookup and
 * raises an exception naming that id, so a holder never carries a null view. getRoot returns the
 * top ConstraintLayout, which a fragment can return as its view.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class FragmentStrabismusCameraPreviewBinding implements ViewBinding {
  /**
   * Top of the inflated layout. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatImageView imageViewGlass;

  /**
   * CameraX view that shows the live camera preview on this screen.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final AppCompatTextView titleError1;

  @NonNull
  public final AppCompatTextView titleError2;

  @NonNull
  public final AppCompatTextView titleError3;

  @NonNull
  public final AppCompatTextView titleError4;

  @NonNull
  public final AppCompatTextView titleError5;

  @NonNull
  public final AppCompatTextView titleError6;

  @NonNull
  public final AppCompatTextView titleGlass;

  @NonNull
  public final AppCompatTextView titleGood;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CardView viewDirectionErrorRoot;

  @NonNull
  public final CardView viewErrorRoot;

  @NonNull
  public final CardView viewGlassRoot;

  @NonNull
  public final CardView viewNoFoundErrorRoot;

  @NonNull
  public final CardView viewWellRoot;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private FragmentStrabismusCameraPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backBtn, @NonNull AppCompatImageView imageViewGlass,
      @NonNull PreviewView previewView, @NonNull AppCompatTextView titleError1,
      @NonNull AppCompatTextView titleError2, @NonNull AppCompatTextView titleError3,
      @NonNull AppCompatTextView titleError4, @NonNull AppCompatTextView titleError5,
      @NonNull AppCompatTextView titleError6, @NonNull AppCompatTextView titleGlass,
      @NonNull AppCompatTextView titleGood, @NonNull ConstraintLayout toolbar,
      @NonNull CardView viewDirectionErrorRoot, @NonNull CardView viewErrorRoot,
      @NonNull CardView viewGlassRoot, @NonNull CardView viewNoFoundErrorRoot,
      @NonNull CardView viewWellRoot) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.imageViewGlass = imageViewGlass;
    this.previewView = previewView;
    this.titleError1 = titleError1;
    this.titleError2 = titleError2;
    this.titleError3 = titleError3;
    this.titleError4 = titleError4;
    this.titleError5 = titleError5;
    this.titleError6 = titleError6;
    this.titleGlass = titleGlass;
    this.titleGood = titleGood;
    this.toolbar = toolbar;
    this.viewDirectionErrorRoot = viewDirectionErrorRoot;
    this.viewErrorRoot = viewErrorRoot;
    this.viewGlassRoot = viewGlassRoot;
    this.viewNoFoundErrorRoot = viewNoFoundErrorRoot;
    this.viewWellRoot = viewWellRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container to resolve its layout params against and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentStrabismusCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrabismusCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so inflate returns the layout's own
    // root rather than the parent. The root is then added by hand when requested.
    View root = inflater.inflate(R.layout.fragment_strabismus_camera_preview, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stores the current one in id before each lookup, so a
   * break leaves id naming the first view that is missing. For example, if title_error_3 is
   * absent, the lookups from backBtn through title_error_2 succeed, and the break leaves id equal
   * to R.id.title_error_3, which the exception message then names.
   */
  @NonNull
  public static FragmentStrabismusCameraPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      AppCompatImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.image_view_glass;
      AppCompatImageView imageViewGlass = rootView.findViewById(id);
      if (imageViewGlass == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.title_error_1;
      AppCompatTextView titleError1 = rootView.findViewById(id);
      if (titleError1 == null) {
        break missingId;
      }

      id = R.id.title_error_2;
      AppCompatTextView titleError2 = rootView.findViewById(id);
      if (titleError2 == null) {
        break missingId;
      }

      id = R.id.title_error_3;
      AppCompatTextView titleError3 = rootView.findViewById(id);
      if (titleError3 == null) {
        break missingId;
      }

      id = R.id.title_error_4;
      AppCompatTextView titleError4 = rootView.findViewById(id);
      if (titleError4 == null) {
        break missingId;
      }

      id = R.id.title_error_5;
      AppCompatTextView titleError5 = rootView.findViewById(id);
      if (titleError5 == null) {
        break missingId;
      }

      id = R.id.title_error_6;
      AppCompatTextView titleError6 = rootView.findViewById(id);
      if (titleError6 == null) {
        break missingId;
      }

      id = R.id.title_glass;
      AppCompatTextView titleGlass = rootView.findViewById(id);
      if (titleGlass == null) {
        break missingId;
      }

      id = R.id.title_good;
      AppCompatTextView titleGood = rootView.findViewById(id);
      if (titleGood == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_direction_error_root;
      CardView viewDirectionErrorRoot = rootView.findViewById(id);
      if (viewDirectionErrorRoot == null) {
        break missingId;
      }

      id = R.id.view_error_root;
      CardView viewErrorRoot = rootView.findViewById(id);
      if (viewErrorRoot == null) {
        break missingId;
      }

      id = R.id.view_glass_root;
      CardView viewGlassRoot = rootView.findViewById(id);
      if (viewGlassRoot == null) {
        break missingId;
      }

      id = R.id.view_no_found_error_root;
      CardView viewNoFoundErrorRoot = rootView.findViewById(id);
      if (viewNoFoundErrorRoot == null) {
        break missingId;
      }

      id = R.id.view_well_root;
      CardView viewWellRoot = rootView.findViewById(id);
      if (viewWellRoot == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast requires the root passed in
      // to be a ConstraintLayout itself.
      return new FragmentStrabismusCameraPreviewBinding((ConstraintLayout) rootView, backBtn,
          imageViewGlass, previewView, titleError1, titleError2, titleError3, titleError4,
          titleError5, titleError6, titleGlass, titleGood, toolbar, viewDirectionErrorRoot,
          viewErrorRoot, viewGlassRoot, viewNoFoundErrorRoot, viewWellRoot);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
