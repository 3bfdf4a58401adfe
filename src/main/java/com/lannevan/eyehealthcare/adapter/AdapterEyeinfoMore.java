/*
 * Builds a three-page fragment pager. Each page's fragment is created from the shared launcher
 * helper, and the title array decides how many pages exist. Positions 0, 1 and 2 map to the
 * approve, myopia and eye-care fragments. Any other position falls back to the approve fragment.
 */
package com.lannevan.eyehealthcare.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lannevan.eyehealthcare.GuiUtils.ActivityLauncherUtils;
import com.lannevan.eyehealthcare.fregm.FragmentEyeinfoApprove;
import com.lannevan.eyehealthcare.fregm.FragmentEyeinfoEyeCare;
import com.lannevan.eyehealthcare.fregm.FragmentEyeinfoMyopia;

public class AdapterEyeinfoMore extends FragmentPagerAdapter {
    private String[] mTitle;
    private String type;
    private ActivityLauncherUtils launcherUtils;
    private Context context;


    public AdapterEyeinfoMore(FragmentManager fm, String[] mTitle, String type, ActivityLauncherUtils launcherUtils, Context context) {
        super(fm);
        this.mTitle = mTitle;
        this.type = type;
        this.launcherUtils = launcherUtils;
        this.context = context;
    }

    /**
     * A new fragment instance is created on each call. With five titles, positions 3 and 4 both
     * land on the fallback and show the approve fragment again.
     */
    @Override
    public Fragment getItem(int position) {

        if (mTitle.length>0){
            if (position==0){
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
     * The page count comes only from the title array, so titles and positions must line up. A
     * zero-length array gives an empty pager.
     */
    @Override
    public int getCount() {
        return mTitle.length;
    }

}
