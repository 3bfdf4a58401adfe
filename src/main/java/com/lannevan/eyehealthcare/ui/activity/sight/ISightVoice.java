/*
 * Extends IVoice with five no-argument playback methods for prompts in the sight test flow.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import com.lannevan.eyehealthcare.ui.activity.pupil.IVoice;

public interface ISightVoice extends IVoice {
    void playShowEDirection();
    void playCoverLeftEye();
    void playCoverRightEye();
    void playHandIdentifyCompleted();
    void playUnKnowDirection();
}
