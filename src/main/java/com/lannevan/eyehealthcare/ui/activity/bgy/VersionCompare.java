/*
 * Decides whether a server version is newer than the local one. updateAvailable unpacks the server
 * response and calls needUpdate, which strips both strings down to digits and dots before passing
 * them to GuitarUtils.versionCompare.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.model.bgy.BgyVersionBean;

public class VersionCompare {

    /**
     * Deletes every character other than digits and dots: "V1.2.3-beta" becomes "1.2.3", and
     * "1.2b3" becomes "1.23". It also prints the input and the result to standard output.
     */
    private String filterVersion(@NonNull String str) {
        System.out.println("str = " + str);
        String result = str.replaceAll("[^\\d.]", "").trim();
        System.out.println("result = " + result);
        return result;
    }

    private boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Returns false when either input is null or empty, or filters down to empty, as "beta" does.
     * Otherwise it returns true only when versionCompare gives false for the local and server
     * strings.
     */
    public boolean needUpdate(@Nullable String localV, @Nullable String serverV) {
        if (isEmpty(localV) || isEmpty(serverV)) {
            return false;
        }
        String localVersion = filterVersion(localV);
        String serverVersion = filterVersion(serverV);
        boolean update = false;
        if (!isEmpty(localVersion) && !isEmpty(serverVersion)) {
            // Numeric order per dot-separated segment: "1.10" is above "1.9", and "10" above "2".
            update = !GuitarUtils.versionCompare(localVersion, serverVersion);
        }
        return update;
    }

    public boolean updateAvailable(@Nullable BgyVersionBean bean, @Nullable String version) {
        boolean ret = false;
        // The do-while(false) lets each failed check break straight to the return with false: a
        // null bean, an empty version, an unsuccessful response, or null data or newVersion.
        do {
            if (bean == null || TextUtils.isEmpty(version) || !bean.isSuccess()) {
                break;
            }
            BgyVersionBean.BgyVersion data = bean.getData();
            if (data == null) {
                break;
            }
            if (data.newVersion == null) {
                break;
            }
            ret = needUpdate(version, data.newVersion);
        } while (false);
        return ret;
    }
}
