/*
 * Receives a clicked training list item together with its popPosition.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import com.lannevan.eyehealthcare.model.bgy.BgyTrainListBean;

public interface OnTrainedCallback {
    void onTrainItemClick(int popPosition, BgyTrainListBean data);
}
