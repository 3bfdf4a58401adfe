/*
 * Adds three light-level prompts to the IVoice calls: too dark, too blaze and well.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

public interface ILightVoice extends IVoice
{
    void playLightTooDark();

    void playLightTooBlaze();

    void playLightWell();
}
