/*
 * Settings screen for the rest reminder and the good-night reminder, stored through Config under
 * GuiKey keys. Each switch writes its value as soon as it changes. The reminder time is kept as
 * separate hour and minute ints, where UNSET means no time has been chosen, and showStayNightTime
 * turns them into text. showTimeDialog is the only place that writes the time, and its confirm
 * button also forces the good-night switch on.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.GuiUtils.GuiKey;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.databinding.ActivityUserTimeTeaBinding;
import com.lannevan.eyehealthcare.databinding.StaynightLayoutBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Locale;

/**
 * 用眼休息提醒设置：休息提醒开关、晚安提醒开关与提醒时间；FloatWindowService 读取这些设置。
 */
public class UserTeaTimerAcitivity extends BaseActivity {
    /** FloatWindowService's default for an unset hour/minute, which never matches the clock. */
    private static final int UNSET = 100;
    private ActivityUserTimeTeaBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserTimeTeaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With nothing saved yet, the rest reminder starts on and the good-night reminder starts
        // off.
        binding.switchRest.setChecked(Config.getBoolean(GuiKey.AUTO_REST, true));
        binding.switchRest.setOnCheckedChangeListener((b, checked) -> Config.setBoolean(GuiKey.AUTO_REST, checked));

        binding.autoStaynight.setChecked(Config.getBoolean(GuiKey.AUTO_STAYNIGHT, false));
        binding.autoStaynight.setOnCheckedChangeListener((b, checked) -> {
            Config.setBoolean(GuiKey.AUTO_STAYNIGHT, checked);
            // Switching on without a time asks for one, since an unset time never fires.
            if (checked && Config.getInt(GuiKey.AUTO_STAYNIGHT_H, UNSET) == UNSET) {
                showTimeDialog();
            }
        });
        // Tapping the time row always reopens the picker, whether or not a time is already set.
        binding.rlPerData.setOnClickListener(v -> showTimeDialog());
        showStayNightTime();
    }

    @Override
    protected boolean isOpeninitImmersionBar() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(binding.topView).statusBarDarkFont(true).init();
    }

    private void showStayNightTime() {
        int h = Config.getInt(GuiKey.AUTO_STAYNIGHT_H, UNSET);
        int m = Config.getInt(GuiKey.AUTO_STAYNIGHT_M, UNSET);
        // Only the hour decides whether a time is shown, because the dialog always writes hour and
        // minute together; e.g. 22 and 5 show as 22:05.
        binding.tvPh.setText(h == UNSET ? "未设置" : String.format(Locale.getDefault(), "%02d:%02d", h, m));
    }

    /**
     * Picks the good-night reminder time; confirming saves it and switches the reminder on.
     */
    private void showTimeDialog() {
        StaynightLayoutBinding dialogBinding = StaynightLayoutBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.timePicker.setIs24HourView(true);
        int h = Config.getInt(GuiKey.AUTO_STAYNIGHT_H, UNSET);
        // With no saved hour the picker keeps its own starting value; otherwise it opens at the
        // saved time, with the minute defaulting to 0.
        if (h != UNSET) {
            dialogBinding.timePicker.setHour(h);
            dialogBinding.timePicker.setMinute(Config.getInt(GuiKey.AUTO_STAYNIGHT_M, 0));
        }
        // Cancel leaves the stored time as it was. If the switch was just turned on, it stays on
        // with no time.
        dialogBinding.cancelBtn.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.confirmBtn.setOnClickListener(v -> {
            Config.setInt(GuiKey.AUTO_STAYNIGHT_H, dialogBinding.timePicker.getHour());
            Config.setInt(GuiKey.AUTO_STAYNIGHT_M, dialogBinding.timePicker.getMinute());
            Config.setBoolean(GuiKey.AUTO_STAYNIGHT, true);
            // If this changes the switch, its listener runs again. The hour was saved just above,
            // so it no longer equals UNSET and the dialog does not reopen.
            binding.autoStaynight.setChecked(true);
            showStayNightTime();
            dialog.dismiss();
        });
        dialog.show();
    }
}
