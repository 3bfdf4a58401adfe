/*
 * Switches the status overlays of the strabismus camera preview between states. The states are
 * five root views on the preview binding: glasses, well, error, direction error and not found.
 * Each on* method hides four roots and shows one, and hideAllMessage hides all five, so after any
 * of these calls at most one of the five overlays is visible. Every method returns without
 * touching any view when the binding is null.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import android.view.View;

import androidx.annotation.UiThread;

import com.lannevan.eyehealthcare.databinding.FragmentStrabismusCameraPreviewBinding;

/**
 * Holds no state of its own; the binding passed in is the only thing these static helpers change.
 */
public final class StrabismusViewTools {


    /**
     * Leaves all five overlays GONE rather than INVISIBLE, so the hidden roots also take no layout
     * space.
     */
    @UiThread
    public static void hideAllMessage(FragmentStrabismusCameraPreviewBinding binding) {
        // A null binding makes the call a no-op instead of a NullPointerException; every method
        // here opens with the same guard.
        if (binding == null){
            return;
        }
        binding.viewGlassRoot.setVisibility(View.GONE);
        binding.viewWellRoot.setVisibility(View.GONE);
        binding.viewErrorRoot.setVisibility(View.GONE);
        binding.viewDirectionErrorRoot.setVisibility(View.GONE);
        binding.viewNoFoundErrorRoot.setVisibility(View.GONE);
    }

    /**
     * 未检测到人脸
     */
    @UiThread
    public static void onNotFoundFace(FragmentStrabismusCameraPreviewBinding binding) {
        if (binding == null){
            return;
        }
        binding.viewErrorRoot.setVisibility(View.GONE);
        binding.viewGlassRoot.setVisibility(View.GONE);
        binding.viewDirectionErrorRoot.setVisibility(View.GONE);
        binding.viewWellRoot.setVisibility(View.GONE);
        // The other four roots are set GONE first, so the not-found overlay never shares the
        // screen with another state.
        binding.viewNoFoundErrorRoot.setVisibility(View.VISIBLE);
    }

    /**
     * 显示人脸角度错误
     */
    @UiThread
    public static void onShowFacePoseError(FragmentStrabismusCameraPreviewBinding binding) {
        if (binding == null){
            return;
        }
        binding.viewWellRoot.setVisibility(View.GONE);
        binding.viewErrorRoot.setVisibility(View.GONE);
        binding.viewNoFoundErrorRoot.setVisibility(View.GONE);
        binding.viewGlassRoot.setVisibility(View.GONE);
        // Only viewDirectionErrorRoot stays visible, which replaces any earlier well, glasses or
        // not-found overlay.
        binding.viewDirectionErrorRoot.setVisibility(View.VISIBLE);
    }

    /**
     * 可以进行总测试
     */
    @UiThread
    public static void onShowFacePoseOK(FragmentStrabismusCameraPreviewBinding binding) {
        if (binding == null){
            return;
        }
        binding.viewErrorRoot.setVisibility(View.GONE);
        binding.viewNoFoundErrorRoot.setVisibility(View.GONE);
        binding.viewGlassRoot.setVisibility(View.GONE);
        binding.viewDirectionErrorRoot.setVisibility(View.GONE);
        // viewWellRoot is the one overlay that these methods leave visible here; every error root
        // is hidden in the same call.
        binding.viewWellRoot.setVisibility(View.VISIBLE);
    }

    /**
     * 显示眼镜状态界面
     */
    @UiThread
    public static void onShowGlassesView(FragmentStrabismusCameraPreviewBinding binding) {
        if (binding == null){
            return;
        }
        binding.viewWellRoot.setVisibility(View.GONE);
        binding.viewErrorRoot.setVisibility(View.GONE);
        binding.viewDirectionErrorRoot.setVisibility(View.GONE);
        binding.viewNoFoundErrorRoot.setVisibility(View.GONE);
        // As in the other on* methods, the order of the GONE calls does not matter because all run
        // before the frame is drawn.
        binding.viewGlassRoot.setVisibility(View.VISIBLE);
    }
}
