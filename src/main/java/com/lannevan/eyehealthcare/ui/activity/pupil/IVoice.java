/*
 * Base calls shared by the voice-prompt interfaces: cancel and a success prompt.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

public interface IVoice
{
    void cancel();
    void playSuccessful();
}
