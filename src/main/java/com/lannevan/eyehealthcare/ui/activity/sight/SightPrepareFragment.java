/*
 * Shows the screen before a sight test and gets the shared sight model ready. On view creation it
 * takes the activity-scoped SightViewModel, clears it, and runs its init on an IO thread. If init
 * throws, the next button is disabled and a toast is shown on the main thread. Tapping next first
 * checks camera permission, then briefly locks the button and navigates to the method
 * introduction. The back button pops.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.databinding.FragmentSightPrepareBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.BasePrepareFragment;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SightPrepareFragment extends BasePrepareFragment {
    public static final String TAG = "PrepareSightFragment";

    /**
     * Holds the subscription created by checkAISdkFile.
     */
    private Disposable mDisposable;
    private FragmentSightPrepareBinding mBinding;
    private SightViewModel mSightViewModel;


    /**
     * Runs SightViewModel.init() on Schedulers.io() and handles the outcome on the main thread.
     * The success consumer does nothing, so only a thrown error has a visible effect.
     */
    private void checkAISdkFile(){
        mDisposable= Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                if (mSightViewModel!=null){
                    mSightViewModel.init();
                }

                // Reached only when init returns normally; an exception thrown inside subscribe is
                // routed by Single.create to the error consumer below.
                emitter.onSuccess(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The result arrives asynchronously, so the view may already be destroyed and
                // mBinding cleared by onDestroyView.
                if(mBinding != null){
                    mBinding.nextTv.setEnabled(false);
                    ToastUtil.showToast("库初始化失败");
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {

        // attachToRoot is false because the fragment framework attaches the returned root itself.
        mBinding = FragmentSightPrepareBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to requireActivity() makes this the same instance that SightResultFragment
        // obtains in the same activity.
        mSightViewModel =new ViewModelProvider(requireActivity()).get(SightViewModel.class);
        mBinding.nextTv.setOnClickListener(v -> {
            toNextFragment();
        });
        mBinding.topBar.backBtn.setOnClickListener(v -> {
            pop();
        });
        // Clearing happens before checkAISdkFile, so init always runs on a freshly cleared model.
        mSightViewModel.clear();
        checkAISdkFile();
    }

    @Override
    public void toNextFragment() {
        //先检查相机权限有没有
        if (!isGrantedCameraPermission()) {
            // Returns without navigating, so this tap ends after the permission request.
            requestCameraPermission();
            return;
        }
        // Locks the next button for 1000 ms so a quick double tap cannot start the navigation
        // twice.
        disableButtonAndEnable(mBinding.nextTv, TimeUnit.SECONDS.toMillis(1));
        //通过NavController导航到下一级的fragment
        NavHostFragment.findNavController(SightPrepareFragment.this).navigate(
                SightPrepareFragmentDirections.actionPrepareToMethodIntroduceFragment());
    }

    @Override
    public String getCameraPermissionTip() {
        // Text handed to BasePrepareFragment for its camera permission tip.
        return "检测视力";
    }

    @Override
    public void onDestroyView() {
        // Drops view references; checkAISdkFile's error handler checks for this null before
        // touching views.
        mBinding = null;
        super.onDestroyView();
    }
}
