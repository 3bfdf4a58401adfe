/*
 * Supplies the text of a button for a success state.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

public interface IEyeSuccessStatus
{
    String getButtonText();
}
