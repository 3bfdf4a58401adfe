/*
 * Adds prompts for a well-done action, an action error and taking off glasses to the IVoice calls.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

public interface IDetectionVoice extends IVoice
{
    void playActionWell();

    void playActionError();

    void playTakeOffEyeGlasses();
}
