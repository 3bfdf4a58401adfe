/*
 * Plays voice prompts from the "audio" assets folder. Its lifecycle observer must be registered
 * before use. onCreate builds a MediaPlayer, a main-looper Handler and a one-stream SoundPool
 * preloaded with every file in that folder, and onDestroy releases them. Each play… method maps to
 * one asset path and calls playAudio, or playAudioStopExist to interrupt. Whenever the SoundPool
 * exists it handles playback, and the MediaPlayer path runs only otherwise. A delayed
 * CODE_LIMIT_AUDIO_PLAY message works as a five-second throttle that drops repeat requests.
 * Animation start events are posted only when the MediaPlayer starts; stop events are posted on
 * completion and on cancel.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lannevan.eyehealthcare.event.AnimationEvent;
import com.lannevan.eyehealthcare.ui.activity.sight.IPhoneStateVoice;
import com.lannevan.eyehealthcare.ui.activity.sight.ISightVoice;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class VoiceMediaPlayerViewModel extends AndroidViewModel
        implements IDistanceVoice, IDetectionVoice, ILightVoice, IPhoneStateVoice, ISightVoice, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    /**
     * Used only as a marker: its presence in the Handler queue means a prompt started within the
     * last five seconds.
     */
    public static final int CODE_LIMIT_AUDIO_PLAY = 100;

    private static final long TIME_LIMIT_AUDIO_PLAY = TimeUnit.SECONDS.toMillis(5);


    private MediaPlayer mMediaPlayer;

    @SuppressLint("StaticFieldLeak")
    private Handler mHandler;

    public static final String TAG = "VoiceMediaPlayerViewModel";

    private String mCurrentFileName;

    @SuppressWarnings("FieldCanBeLocal")
    private final LifecycleObserver mLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            // Play calls made before this runs return immediately, because playAudio first checks
            // that mMediaPlayer is not null.
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    int what = msg.what;
                    return TIME_LIMIT_AUDIO_PLAY == what;
                }
            });

            mAssets = getApplication().getAssets();
            // With MAX_SOUNDS at 1 the pool holds a single stream, so playSound stops the previous
            // stream before starting another.
            mSoundPool = new SoundPool(MAX_SOUNDS, AudioManager.STREAM_MUSIC, 0);
            loadSounds();

        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            if (mMediaPlayer != null) {
                mMediaPlayer.setOnPreparedListener(null);
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }

            // Dropping pending throttle messages keeps nothing queued on the main looper after
            // destroy.
            mHandler.removeCallbacksAndMessages(null);

            if (mSoundPool != null) {
                mSoundPool.release();
                mSoundPool = null;
            }
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }

            // A stream id of 0 means no SoundPool stream has started yet.
            if (mSoundPool != null && mStreamId != 0) {
                mSoundPool.stop(mStreamId);
            }
        }
    };

    public VoiceMediaPlayerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 取消当前语音。
     */
    @Override
    public void cancel() {
        // Cancel stops both players and clears the throttle, so the next request plays at once.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
        if (mSoundPool != null && mStreamId != 0) {
            mSoundPool.stop(mStreamId);
        }
        notifyStopAnimation();

        mHandler.removeMessages(CODE_LIMIT_AUDIO_PLAY);
    }

    public LifecycleObserver getLifecycleObserver() {
        return mLifecycleObserver;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        notifyStopAnimation();

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts only once the asynchronous prepare from playAudio finishes; the
        // animation starts with it.
        if (mp != null) {
            mp.start();
            notifyStartAnimation();

        }
    }

    @Override
    public void playActionError() {
        playAudio("audio/action_error.mp3");
    }

    @Override
    public void playActionWell() {
        playAudio("audio/action_well.mp3");
    }

    @Override
    public void playCoverLeftEye() {
        playAudioStopExist("audio/cover_left_eye.mp3");
    }

    @Override
    public void playCoverRightEye() {
        playAudioStopExist("audio/cover_right_eye.mp3");
    }

    @Override
    public void playDistanceMatching() {
        playAudio("audio/matching.mp3");
    }

    @Override
    public void playDistanceTooClose() {
        playAudio("audio/too_close.mp3");
    }

    @Override
    public void playDistanceTooFar() {
        playAudio("audio/too_far.mp3");
    }

    @Override
    public void playHandIdentifyCompleted() {
        playAudioStopExist("audio/sight_identify_completed.mp3");

    }

    @Override
    public void playLightTooBlaze() {
        playAudio("audio/light_blaze.mp3");
    }

    @Override
    public void playLightTooDark() {
        playAudio("audio/light_dark.mp3");
    }

    @Override
    public void playLightWell() {
        playAudio("audio/light_well.mp3");
    }

    @Override
    public void playPhoneToStill() {
        playAudio("audio/phone_still.mp3");
    }

    @Override
    public void playShowEDirection() {
        playAudio("audio/show_e_direction.mp3");
    }

    @Override
    public void playSuccessful() {
        playAudioStopExist("audio/successful.mp3");
    }

    @Override
    public void playTakeOffEyeGlasses() {
        playAudio("audio/take_off_eye_glasses.mp3");
    }

    @Override
    public void playUnKnowDirection() {
        playAudio("audio/un_know_direction_make_a_fist.mp3");
    }

    /**
     * Non-interrupting variant: the request is subject to the five-second throttle.
     */
    private void playAudio(String assetFileName) {
        playAudio(assetFileName, false);
    }

    /**
     * Number of simultaneous sounds
     */
    private static final int MAX_SOUNDS = 1;

    /**
     * The folder from which all sounds are loaded
     */
    private static final String SOUNDS_FOLDER = "audio";

    /**
     * Asset manager used to load the sounds
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private AssetManager mAssets;

    /**
     * SoundPool object
     */
    private SoundPool mSoundPool;

    /**
     * Loaded sounds
     */
    private List<Sound> mSounds = new ArrayList<>();

    /**
     * -1 means nothing has played yet; playSound also refuses this id.
     */
    private int mSoundId = -1;

    /**
     * SoundPool.play returns 0 on failure, so 0 also means no stream to stop.
     */
    private int mStreamId = 0;

    private void playAudioSoundPool(String assetFileName, boolean stopExist) {
        Sound sound = getSoundByName(assetFileName);
        if (sound == null) {
            return;
        }
        int soundId = sound.getSoundId();

        // An interrupting request clears the throttle and always plays, replacing whatever is
        // sounding.
        if (stopExist) {
            mHandler.removeMessages(CODE_LIMIT_AUDIO_PLAY);
            playSound(soundId);
        } else {
            // A different sound plays at once, but the same sound repeats only after the window.
            // If too_close plays at 0 s, a second request at 2 s is dropped, one at 6 s plays, and
            // too_far at 2 s plays and restarts the window.
            if (mSoundId != soundId) {
                playSound(soundId);
            } else if (!mHandler.hasMessages(CODE_LIMIT_AUDIO_PLAY)) {
                playSound(soundId);
            }
        }
    }

    private void playAudioStopExist(String assetFileName) {
        playAudio(assetFileName, true);
    }

    private void playAudio(String assetFileName, boolean stopExist) {
        // This check guards both paths, so even SoundPool playback does nothing before onCreate or
        // after onDestroy.
        if (mMediaPlayer == null) {
            return;
        }
        if (mSoundPool != null) {
            playAudioSoundPool(assetFileName, stopExist);
            return;
        }
        if (stopExist) {
            mHandler.removeMessages(CODE_LIMIT_AUDIO_PLAY);
        }
        // On the MediaPlayer path a pending throttle drops any non-interrupting request, whatever
        // the file.
        if (!stopExist && mHandler.hasMessages(CODE_LIMIT_AUDIO_PLAY)) {
            //正在播放其他音频文件
            return;
        }
        // The throttle is armed before the file is opened, so a request whose asset fails to open
        // still blocks others for five seconds.
        mHandler.sendEmptyMessageDelayed(CODE_LIMIT_AUDIO_PLAY, TIME_LIMIT_AUDIO_PLAY);
        mCurrentFileName = assetFileName;
        // Stop followed by reset returns the player to its idle state, where setDataSource is
        // allowed.
        mMediaPlayer.stop();
        mMediaPlayer.reset();
        AssetManager assetManager = getApplication().getAssets();
        AssetFileDescriptor afd;
        try {
            afd = assetManager.openFd(assetFileName);
        } catch (IOException e) {
            Log.e(TAG, "playAudio: 找不到音频文件 " + assetFileName);
            return;
        }
        try {
            mMediaPlayer.setDataSource(afd);
        } catch (IOException e) {
            Log.e(TAG, "playAudio: 设置音频文件失败 " + assetFileName);
            return;
        }
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        // Preparing asynchronously keeps the caller's thread free; onPrepared then starts
        // playback.
        mMediaPlayer.prepareAsync();
    }

    private void notifyStartAnimation() {
        EventBus.getDefault().post(AnimationEvent.newStartAnimation());
    }

    private void notifyStopAnimation() {
        EventBus.getDefault().post(AnimationEvent.newStopAnimation());
    }

    /**
     * The pool id is stored on the Sound, so getSoundByName can later look it up by asset path.
     */
    private void load(Sound sound) throws IOException {
        AssetFileDescriptor afd = mAssets.openFd(sound.getAssetPath());
        sound.setSoundId(mSoundPool.load(afd, 1));
    }

    /**
     * Loads all the sounds from the sounds folder
     */
    private void loadSounds() {
        String[] soundNames;
        try {
            // list returns names relative to the folder, so the loop rebuilds paths such as
            // "audio/too_far.mp3" to match the strings the play methods pass.
            soundNames = mAssets.list(SOUNDS_FOLDER);
            Log.i(TAG, "Found " + soundNames.length + " sounds");
        } catch (IOException e) {
            Log.e(TAG, "Could not list assets", e);
            return;
        }


        Log.d(TAG, "loadSounds: " + Arrays.toString(soundNames));

        // A file that fails to load is logged and skipped. Requests for it then find no Sound and
        // are silently dropped.
        for (String filename : soundNames) {
            try {
                final StringBuilder assetPath = new StringBuilder();
                assetPath.append(SOUNDS_FOLDER).append('/').append(filename);
                final Sound sound = new Sound(assetPath.toString());
                load(sound);
                mSounds.add(sound);
            } catch (IOException e) {
                Log.e(TAG, "Could not load sound " + filename, e);
            }
        }
    }

    @Nullable
    private Sound getSoundByName(String assetFileName) {
        // Linear scan matching the exact asset path; it returns null when the sound was never
        // loaded.
        for (Sound sound : mSounds) {
            if (TextUtils.equals(assetFileName, sound.getAssetPath())) {
                return sound;
            }
        }
        return null;
    }

    private void playSound(int soundId) {
        if (mSoundPool == null || soundId == -1) {
            return;
        }
        // Stop is called with the stream id returned by the previous play.
        if (mStreamId != 0) {
            mSoundPool.stop(mStreamId);
        }

        mStreamId = mSoundPool.play(soundId, 1F, 1F, 1, 0, 1F);
        mSoundId = soundId;
        // Re-arms the window to five seconds from this play, even when a previous window was still
        // pending.
        if (mHandler.hasMessages(CODE_LIMIT_AUDIO_PLAY)) {
            mHandler.removeMessages(CODE_LIMIT_AUDIO_PLAY);
        }
        mHandler.sendEmptyMessageDelayed(CODE_LIMIT_AUDIO_PLAY, TIME_LIMIT_AUDIO_PLAY);
    }
}
