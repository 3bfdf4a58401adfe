// Stand-in for LivePermissions (com.ftd.livepermissions): requests runtime permissions for an
// activity or fragment and delivers one PermissionResult through the returned LiveData. Observe
// it on the main thread; the result is kept, so an observer added later still receives it.
package com.ftd.livepermissions;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class LivePermissions {
    private static final AtomicInteger sNextKey = new AtomicInteger();
    private final FragmentActivity mActivity;

    public LivePermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public LivePermissions(Fragment fragment) {
        mActivity = fragment.requireActivity();
    }

    public LiveData<PermissionResult> request(String permission) {
        return requestArray(permission);
    }

    /** Asks only for the permissions not yet granted; Grant at once if none are missing. */
    public LiveData<PermissionResult> requestArray(String... permissions) {
        final MutableLiveData<PermissionResult> result = new MutableLiveData<>();
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            result.setValue(new PermissionResult.Grant());
            return result;
        }
        ActivityResultRegistry registry = mActivity.getActivityResultRegistry();
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> permissionLauncher = registry.register(
                "LivePermissions#" + sNextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> grants) -> {
                    launcher[0].unregister();
                    result.setValue(toResult(permissions, grants));
                });
        launcher[0] = permissionLauncher;
        permissionLauncher.launch(permissions);
        return result;
    }

    /** Rationale if any refused permission may still be asked for, Deny if none may. */
    private PermissionResult toResult(String[] permissions, Map<String, Boolean> grants) {
        boolean refused = false;
        for (String permission : permissions) {
            if (!Boolean.TRUE.equals(grants.get(permission))) {
                refused = true;
                if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                    return new PermissionResult.Rationale();
                }
            }
        }
        return refused ? new PermissionResult.Deny() : new PermissionResult.Grant();
    }
}
