package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.GuiUtils.WXApi;
import com.lannevan.eyehealthcare.databinding.ViewEyeShareBottomViewBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Share screen of an eye test: the result view is drawn into a picture that the share bar sends to
 * WeChat friends or moments, or saves.
 */
public abstract class BaseShareFragment extends BaseAiFragment {
    private static final String TAG = "BaseShareFragment";

    /**
     * The view drawn into the shared picture; the whole screen unless a subclass names a part.
     */
    @Nullable
    protected View getShareView() {
        return getView();
    }

    @Override
    protected void initImmersionBar() {
        initLightImmersionBar();
    }

    protected void initShareBar(ViewEyeShareBottomViewBinding shareBar) {
        View.OnClickListener toWx = v -> share(SHARE_MEDIA.WEIXIN);
        shareBar.imageViewShareWx.setOnClickListener(toWx);
        shareBar.titleShareWx.setOnClickListener(toWx);
        View.OnClickListener toFriends = v -> share(SHARE_MEDIA.WEIXIN_CIRCLE);
        shareBar.imageViewShareFriends.setOnClickListener(toFriends);
        shareBar.titleShareFriends.setOnClickListener(toFriends);
        View.OnClickListener save = v -> save();
        shareBar.imageViewShareSave.setOnClickListener(save);
        shareBar.titleShareSave.setOnClickListener(save);
    }

    @Nullable
    private Bitmap drawShareView() {
        View view = getShareView();
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    private void share(SHARE_MEDIA media) {
        Bitmap bitmap = drawShareView();
        if (bitmap == null) {
            ToastUtil.showToast("分享失败");
            return;
        }
        WXApi.getInstance(requireContext()).shareToWx(requireActivity(), media, bitmap);
    }

    private void save() {
        Bitmap bitmap = drawShareView();
        File folder = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (bitmap == null || folder == null) {
            ToastUtil.showToast("保存失败");
            return;
        }
        File file = CaptureUtils.createCaptureFileName(folder);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e(TAG, "save: ", e);
            ToastUtil.showToast("保存失败");
            return;
        }
        MediaScannerConnection.scanFile(requireContext().getApplicationContext(),
                new String[]{file.getPath()}, null, null);
        ToastUtil.showToast("保存成功");
    }
}
