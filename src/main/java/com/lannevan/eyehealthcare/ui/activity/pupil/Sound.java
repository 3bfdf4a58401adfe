package com.lannevan.eyehealthcare.ui.activity.pupil;

/**
 * A voice prompt in assets (e.g. "audio/too_far.mp3") and its SoundPool id once loaded; -1 until
 * then.
 */
public class Sound {
    private final String mAssetPath;
    private int mSoundId = -1;

    public Sound(String assetPath) {
        mAssetPath = assetPath;
    }

    public String getAssetPath() {
        return mAssetPath;
    }

    public int getSoundId() {
        return mSoundId;
    }

    public void setSoundId(int soundId) {
        mSoundId = soundId;
    }
}
