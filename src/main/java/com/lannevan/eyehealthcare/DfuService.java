/*
 * Supplies the firmware-update service with the activity its notification opens; all of the
 * transfer work happens in DfuBaseService.
 */
package com.lannevan.eyehealthcare;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * Updates the TXA sensor's firmware (Nordic's DFU library); Txa_DFU_Activity starts it through
 * DfuServiceInitiator. A tap on its notification opens NotificationActivity.
 */
public class DfuService extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return NotificationActivity.class;
    }
}
