/*
 * Builds a fragment pager whose page count comes from the title array. Three fragments are offered
 * only when the type string equals EyeInfoMoreActivity2.titleEye. For that type, positions 0, 1
 * and 2 give the approve, myopia and eye-care fragments, and the last two come from the
 * ui.activity package.
 */
package com.lannevan.eyehealthcare.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lannevan.eyehealthcare.EyeInfoMoreActivity2;
import com.lannevan.eyehealthcare.GuiUtils.ActivityLauncherUtils;
import com.lannevan.eyehealthcare.fregm.FragmentEyeinfoApprove;
import com.lannevan.eyehealthcare.ui.activity.FragmentEyeinfoEyeCare;
import com.lannevan.eyehealthcare.ui.activity.FragmentEyeinfoMyopia;

public class EyeinfoMoreAdapter extends FragmentPagerAdapter {
    private String[] mTitle;
    private String type;
    private ActivityLauncherUtils launcherUtils;
    private Context context;

    public EyeinfoMoreAdapter(FragmentManager fm, String[] mTitle, String type, ActivityLauncherUtils launcherUtils, Context context) {
        super(fm);
        this.mTitle = mTitle;
        this.type = type;
        this.launcherUtils = launcherUtils;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {

        // The type is compared by equals, so a null type throws. Any other type, for example a
        // non-eye title with three tabs, makes every one of the three pages the approve fragment.
        if (mTitle.length>0&& type.equals(EyeInfoMoreActivity2.titleEye)){
            if (position== 0){
                return FragmentEyeinfoApprove.Instance(launcherUtils);
            }else if (position==1){
                return FragmentEyeinfoMyopia.Instance(launcherUtils);
            }else if (position==2){
                return FragmentEyeinfoEyeCare.Instance(launcherUtils);
            }

        }
        return FragmentEyeinfoApprove.Instance(launcherUtils);
    }

    /**
     * The count follows the title array length alone, whatever the type.
     */
    @Override
    public int getCount() {
        return mTitle.length;
    }

}
