/*
 * Adds prompts for distance too close, too far and matching to the IVoice calls.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

public interface IDistanceVoice extends IVoice
{
    void playDistanceTooClose();

    void playDistanceTooFar();

    void playDistanceMatching();
}
