/*
 * Requests at runtime the permissions in a list that are not yet granted. It checks each one with
 * PermissionChecker and makes one requestPermissions call with the ones that are denied.
 */
package com.lannevan.eyehealthcare.uitls;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
	/**
	 * 检查并申请尚未授予的权限
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public static void checkAndRequestPermissions(Activity activity, int requestCode, String... permissions) {
		// Sized to the argument count, since at most every requested permission can be missing.
		List<String> missingPermissionList = new ArrayList<>(permissions.length);
		for (String permission : permissions) {
			// Only PERMISSION_DENIED is matched. PermissionChecker returns
			// PERMISSION_DENIED_APP_OP as a different value, so such permissions are not added to
			// the request.
			if (PermissionChecker.checkSelfPermission(activity, permission) ==
					PackageManager.PERMISSION_DENIED) {
				missingPermissionList.add(permission);
			}
		}
		// When everything is already granted, no request is made. The activity then gets no
		// permission result for this requestCode.
		if (!missingPermissionList.isEmpty()) {
			activity.requestPermissions(missingPermissionList.toArray(
					new String[missingPermissionList.size()]), requestCode);
		}
	}
}
