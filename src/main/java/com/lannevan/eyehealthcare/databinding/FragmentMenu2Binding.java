/*
 * Wraps the inflated fragment_menu2 layout in an object whose public fields point at its views.
 * Either inflate overload inflates the layout detached, adds it to a parent when asked, and passes
 * the root to bind. bind looks up each required view by id in a fixed order, throws at the first
 * absent one, and otherwise builds the binding through the private constructor, so every field
 * holds a non-null view. getRoot returns the top view, which bind casts to LinearLayout, so the
 * layout's root must be a LinearLayout.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

/**
 * Instances exist only after a full set of successful lookups in bind, because the constructor is
 * private.
 */
public final class FragmentMenu2Binding implements ViewBinding {
  /**
   * This is the top of the hierarchy, returned by getRoot; it is typed LinearLayout to match the
   * cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields typed AppCompatTextView or AppCompatImageView need views of those classes or subclasses
   * under their ids. A plain TextView or ImageView there makes bind throw ClassCastException, not
   * report a missing view.
   */
  @NonNull
  public final AppCompatTextView astigmatismBt;

  /**
   * The four CardView fields use the AndroidX CardView class, so the layout must declare that
   * widget under these ids.
   */
  @NonNull
  public final CardView cardViewInterestTest;

  @NonNull
  public final CardView cardViewPupil;

  @NonNull
  public final CardView cardViewSight;

  @NonNull
  public final CardView cardViewStrabismus;

  @NonNull
  public final TextView contrastBt;

  @NonNull
  public final AppCompatImageView eImage;

  @NonNull
  public final TextView eyeProtectionBt;

  @NonNull
  public final TextView interestTextTitle;

  @NonNull
  public final TextView maculopathBt;

  @NonNull
  public final TextView normalTextTitle;

  @NonNull
  public final TextView parachromatoblepsiaBt;

  @NonNull
  public final TextView presbyopiaBt;

  @NonNull
  public final AppCompatImageView pupilImage;

  @NonNull
  public final AppCompatTextView pupilTest;

  @NonNull
  public final AppCompatTextView sightTest;

  @NonNull
  public final AppCompatImageView strabismusImage;

  @NonNull
  public final AppCompatTextView strabismusTest;

  @NonNull
  public final Toolbar toolbar;

  /**
   * topView is typed as plain View, so any widget under top_view is accepted.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvPupilDetail;

  @NonNull
  public final AppCompatTextView tvSightDetail;

  @NonNull
  public final AppCompatTextView tvStrabismusDetail;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView visualFatigueBt;

  /**
   * It only stores references, because bind calls it only after every lookup has returned
   * non-null.
   */
  private FragmentMenu2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView astigmatismBt, @NonNull CardView cardViewInterestTest,
      @NonNull CardView cardViewPupil, @NonNull CardView cardViewSight,
      @NonNull CardView cardViewStrabismus, @NonNull TextView contrastBt,
      @NonNull AppCompatImageView eImage, @NonNull TextView eyeProtectionBt,
      @NonNull TextView interestTextTitle, @NonNull TextView maculopathBt,
      @NonNull TextView normalTextTitle, @NonNull TextView parachromatoblepsiaBt,
      @NonNull TextView presbyopiaBt, @NonNull AppCompatImageView pupilImage,
      @NonNull AppCompatTextView pupilTest, @NonNull AppCompatTextView sightTest,
      @NonNull AppCompatImageView strabismusImage, @NonNull AppCompatTextView strabismusTest,
      @NonNull Toolbar toolbar, @NonNull View topView, @NonNull AppCompatTextView tvPupilDetail,
      @NonNull AppCompatTextView tvSightDetail, @NonNull AppCompatTextView tvStrabismusDetail,
      @NonNull TextView tvToolbarTitle, @NonNull TextView visualFatigueBt) {
    this.rootView = rootView;
    this.astigmatismBt = astigmatismBt;
    this.cardViewInterestTest = cardViewInterestTest;
    this.cardViewPupil = cardViewPupil;
    this.cardViewSight = cardViewSight;
    this.cardViewStrabismus = cardViewStrabismus;
    this.contrastBt = contrastBt;
    this.eImage = eImage;
    this.eyeProtectionBt = eyeProtectionBt;
    this.interestTextTitle = interestTextTitle;
    this.maculopathBt = maculopathBt;
    this.normalTextTitle = normalTextTitle;
    this.parachromatoblepsiaBt = parachromatoblepsiaBt;
    this.presbyopiaBt = presbyopiaBt;
    this.pupilImage = pupilImage;
    this.pupilTest = pupilTest;
    this.sightTest = sightTest;
    this.strabismusImage = strabismusImage;
    this.strabismusTest = strabismusTest;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvPupilDetail = tvPupilDetail;
    this.tvSightDetail = tvSightDetail;
    this.tvStrabismusDetail = tvStrabismusDetail;
    this.tvToolbarTitle = tvToolbarTitle;
    this.visualFatigueBt = visualFatigueBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the hierarchy unattached, and the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not the parent. The
    // parent still supplies layout parameters, and attachment happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_menu2, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before binding, so a failed lookup throws with the root already in the
    // parent.
    return bind(root);
  }

  /**
   * The lookups search rootView and its descendants, so bind also works on a hierarchy that was
   * inflated elsewhere.
   */
  @NonNull
  public static FragmentMenu2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the listed order, and the first failure jumps out with id still set. For
    // example, if both astigmatismBt and visualFatigueBt are missing, the message names
    // astigmatismBt.
    missingId: {
      id = R.id.astigmatismBt;
      AppCompatTextView astigmatismBt = rootView.findViewById(id);
      if (astigmatismBt == null) {
        break missingId;
      }

      // The resource id card_view_interest_test maps to the field cardViewInterestTest, so the
      // layout must use the underscore form of the name.
      id = R.id.card_view_interest_test;
      CardView cardViewInterestTest = rootView.findViewById(id);
      if (cardViewInterestTest == null) {
        break missingId;
      }

      id = R.id.card_view_pupil;
      CardView cardViewPupil = rootView.findViewById(id);
      if (cardViewPupil == null) {
        break missingId;
      }

      id = R.id.card_view_sight;
      CardView cardViewSight = rootView.findViewById(id);
      if (cardViewSight == null) {
        break missingId;
      }

      id = R.id.card_view_strabismus;
      CardView cardViewStrabismus = rootView.findViewById(id);
      if (cardViewStrabismus == null) {
        break missingId;
      }

      id = R.id.contrastBt;
      TextView contrastBt = rootView.findViewById(id);
      if (contrastBt == null) {
        break missingId;
      }

      id = R.id.eImage;
      AppCompatImageView eImage = rootView.findViewById(id);
      if (eImage == null) {
        break missingId;
      }

      id = R.id.eyeProtectionBt;
      TextView eyeProtectionBt = rootView.findViewById(id);
      if (eyeProtectionBt == null) {
        break missingId;
      }

      id = R.id.interestTextTitle;
      TextView interestTextTitle = rootView.findViewById(id);
      if (interestTextTitle == null) {
        break missingId;
      }

      id = R.id.maculopathBt;
      TextView maculopathBt = rootView.findViewById(id);
      if (maculopathBt == null) {
        break missingId;
      }

      id = R.id.normalTextTitle;
      TextView normalTextTitle = rootView.findViewById(id);
      if (normalTextTitle == null) {
        break missingId;
      }

      id = R.id.parachromatoblepsiaBt;
      TextView parachromatoblepsiaBt = rootView.findViewById(id);
      if (parachromatoblepsiaBt == null) {
        break missingId;
      }

      id = R.id.presbyopiaBt;
      TextView presbyopiaBt = rootView.findViewById(id);
      if (presbyopiaBt == null) {
        break missingId;
      }

      id = R.id.pupilImage;
      AppCompatImageView pupilImage = rootView.findViewById(id);
      if (pupilImage == null) {
        break missingId;
      }

      id = R.id.pupilTest;
      AppCompatTextView pupilTest = rootView.findViewById(id);
      if (pupilTest == null) {
        break missingId;
      }

      id = R.id.sightTest;
      AppCompatTextView sightTest = rootView.findViewById(id);
      if (sightTest == null) {
        break missingId;
      }

      id = R.id.strabismusImage;
      AppCompatImageView strabismusImage = rootView.findViewById(id);
      if (strabismusImage == null) {
        break missingId;
      }

      id = R.id.strabismusTest;
      AppCompatTextView strabismusTest = rootView.findViewById(id);
      if (strabismusTest == null) {
        break missingId;
      }

      // The ids toolbar and top_view also appear in the fragment_menu1 binding. Each bind searches
      // only its own root, so the shared names do not clash.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_pupil_detail;
      AppCompatTextView tvPupilDetail = rootView.findViewById(id);
      if (tvPupilDetail == null) {
        break missingId;
      }

      id = R.id.tv_sight_detail;
      AppCompatTextView tvSightDetail = rootView.findViewById(id);
      if (tvSightDetail == null) {
        break missingId;
      }

      id = R.id.tv_strabismus_detail;
      AppCompatTextView tvStrabismusDetail = rootView.findViewById(id);
      if (tvStrabismusDetail == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.visualFatigueBt;
      TextView visualFatigueBt = rootView.findViewById(id);
      if (visualFatigueBt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Another root type throws
      // ClassCastException after every child lookup has passed.
      return new FragmentMenu2Binding((LinearLayout) rootView, astigmatismBt, cardViewInterestTest,
          cardViewPupil, cardViewSight, cardViewStrabismus, contrastBt, eImage, eyeProtectionBt,
          interestTextTitle, maculopathBt, normalTextTitle, parachromatoblepsiaBt, presbyopiaBt,
          pupilImage, pupilTest, sightTest, strabismusImage, strabismusTest, toolbar, topView,
          tvPupilDetail, tvSightDetail, tvStrabismusDetail, tvToolbarTitle, visualFatigueBt);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example ending in id/astigmatismBt.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view ends bind with a NullPointerException that names only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
