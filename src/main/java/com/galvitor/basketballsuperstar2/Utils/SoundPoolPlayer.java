/*
 * Plays the game's audio by three routes. playBeep builds a throwaway SoundPool for each call,
 * plays the sample once it loads and releases the pool two seconds later. playSound with an id
 * keeps one shared pool for crowd sounds 16 to 18 and caches each sample ID and its latest stream
 * ID, so stopSound can stop it. The single MediaPlayer mPlayer carries either the shuffled music
 * playlist or the wheel tick, so starting one stops the other. playBeep, the crowd playSound and
 * stopSound do nothing when GameOptions.isSound is off, while the MediaPlayer calls do not check
 * it.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.util.SparseIntArray;

import com.galvitor.basketballsuperstar2.Other.game.GameOptions;
import com.galvitor.basketballsuperstar2.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class SoundPoolPlayer
{
    /**
     * Created lazily by the first crowd playSound. stopSound needs it to exist, so a crowd sound
     * must be played before anything is stopped.
     */
    static SoundPool soundPool;
    /**
     * Shared by music and tick playback, and each start releases the previous player.
     */
    private static MediaPlayer mPlayer;
    private static int streamID;
    // Crowd sound code to its loaded sample ID, and sample ID to its latest stream ID.
    private static final SparseIntArray crowdSamples = new SparseIntArray();
    private static final SparseIntArray crowdStreams = new SparseIntArray();


    public static void pauseSound()
    {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    public static int playBeep(final Context context, int beep)
    {
        if (!(GameOptions.isSound(context))) {
            return 0;
        }

        // Held in a one-element array so the listener and the delayed runnable can release and
        // clear the same pool.
        final SoundPool[] sp = new SoundPool[1];
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        sp[0] = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .build();
        // One-shot pool: plays once loaded, then releases itself after two seconds
        sp[0].setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            // Full volume on both sides, priority 1, no loop, rate 0.99.
            sp[0].play(sampleId, 1, 1, 1, 0, 0.99f);

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sp[0].release();
                    sp[0] = null;
                }
            }, 2000);

        });
        // Returns the sample ID from load for codes 0 to 15, and 0 for any other code or when
        // sound is off.
        switch (beep) {
            case 0:
                return sp[0].load(context, R.raw.counter,1);
            case 1:
                return sp[0].load(context, R.raw.error,1);
            case 2:
                return sp[0].load(context, R.raw.yes,1);
            case 3:
                return sp[0].load(context, R.raw.no,1);
            case 4:
                return sp[0].load(context, R.raw.header,1);
            case 5:
                return sp[0].load(context, R.raw.cashregister,1);
            case 6:
                return sp[0].load(context, R.raw.levelup1,1);
            case 7:
                return sp[0].load(context, R.raw.levelup2,1);
            case 8:
                return sp[0].load(context, R.raw.wheeltick,1);
            case 9:
                return sp[0].load(context, R.raw.flash0,1);
            case 10:
                return sp[0].load(context, R.raw.whoosh1,1);
            case 11:
                return sp[0].load(context, R.raw.whoosh2,1);
            case 12:
                return sp[0].load(context, R.raw.whistle1quietest,1);
            case 13:
                return sp[0].load(context, R.raw.whistle2quietest,1);
            case 14:
                return sp[0].load(context, R.raw.gamebuzzer1,1);
            case 15:
                return sp[0].load(context, R.raw.gamebuzzer2,1);
        }
        return 0;
    }

    /**
     * Codes 14 and 15 go to playBeep, and codes 16 to 18 go to the crowd playSound.
     */
    static public int SOUND_EFFECT_GAME_BUZZER_1 = 14;
    static public int SOUND_EFFECT_GAME_BUZZER_2 = 15;
    static public int SOUND_EFFECT_GAME_CROWD_1 = 16;
    static public int SOUND_EFFECT_GAME_CROWD_2 = 17;
    static public int SOUND_EFFECT_GAME_CROWD_3 = 18;

    public static int playSound(final Context context, int id) {
        if (!(GameOptions.isSound(context))) {
            return 0;
        }

        if (soundPool==null) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setAudioAttributes(audioAttributes)
                    .build();
            soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
                // The first play happens here once the sample finishes loading. The stream ID is
                // stored under the sample ID for stopSound.
                crowdStreams.put(sampleId, soundPool.play(sampleId, 1, 1, 1, 0, 0.99f));
            });
        }

        int loaded = crowdSamples.get(id);
        if (loaded != 0) {
            // A replay overwrites the stored stream ID, so stopSound reaches only the newest
            // stream of that sample.
            crowdStreams.put(loaded, soundPool.play(loaded, 1, 1, 1, 0, 0.99f));
            return loaded;
        }

        // The first call for each sound loads it and later calls replay it. The return value is
        // its sample ID, which stopSound accepts. Ids other than 16 to 18 return 0.
        switch (id) {
            case 16:
                return loadCrowd(context, id, R.raw.gamecrowd1);
            case 17:
                return loadCrowd(context, id, R.raw.gamecrowd2);
            case 18:
                return loadCrowd(context, id, R.raw.gamecrowd3);

        }
        return 0;
    }

    private static int loadCrowd(Context context, int id, int resId) {
        int sampleId = soundPool.load(context, resId, 1);
        // Recorded before loading finishes, so the next call for this sound takes the replay
        // branch instead of loading again.
        crowdSamples.put(id, sampleId);
        return sampleId;
    }

    public static void stopSound(final Context context, int sampleId) {
        if (!(GameOptions.isSound(context))) {
            return;
        }
        // Maps the sample ID back to its latest stream. A sample that was never played gives
        // stream 0.
        soundPool.stop(crowdStreams.get(sampleId));
    }

    /**
     * Ten track keys. restartMusic shuffles them, and currentMusic is an index into this list.
     */
    private static ArrayList<String> soundList =  new ArrayList<>(Arrays.asList("0","1","2","3","4", "5","6","7","8","9"));
    public static int currentMusic = 0;

    private static int getMusic(String music) {
        switch (music) {
            default:
            // An unmatched key falls through to the first track.
            case "0":
                return R.raw.gamemusic1;
            case "1":
                return R.raw.gamemusic2;
            case "2":
                return R.raw.gamemusic3;
            case "3":
                return R.raw.gamemusic4;
            case "4":
                return R.raw.gamemusic5;
            case "5":
                return R.raw.gamemusic6;
            case "6":
                return R.raw.gamemusic7;
            case "7":
                return R.raw.gamemusic8;
            case "8":
                return R.raw.gamemusic9;
            case "9":
                return R.raw.gamemusic10;
        }
    }

    private static long getSoundDuration(Context context, int id) {
        MediaPlayer mp = MediaPlayer.create(context, id);
        // Duration in milliseconds, read from a player created just for this lookup.
        long duration = mp.getDuration();
        return duration;
    }


    public static void playSound(Context context) {
        // The previous player is stopped and released before the next one is created.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        mPlayer = MediaPlayer.create(context, getMusic(soundList.get(currentMusic)));
        mPlayer.start();
        // Advance to the next track in the playlist when the current one ends
        mPlayer.setOnCompletionListener(player -> {
            // Wraps around: with ten tracks, index 9 advances to 0 and the playlist repeats.
            currentMusic = (currentMusic+1) % soundList.size();
            playSound(context);
        });

    }

    public static void playTick(Context context) {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        // Takes over mPlayer, so any music stops and no completion handler restarts it.
        mPlayer = MediaPlayer.create(context, R.raw.wheeltick);
        mPlayer.start();

    }

    public static void release() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    public static void restartMusic(Context context) {
        // Each restart plays a fresh random order from the first entry.
        Collections.shuffle(soundList);
        currentMusic = 0;
        playSound(context);
    }

    public static void resumeSound() {
        // Acts only when a player exists and is not already playing.
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.start();
        }
    }

    public static void startPlayingSoundRepeatedly(final Context context, final int id) {
        final MediaPlayer[] mp = new MediaPlayer[1];
        // A player separate from mPlayer, so music keeps running. It plays the resource once and
        // releases itself on completion, and a null from create skips playback.
        mp[0] = MediaPlayer.create(context, id);

        if (mp[0] != null) {
            mp[0].setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (mp[0] != null) {
                        mp[0].release();
                        mp[0] = null;
                    }
                }
            });

            mp[0].start();
        }
    }

}
