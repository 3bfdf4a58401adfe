/*
 * Shows a list of image URLs, one photo per row, each loaded through Glide with a rotating spinner
 * over it while loading. The holder's animator drives the swap between views: starting it shows
 * the loading view and hides the photo, and cancelling it does the reverse. Glide's target starts
 * the animator when it sets a drawable such as the placeholder. It cancels the animator once the
 * real image is ready, and recycling a row pauses the spinner.
 */
package com.lannevan.eyehealthcare.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lannevan.eyehealthcare.R;

public class HelpDetailAdapter extends ListAdapter<String, HelpDetailAdapter.HelpDetailHolder> {

    public static final String TAG = "HelpDetailAdapter";

    public HelpDetailAdapter() {
        super(new DiffUtil.ItemCallback<String>() {

            @Override
            public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                // Two entries are the same item only when their URL strings match, so a list with
                // duplicate URLs gives the diff no way to tell them apart.
                return TextUtils.equals(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                // Returning false means any URL kept across a submitted list is still rebound,
                // which restarts its Glide load and spinner.
                return false;
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull HelpDetailHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public HelpDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_help_detail_photo, parent, false);
        return new HelpDetailHolder(itemView);
    }

    @Override
    public void onViewRecycled(@NonNull HelpDetailHolder holder) {
        super.onViewRecycled(holder);
        // Pauses the spinner on a row leaving the screen; the row's next bind starts a new Glide
        // load.
        holder.clear();
    }

    public static class HelpDetailHolder extends RecyclerView.ViewHolder {

        private final ImageView mImageView;
        private final ImageView mImageViewLoading;
        private final View mLoadingView;
        private final ObjectAnimator mAnimator;

        public HelpDetailHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.image_view);
            mImageViewLoading = itemView.findViewById(R.id.imageView_loading);
            mLoadingView = itemView.findViewById(R.id.loading_view);

            // The rotation runs from 0 to 359 rather than 360, so the restart frame is not drawn
            // twice and each 2-second loop joins the next without a stall.
            mAnimator = ObjectAnimator.ofFloat(mImageViewLoading, "rotation", 0f, 359f);
            mAnimator.setRepeatMode(ValueAnimator.RESTART);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setDuration(2000);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addListener(new AnimatorListenerAdapter() {
                // Cancelling is the only path back to the photo: it shows the image view and hides
                // the loading view.
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    mImageView.setVisibility(View.VISIBLE);
                    mLoadingView.setVisibility(View.GONE);
                }

                // Each start hides the photo, INVISIBLE rather than GONE so the row keeps its
                // size, and shows the loading view.
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    mLoadingView.setVisibility(View.VISIBLE);
                    mImageView.setVisibility(View.INVISIBLE);
                }
            });
        }

        /**
         * Skips Glide's memory cache but caches both source and decoded images on disk, so a
         * repeat view decodes again from disk instead of downloading.
         */
        private void bind(String url) {
            Glide.with(mImageView)
                    .load(url)
                    .placeholder(R.drawable.cache)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new DrawableImageViewTarget(mImageView) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Sets the drawable directly rather than through super, then cancels
                            // the animator; the cancel listener reveals the photo.
                            mImageView.setImageDrawable(resource);
                            mAnimator.cancel();
                        }

                        @Override
                        protected void setResource(@Nullable Drawable resource) {
                            if (!mAnimator.isRunning()) {
                                mAnimator.start();
                            }
                            super.setResource(resource);
                        }
                    });
        }

        /**
         * Pausing, unlike cancel, does not fire onAnimationCancel, so the two views keep whatever
         * visibility they had.
         */
        public void clear() {
            if (mAnimator.isRunning()) {
                mAnimator.pause();
            }
        }
    }
}
