/*
 * Hosts the four tab holders in one container and switches among them by showing one and hiding
 * the one before. On first start it creates and loads all four tabs. After recreation it finds the
 * tabs the fragment manager restored and restores the selected index from saved state. Menu taps
 * and fragment requests both go through showTab, which keeps current and the menu colours in step.
 */
package com.lannevan.eyehealthcare;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lannevan.eyehealthcare.base.BaseSupportFragment;
import com.lannevan.eyehealthcare.base.InstallBaseActivity;
import com.lannevan.eyehealthcare.databinding.ActivityMainBinding;
import com.lannevan.eyehealthcare.floatView.FloatWindowService;
import com.lannevan.eyehealthcare.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * The home screen: four tabs (home, eye-use statistics, eye tests, "me") over one container.
 * Checks for a new app version once it is shown, and starts the eye-care service when the app may
 * draw over other apps.
 */
public class HomeActivity extends InstallBaseActivity implements BaseSupportFragment.OnFragmentInteractionListener {
    private ActivityMainBinding binding;
    /**
     * Index order matches menus: position i in both arrays is the same tab.
     */
    private final ISupportFragment[] tabs = new ISupportFragment[4];
    private TextView[] menus;
    /**
     * Defaults to 0, the tab loadMultipleRootFragment shows first.
     */
    private int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        menus = new TextView[]{binding.menu0, binding.menu1, binding.menu2, binding.menu3};
        // A found fragment means the tabs were restored after recreation; creating new ones would
        // add duplicates over them.
        tabs[0] = findFragment(HoldMenu0Fragment.class);
        if (tabs[0] == null) {
            tabs[0] = HoldMenu0Fragment.newInstance();
            tabs[1] = HoldMenu1Fragment.newInstance();
            tabs[2] = HoldMenu2Fragment.newInstance();
            tabs[3] = HoldMenu3Fragment.newInstance();
            ((HoldMenu3Fragment) tabs[3]).setItemFragment(fragment -> { });
            // All four tabs are added now; index 0 is shown and the rest are hidden.
            loadMultipleRootFragment(R.id.id_content, 0, tabs);
        } else {
            tabs[1] = findFragment(HoldMenu1Fragment.class);
            tabs[2] = findFragment(HoldMenu2Fragment.class);
            tabs[3] = findFragment(HoldMenu3Fragment.class);
            // Without saved state, current stays 0.
            if (savedInstanceState != null) current = savedInstanceState.getInt("current", 0);
        }
        for (int i = 0; i < menus.length; i++) {
            final int index = i;
            menus[i].setOnClickListener(v -> showTab(index));
        }
        // Colours the menu entry for the shown tab, including a restored one.
        markMenu(current);
        updateApp();
        // If overlay permission is missing, the service is not started from here.
        if (checkAlertWindowsPermission()) startService(new Intent(this, FloatWindowService.class));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("current", current);
    }

    /** The camera is granted: the home tab (Menu0Fragment) opens the scan screen. */
    @Override
    public void takePhoto() {
        // The code 200 must match what the subscriber checks; this activity does not handle the
        // event itself.
        EventBus.getDefault().post(new EventMessage(200));
    }

    public void showTab(int index) {
        // Reselecting the shown tab does nothing, which also avoids showing and hiding the same
        // fragment.
        if (index == current) return;
        // The first argument is shown and the second hidden.
        showHideFragment(tabs[index], tabs[current]);
        current = index;
        markMenu(index);
    }

    private void markMenu(int index) {
        for (int i = 0; i < menus.length; i++) {
            menus[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.colorPrimary : R.color.black3));
        }
    }

    /** Menu0Fragment asks for another tab by its name, e.g. "menu2". */
    @Override
    public void onFragmentInteraction(Uri uri) {
        String name = uri.toString();
        if (name.startsWith("menu")) {
            // "menu2" gives substring "2", opening tab 2; a non-numeric suffix throws
            // NumberFormatException, and an index above 3 throws ArrayIndexOutOfBoundsException.
            showTab(Integer.parseInt(name.substring(4)));
        }
    }
}
