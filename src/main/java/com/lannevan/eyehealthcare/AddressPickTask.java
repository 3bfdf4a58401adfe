/*
 * Builds a two-wheel province and city popup and hands the pick to a Callback. Call setCallback
 * before execute, because execute reads the callback and builds the picker at once; setEnable
 * works before or after. The picker works on its own copy of the province list, so an extra
 * leading entry never changes the shared known list. The whole selection is two indexes into lists
 * that cities() rebuilds on demand.
 */
package com.lannevan.eyehealthcare;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.popup.ConfirmPopup;
import cn.qqtheme.framework.widget.WheelView;

import com.lannevan.eyehealthcare.data.CityCHS;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Province and city picker over the CityCHS lists. execute(province, city) opens it on that pair; a
 * province not in the lists (such as the "select province" prompt) is shown as an extra first entry
 * with the given city as its only city, and submit is disabled while it is selected. CityCHS stops
 * at the city, so the county passed to the callback is always null.
 */
public class AddressPickTask {
    private final Activity activity;
    private final CityCHS data = new CityCHS();
    /**
     * Built once from CityCHS. Every membership test below uses it, so a province counts as valid
     * only if it is listed here.
     */
    private final List<String> known = Arrays.asList(data.getProvinces());
    private Callback callback;
    /**
     * Held so that a later execute applies it; before execute, setEnable only stores it.
     */
    private boolean enable = true;
    private AddressPicker picker;

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    /** Accepted for callers that hide the county column; the picker never has one. */
    public void setHideCounty(boolean hideCounty) {
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Whether submit starts enabled. */
    public void setEnable(boolean enable) {
        this.enable = enable;
        if (picker != null) {
            picker.setSubmitEnable(enable);
        }
    }

    /** params: the province and the city to open on. */
    public void execute(String... params) {
        // With no provinces there is nothing to pick, so execute reports failure and shows
        // nothing.
        if (known.isEmpty()) {
            if (callback != null) {
                callback.onAddressInitFailed();
            }
            return;
        }
        String province = params.length > 0 ? params[0] : "";
        String city = params.length > 1 ? params[1] : "";
        // Each execute builds a fresh picker and replaces the one setEnable would reach.
        picker = new AddressPicker(activity, province, city);
        // Submit needs both the flag and a listed province, so an unlisted starting entry such as
        // the prompt opens with submit disabled.
        picker.setSubmitEnable(enable && known.contains(province));
        picker.show();
    }

    private class AddressPicker extends ConfirmPopup<LinearLayout> {
        /**
         * Copied so that inserting the unlisted province at index 0 leaves known untouched.
         */
        private final List<String> provinces = new ArrayList<>(known);
        private final String otherCity;
        private int provinceIndex;
        private int cityIndex;

        AddressPicker(Activity activity, String province, String city) {
            super(activity);
            otherCity = city;
            if (!known.contains(province)) {
                // Example: with known [A, B], province X gives [X, A, B] and provinceIndex 0.
                provinces.add(0, province);
            }
            provinceIndex = provinces.indexOf(province);
            // A city not in the list gives -1, which is clamped to the first city.
            cityIndex = Math.max(0, cities().indexOf(city));
        }

        private List<String> cities() {
            String province = provinces.get(provinceIndex);
            // A listed province takes its cities from CityCHS; the extra entry has only the city
            // passed to execute.
            return known.contains(province) ? Arrays.asList(data.getCity(province))
                    : Collections.singletonList(otherCity);
        }

        @Override
        protected LinearLayout makeCenterView() {
            WheelView provinceWheel = new WheelView(activity);
            provinceWheel.setCycle(false);
            provinceWheel.setItems(provinces, "", provinceIndex);
            WheelView cityWheel = new WheelView(activity);
            cityWheel.setCycle(false);
            cityWheel.setItems(cities(), "", cityIndex);
            provinceWheel.setOnValueChangedListener((view, oldVal, newVal) -> {
                provinceIndex = newVal;
                // Reset to 0 because the new province's city list may be shorter than the old
                // index.
                cityIndex = 0;
                cityWheel.setItems(cities(), "", 0);
                // On a wheel change, submit depends only on whether the newly selected province is
                // listed.
                setSubmitEnable(known.contains(provinces.get(newVal)));
            });
            cityWheel.setOnValueChangedListener((view, oldVal, newVal) -> cityIndex = newVal);
            LinearLayout layout = new LinearLayout(activity);
            // Zero width with weight 1 gives each wheel an even half of the row.
            layout.addView(provinceWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            layout.addView(cityWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            return layout;
        }

        @Override
        protected void onSubmit() {
            if (callback != null) {
                // Only the names are passed, and both objects are built from the selected strings
                // here.
                callback.onAddressPicked(new Province(provinces.get(provinceIndex)),
                        new City(cities().get(cityIndex)), null);
            }
        }
    }

    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }
}
