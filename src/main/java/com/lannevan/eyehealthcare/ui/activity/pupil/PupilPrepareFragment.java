package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.FragmentPupilPrepareBinding;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Prepare screen of the pupil-distance test (and, through StrabismusPrepareFragment, of the
 * strabismus test): initialises the pupil view model off the main thread and gates the camera
 * permission before moving on.
 */
public class PupilPrepareFragment extends BasePrepareFragment {
    public static final String TAG = "PupilPrepareFragment";

    private Disposable mDisposable;
    private FragmentPupilPrepareBinding mBinding;
    private PupilViewModel mPupilViewModel;

    /**
     * Runs the view model's init on an io thread; a failure disables the next button.
     */
    private void checkAISdkFile() {
        mDisposable = Single.fromCallable(() -> {
            mPupilViewModel.init();
            return true;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> {
                }, throwable -> {
                    if (mBinding != null) {
                        mBinding.nextTv.setEnabled(false);
                        ToastUtil.showToast("库初始化失败");
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPupilPrepareBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity so the following fragments share the same view model instance.
        mPupilViewModel = new ViewModelProvider(requireActivity()).get(PupilViewModel.class);
        mBinding.nextTv.setOnClickListener(v -> toNextFragment());
        mBinding.topBar.backBtn.setOnClickListener(v -> pop());
        mPupilViewModel.clear();
        checkAISdkFile();
    }

    @Override
    public void toNextFragment() {
        if (!isGrantedCameraPermission()) {
            requestCameraPermission();
            return;
        }
        disableButtonAndEnable(mBinding.nextTv, TimeUnit.SECONDS.toMillis(1));
        toNextFragmentImpl();
    }

    /**
     * The destination after preparation; the strabismus test goes elsewhere.
     */
    protected void toNextFragmentImpl() {
        NavHostFragment.findNavController(PupilPrepareFragment.this).navigate(R.id.action_prepare_to_light);
    }

    @Override
    public String getCameraPermissionTip() {
        return "检测瞳距";
    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mBinding = null;
        super.onDestroyView();
    }
}
