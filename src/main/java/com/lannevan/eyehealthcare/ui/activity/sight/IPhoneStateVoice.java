/*
 * Extends IVoice with one further playback method, playPhoneToStill.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import com.lannevan.eyehealthcare.ui.activity.pupil.IVoice;

public interface IPhoneStateVoice extends IVoice {
    void playPhoneToStill();
}
