/*
 * Plays a spoken clip for a cricket event, with one enum constant per event, but only while the
 * app's package is among the foreground processes and the top activity is MatchLineActivity. play
 * checks those two conditions, then the isSpeaking flag and the "speech_key" preference, and only
 * then creates a MediaPlayer from the clip for this constant. Each constant keeps its own player
 * in mp, and reset releases it before a new one is made, so one constant never holds two players.
 * Players of different constants are independent, so clips for different events can overlap.
 */
package pribevex.livescore.liveline.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.google.firebase.database.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pribevex.livescore.liveline.ApplicationController;
import pribevex.livescore.liveline.R;

public enum Sounds {
    BALL_CHALU, DOT_BALL, DOUBLE_RUN, FOUR, SINGLE, SIX, THIRD_UMPIRE, THREE_RUNS, WICKET, WIDE_BALL, NO_BALL;
    public MediaPlayer mp;

    /**
     * Collects the first package name of every process reported at IMPORTANCE_FOREGROUND. The
     * HashSet drops duplicates when several processes share a package, and the returned list has
     * no defined order.
     */
    private ArrayList<String> getActivePackages(ActivityManager activityManager) {
        final Set<String> activePackages = new HashSet<>();
        final List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {

            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // Only pkgList[0] is taken, so other packages running in the same process are not
                // counted.
                activePackages.add(processInfo.pkgList[0]);
            }
        }
        return new ArrayList<String>(activePackages);
    }

    /**
     * context supplies the clip resources and the speech preferences, while the ActivityManager
     * comes from the application instance. isSpeaking drives the outcome: "no" releases this
     * constant's player, "yes" replaces it with a new clip when speech is enabled, and any other
     * value changes nothing.
     */
    public final void play(@NotNull Context context, @NotNull String whichTeam,@NotNull String isSpeaking) {
        ActivityManager am = (ActivityManager) ApplicationController.getApplicationInstance().getSystemService(Context.ACTIVITY_SERVICE);

        ArrayList<String> activePackages;

        activePackages = getActivePackages(am);

        boolean background;

        // background ends up true when the app's package is present. With two or more foreground
        // packages it only has to be in the list; with one, it must equal the package ignoring
        // case. For example, ["pribevex.livescore.liveline"] gives true, while an empty list or
        // ["other.app"] gives false.
        if (activePackages.size() > 1) {
            background = activePackages.size() != 0 && activePackages.contains("pribevex.livescore.liveline");
        }else {
            if (activePackages.size() == 0 || !activePackages.get(0).equalsIgnoreCase("pribevex.livescore.liveline")) {
                background = false;
            } else {
                background = true;
            }
        }

        if (background) {  // App is in foreground
            // Takes the first entry of getRunningTasks(1), the task on top, and so expects that
            // list to have at least one entry.
            ActivityManager.RunningTaskInfo rti = am.getRunningTasks(1).get(0);

            // The class name must match exactly; events that arrive while any other screen is on
            // top neither play nor release anything.
            if (rti.topActivity.getClassName().equals("pribevex.livescore.liveline.MatchLin.MatchLineActivity")) {  // you're in your activity
                boolean isPlay;
                if (TextUtils.isEmpty(whichTeam)) {
                    isPlay = false;
                } else {
                    isPlay = true;
                }
                // Releasing here also stops a clip still playing for this constant, even when
                // speech is turned off.
                if (isSpeaking.equalsIgnoreCase("no")) {
                    reset();
                }
                // Both flags are read on every call, so a change in settings takes effect on the
                // next event.
                boolean speechKey = Utils.getBooleanSharedPreference(context, "speech_key");
                boolean maleFemaleVoice = Utils.getBooleanSharedPreference(context, "is_male_speech_key");
                if (isSpeaking.equalsIgnoreCase("yes") && speechKey) {
                    // Releases this constant's previous player before mp is reassigned. Without
                    // this, the old player would keep its resources and could keep playing with no
                    // reference left to stop it.
                    reset();
                    // Each case picks the clip for one constant; a constant with no case here
                    // matches nothing, so it would never sound.
                    switch (this) {
                        case BALL_CHALU:
                            if (maleFemaleVoice) {
                                mp = MediaPlayer.create(context, R.raw.ballstart_female);
                            } else {
                                mp = MediaPlayer.create(context, R.raw.ballstart_female);
                            }
                            // MediaPlayer.create returns null when the player cannot be created,
                            // so the check skips playback instead of throwing.
                            if (mp != null) {
                                    mp.start();
                            }
                            break;
                        case DOT_BALL:
                            if (maleFemaleVoice) {
                                mp = MediaPlayer.create(context, R.raw.dot_female);
                            } else {
                                mp = MediaPlayer.create(context, R.raw.dot_female);
                            }
                            if (mp != null) {
                                    mp.start();
                            }
                            break;
                        case DOUBLE_RUN:
                            if (maleFemaleVoice) {
                                mp = MediaPlayer.create(context, R.raw.double_female);
                            } else {
                                mp = MediaPlayer.create(context, R.raw.double_female);
                            }
                            if (mp != null) {
                                    mp.start();
                            }
                            break;
                        case FOUR:
                            if (maleFemaleVoice) {
                                mp = MediaPlayer.create(context, R.raw.four_female);
                            } else {
                                mp = MediaPlayer.create(context, R.raw.four_female);
                            }
                            if (mp != null) {
                                    mp.start();
                            }
                            break;
                        case SINGLE:
                            if (maleFemaleVoice) {
                                mp = MediaPlayer.create(context, R.raw.single_female);
                            } else {
                                mp = MediaPlayer.create(context, R.raw.single_female);
                            }
                            if (mp != null) {
                                    mp.start();
                            }
                            break;
                        case SIX:
                            if (maleFemaleVoice) {
                                mp = MediaPlayer.create(context, R.raw.six_female);
                            } else {
                                mp = MediaPlayer.create(context, R.raw.six_female);
                            }
                            if (mp != null) {
                                    mp.start();
                            }
                            break;
                        case THIRD_UMPIRE:
                            if (maleFemaleVoice) {
                                mp = MediaPlayer.create(context, R.raw.thirdumpire_female);
                            } else {
                                mp = MediaPlayer.create(context, R.raw.thirdumpire_female);
                            }
                            if (mp != null) {
                                    mp.start();
                            }
                            break;
                        case THREE_RUNS:
                            if (maleFemaleVoice) {
                                mp = MediaPlayer.create(context, R.raw.triple_female);
                            } else {
                                mp = MediaPlayer.create(context, R.raw.triple_female);
                            }
                            if (mp != null) {
                                    mp.start();
                            }
                            break;
                        case WICKET:
                            if (maleFemaleVoice) {
                                mp = MediaPlayer.create(context, R.raw.wicket_female);
                            } else {
                                mp = MediaPlayer.create(context, R.raw.wicket_female);
                            }
                            if (mp != null) {
                                    mp.start();
                            }
                            break;
                        case WIDE_BALL:
                            if (maleFemaleVoice) {
                                mp = MediaPlayer.create(context, R.raw.wide_female);
                            } else {
                                mp = MediaPlayer.create(context, R.raw.wide_female);
                            }
                            if (mp != null) {
                                    mp.start();
                            }
                            break;
                        case NO_BALL:
                            if (maleFemaleVoice) {
                                mp = MediaPlayer.create(context, R.raw.noball_female);
                            } else {
                                mp = MediaPlayer.create(context, R.raw.noball_female);
                            }
                            if (mp != null) {
                                    mp.start();
                            }
                            break;
                    }
                }
            }
        }
    }


    /**
     * reset() stops and releases the player and clears mp. play() creates a fresh player instead
     * of reusing this one.
     */
    public void reset() {
        if (mp != null) {
            mp.reset();
            mp.release();
            // Setting mp to null makes a second reset call skip the block, so release is never
            // called twice on one player.
            mp = null;
        }
    }

}
