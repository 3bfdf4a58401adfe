/*
 * Gives the view model a cache file and the download URL, then observes the LiveData it returns.
 * Each callback hides the progress bar and either loads the file into the PDF view or shows a
 * failure toast.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.FragmentBgyHelpBinding;
import com.lannevan.eyehealthcare.net.http.URLConfig;

import java.io.File;

/**
 * The bgyHelpFragment destination: the device's user guide, a PDF fetched once from the maker's
 * server into the cache (BgyDataViewModel.getHelpPdfUriLiveData) and shown in the PDF view.
 */
public class BgyHelpFragment extends BaseBgyFragment<FragmentBgyHelpBinding> {

    @Override
    protected FragmentBgyHelpBinding createDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBgyHelpBinding.inflate(inflater, container, false);
    }

    @Override
    protected int getCurrentDestinationId() {
        return R.id.bgyHelpFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back pops this destination through the base class.
        mBinding.backBtn.setOnClickListener(v -> popBackStack());
        // Fixed name in the app's cache directory, so the same file is passed on every visit.
        File pdf = new File(requireContext().getCacheDir(), "bgy_help.pdf");
        mBgyDataViewModel.getHelpPdfUriLiveData(pdf, URLConfig.serverUrl() + "download/bgy_help.pdf")
                .observe(getViewLifecycleOwner(), file -> {
                    mBinding.progressBar.setVisibility(View.GONE);
                    // A null file means the load failed. The progress bar is already hidden, so
                    // only the toast tells the user.
                    if (file == null) {
                        ToastUtil.showToast("加载失败");
                        return;
                    }
                    mBinding.pdfView.fromFile(file).load();
                });
    }
}
