/*
 * Sets up the app process at launch and holds navigation back behind interstitial ads. onCreate
 * starts the SDKs, the shared preferences and the Facebook interstitial. It then fetches remote
 * config on a background thread and writes layout values, ad timing, the ad switch and a decrypted
 * home URL into those preferences. The static showAD and loadAdmobInterstitial read those
 * preferences to decide whether to load an ad, start the target intent once the ad loads or fails,
 * and set a shared counter so that AdMob and Facebook take turns. The activity lifecycle callbacks
 * count started activities and record in preferences whether any is visible.
 */
package pribevex.livescore.liveline;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.crashlytics.android.Crashlytics;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;

import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import pribevex.livescore.liveline.utils.Globals;
import pribevex.livescore.liveline.utils.SharedInt;
import pribevex.livescore.liveline.utils.SharedUtils;
import pribevex.livescore.liveline.utils.Utils;

import unnamed.MatchHelpers;

/**
 * Registers itself as the lifecycle listener in onCreate, so the start and stop counters run for
 * every activity in the process. Most state sits in static fields so the static ad helpers can
 * reach it without an instance, which means those helpers depend on onCreate having run first.
 */
public class ApplicationController extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Assigned in onCreate as the private "MyPref" file. showAD and loadAdmobInterstitial read it
     * with no null check, so calling them before onCreate throws a NullPointerException.
     */
    public static SharedPreferences pref;
    @SuppressLint("StaticFieldLeak")
    public static ApplicationController mApplicationInstance;
    @SuppressLint("StaticFieldLeak")
    public static RequestManager mInstance;

    /**
     * Holds the AdMob interstitial from the most recent load. Each load replaces it, and the load
     * callbacks read the field rather than a local variable, so they act on whatever ad is current
     * when they fire.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    @SuppressLint("StaticFieldLeak")
    public static com.facebook.ads.InterstitialAd interstitialAdFB;
    /**
     * Raw ad interval string from remote config; it is cleared to empty when it does not parse,
     * and that tells the save step to skip writing ad_time.
     */
    public String adtime;
    public int ad_time;

    public FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Number of activities currently between onStart and onStop; it goes from 0 to 1 when the app
     * becomes visible and back to 0 when it is hidden.
     */
    public int visibile;

    /**
     * Derives an AES key by hashing the UTF-8 bytes of the input with SHA-256, which gives 32
     * bytes and so a 256-bit key. The same input string always yields the same key.
     */
    private SecretKeySpec generatekey(String dl) throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        byte[] key = (dl).getBytes("UTF-8");
        sha.update(key, 0, key.length);
        byte[] digest = sha.digest();

        return new SecretKeySpec(digest, "AES");
    }

    public static ApplicationController getApplicationInstance() {
        // The application object created here was not started by the platform; this path only runs
        // if the method is called before onCreate has assigned the field.
        if (mApplicationInstance == null) {
            mApplicationInstance = new ApplicationController();
        }
        return mApplicationInstance;
    }

    public static RequestManager getGlideInstance() {
        // Built with the application instance as its context, so the request manager follows the
        // application lifecycle rather than any single activity.
        if (mInstance == null) {
            mInstance = Glide.with(getApplicationInstance());
        }
        return mInstance;
    }

    public static void initFBInterstitial(Context context) {
        // Only constructs the ad object with the placement id from resources; loading happens
        // later in showAD.
        interstitialAdFB = new com.facebook.ads.InterstitialAd(context, context.getString(R.string.fb_inter));
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can be loaded when the SDKs are started.
        MultiDex.install(getApplicationContext());
    }

    /**
     * Decrypts the R.string.getGoogleID resource with a key derived from the data argument.
     * onCreate passes the live_value remote config string, so the result depends on that value.
     * Any exception from key derivation or decryption propagates to the caller.
     */
    public String getHOMEURL(Context context, String data) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(data);
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

        byte[] decodedValue = MatchHelpers.decryptResourceString(context, R.string.getGoogleID, 0, cipher);
        // The decrypted bytes are turned into text using the platform default charset.
        return new String(decodedValue);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the change from 0 to 1 writes the flag. For example, if A starts (1, writes true),
        // then B starts (2, no write), then A stops (1), then B stops (0, writes false), the
        // preference is written twice instead of four times.
        visibile++;
        if (visibile == 1) {
            Utils.putBooleanValueInSharedPreference(this, "activity_visible_or_not", true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        visibile--;
        // Reaching 0 means no activity of the app is started, so the app is recorded as not
        // visible.
        if (visibile == 0) {
            Utils.putBooleanValueInSharedPreference(this, "activity_visible_or_not", false);
        }
    }

    /*    Loads an AdMob interstitial before starting the intent when ads are enabled */
    public static void loadAdmobInterstitial(final Intent intent, final Activity activity) {

        // A missing flag defaults to false, which skips the ad and starts the intent at once.
        boolean liveLineAdStatus = pref.getBoolean(activity.getString(R.string.live_line_ad_status), false);

        if (liveLineAdStatus) {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);
            mInterstitialAd.setAdUnitId(activity.getResources().getString(R.string.splash_interstitial_full_screen));

            // The dialog cannot be cancelled and only the load callbacks dismiss it, so it stays
            // on screen until the ad either loads or fails.
            final CustomProgressDialog progressDialog = new CustomProgressDialog(activity, "Showing Ad...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            // Both outcomes start the intent and set ADS to 2, so the next showAD call takes the
            // Facebook branch whether or not this ad was shown.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(int adError) {
                    try {
                        // Exceptions from dismiss are swallowed so that navigation still happens
                        // even if the dialog's window is already gone.
                        progressDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                    activity.startActivity(intent);
                    SharedUtils.set(SharedInt.ADS, 2);
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdOpened() {
                }


                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdLoaded() {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                    // The intent is started before the ad is shown, so the interstitial appears
                    // over the new screen.
                    activity.startActivity(intent);
                    // Because the field is shared, a later load may have replaced it by the time
                    // this callback runs; isLoaded then decides whether anything is shown.
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    SharedUtils.set(SharedInt.ADS, 2);
                }

            });

            if (mInterstitialAd != null) {
                // The test device ids come from string resources; requests from those devices are
                // served as test ads.
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice(activity.getString(R.string.SamsungTest))
                        .addTestDevice(activity.getString(R.string.LYFTest))
                        .addTestDevice(activity.getString(R.string.Oppotest))
                        .addTestDevice(activity.getString(R.string.Oppotest))
                        .build();

                mInterstitialAd.loadAd(adRequest);
            }

        } else {
            activity.startActivity(intent);
        }
    }

    /*   Shows an AdMob or Facebook interstitial, alternating between them, before starting the intent */

    public static void showAD(final Context context, Intent intent) {

        String currentDateandTime;
        // Timestamps have one-second resolution and are parsed back with this same pattern, so
        // differences come out in whole seconds.
        SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        currentDateandTime = sf.format(new Date());

        try {
            boolean liveLineAdStatus = pref.getBoolean(context.getString(R.string.live_line_ad_status), false);
            if (liveLineAdStatus) {
                // When time_ad is false, every call tries to show an ad with no cooldown; when it
                // is true, ads are spaced by ad_time seconds.
                boolean timeAd = pref.getBoolean("time_ad", false);
                if (timeAd) {
                    // Defaults to 40 seconds if remote config never stored a value.
                    int adsTime = pref.getInt("ad_time", 40);
                    // The shared timestamp is first set in onCreate and is only moved forward when
                    // an ad is attempted here.
                    Date date1 = sf.parse(Glob.currentDateandTime);
                    Date date2 = sf.parse(currentDateandTime);

                    long difference = date2.getTime() - date1.getTime();
                    // Integer division truncates. For example, a last ad at 10:00:00 and now
                    // 10:00:45 gives 45000 ms, then 45 seconds, which is at least the default of
                    // 40, so an ad is attempted.
                    long seconds = difference / 1000;

                    if (seconds >= adsTime) {
                        // The timestamp moves before the load starts, so a load that fails still
                        // begins a new cooldown.
                        Glob.currentDateandTime = currentDateandTime;

                        // ADS equal to 1 selects AdMob and any other value selects Facebook. The
                        // AdMob callbacks set it to 2 and the Facebook callbacks set it to 1, so
                        // the two networks alternate on each attempt.
                        if (SharedUtils.get(SharedInt.ADS) == 1) {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                            // Uses the admob_inter unit, which differs from the splash unit that
                            // loadAdmobInterstitial uses.
                            mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_inter));

                            final CustomProgressDialog progressDialog = new CustomProgressDialog(context, "Showing Ad...");
                            progressDialog.setCancelable(false);
                            progressDialog.show();

                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                }

                                @Override
                                public void onAdFailedToLoad(int adError) {
                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception ignored) {
                                    }
                                    context.startActivity(intent);
                                    SharedUtils.set(SharedInt.ADS, 2);
                                }

                                @Override
                                public void onAdLeftApplication() {
                                }

                                @Override
                                public void onAdOpened() {
                                }


                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onAdImpression() {
                                }

                                @Override
                                public void onAdLoaded() {
                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception ignored) {
                                    }
                                    context.startActivity(intent);
                                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    }
                                    SharedUtils.set(SharedInt.ADS, 2);
                                }

                            });

                            if (mInterstitialAd != null) {
                                AdRequest adRequest = new AdRequest.Builder()
                                        .addTestDevice(context.getString(R.string.SamsungTest))
                                        .addTestDevice(context.getString(R.string.LYFTest))
                                        .addTestDevice(context.getString(R.string.Oppotest))
                                        .addTestDevice(context.getString(R.string.Oppotest))
                                        .build();

                                mInterstitialAd.loadAd(adRequest);
                            }
                        } else {
                            final CustomProgressDialog progressDialog = new CustomProgressDialog(context, "Showing Ad...");
                            progressDialog.setCancelable(false);
                            progressDialog.show();

                            // Setting a new listener replaces the one from the previous call on
                            // this shared ad object, so only the current intent and dialog are
                            // acted on.
                            interstitialAdFB.setAdListener(new InterstitialAdListener() {

                                @Override
                                public void onInterstitialDisplayed(Ad ad) {
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                }


                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                }


                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception ignored) {
                                    }
                                    context.startActivity(intent);
                                    // After a Facebook attempt, success or error, the next attempt
                                    // goes to AdMob.
                                    SharedUtils.set(SharedInt.ADS, 1);
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception ignored) {
                                    }
                                    // The intent is started before show, as in the AdMob branch.
                                    context.startActivity(intent);
                                    if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
                                        interstitialAdFB.show();
                                    }
                                    SharedUtils.set(SharedInt.ADS, 1);
                                }

                            });

                            if (interstitialAdFB != null) {
                                interstitialAdFB.loadAd();
                            }
                        }

                    } else {
                        // The cooldown has not elapsed, so navigation goes ahead with no ad and
                        // the timestamp is left as it was.
                        context.startActivity(intent);
                    }
                } else {
                    // Same alternation as the timed branch, but without the cooldown check and
                    // without updating the shared timestamp.
                    if (SharedUtils.get(SharedInt.ADS) == 1) {
                        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_inter));

                        final CustomProgressDialog progressDialog = new CustomProgressDialog(context, "Showing Ad...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                            }

                            @Override
                            public void onAdFailedToLoad(int adError) {
                                try {
                                    progressDialog.dismiss();
                                } catch (Exception ignored) {
                                }
                                context.startActivity(intent);
                                SharedUtils.set(SharedInt.ADS, 2);
                            }

                            @Override
                            public void onAdLeftApplication() {
                            }

                            @Override
                            public void onAdOpened() {
                            }


                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdImpression() {
                            }

                            @Override
                            public void onAdLoaded() {
                                try {
                                    progressDialog.dismiss();
                                } catch (Exception ignored) {
                                }
                                context.startActivity(intent);
                                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                }
                                SharedUtils.set(SharedInt.ADS, 2);
                            }

                        });

                        if (mInterstitialAd != null) {
                            AdRequest adRequest = new AdRequest.Builder()
                                    .addTestDevice(context.getString(R.string.SamsungTest))
                                    .addTestDevice(context.getString(R.string.LYFTest))
                                    .addTestDevice(context.getString(R.string.Oppotest))
                                    .addTestDevice(context.getString(R.string.Oppotest))
                                    .build();

                            mInterstitialAd.loadAd(adRequest);
                        }
                    } else {
                        final CustomProgressDialog progressDialog = new CustomProgressDialog(context, "Showing Ad...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        interstitialAdFB.setAdListener(new InterstitialAdListener() {

                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }


                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                            }


                            @Override
                            public void onError(Ad ad, AdError adError) {
                                try {
                                    progressDialog.dismiss();
                                } catch (Exception ignored) {
                                }
                                context.startActivity(intent);
                                SharedUtils.set(SharedInt.ADS, 1);
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    progressDialog.dismiss();
                                } catch (Exception ignored) {
                                }
                                context.startActivity(intent);
                                if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
                                    interstitialAdFB.show();
                                }
                                SharedUtils.set(SharedInt.ADS, 1);
                            }

                        });

                        if (interstitialAdFB != null) {
                            interstitialAdFB.loadAd();
                        }
                    }
                }
            } else {
                // Ads are switched off in preferences, so navigation goes ahead directly.
                context.startActivity(intent);
            }
        } catch (ParseException e) {
            // If either timestamp fails to parse, no ad is attempted, but the intent is still
            // started so navigation is not lost.
            e.printStackTrace();
            context.startActivity(intent);
        }
    }


    @Override
    public void onActivityCreated(Activity activityLifecycleCallbacks, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activityLifecycleCallbacks) {
    }

    @Override
    public void onActivityPaused(Activity activityLifecycleCallbacks) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activityLifecycleCallbacks, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activityLifecycleCallbacks) {
    }

    @Override
    public void onCreate() {
        // The order matters: SharedUtils.init comes before any ADS read, the Facebook ad is
        // created before showAD can use it, and pref is assigned before the fetch thread writes to
        // it.
        super.onCreate();

        AdSettings.addTestDevice("0ba78ab7-f781-4ef7-a4a5-6f76adadbb86");
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        // Crash reporting is started early so that failures later in this method are captured.
        Fabric.with(this, new Crashlytics());
        FirebaseApp.initializeApp(this);
        SharedUtils.init(this);
        initFBInterstitial(this);
        // Sets the starting point for the timed cooldown, so with time_ad on, the first timed ad
        // comes only after ad_time seconds from launch.
        Glob.currentDateandTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
        pref = getSharedPreferences("MyPref", MODE_PRIVATE);

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        // A new random int, negative values included, is stored on every launch and overwrites the
        // previous one.
        Utils.putIntValueInSharedPreference(this, "random_number", new Random().nextInt());

        // Registering here is what drives the visibility counter in onActivityStarted and
        // onActivityStopped.
        registerActivityLifecycleCallbacks(this);
        mApplicationInstance = this;

        // The fetch is started from a separate thread; its completion listener, added without an
        // executor, runs on the main thread.
        Thread thread = new Thread(() -> {
            mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled();

            // A cache expiration of 0 makes each launch ask the server for fresh values instead of
            // reusing cached ones.
            mFirebaseRemoteConfig.fetch(0).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    // Fetched values are only returned by getString after activation, so this has
                    // to come before the reads below.
                    mFirebaseRemoteConfig.activateFetched();

                    String criclayout = FirebaseRemoteConfig.getInstance().getString(getString(R.string.cric_value));
                    String livelayout = FirebaseRemoteConfig.getInstance().getString(getString(R.string.live_value));
                    String versionFB = FirebaseRemoteConfig.getInstance().getString(getString(R.string.liveline_version));

                    adtime = FirebaseRemoteConfig.getInstance().getString(getString(R.string.ad_time));

                    // A non-integer value clears adtime, and nothing is written below, so the
                    // stored value or default stays.
                    try {
                        ad_time = Integer.parseInt(adtime);
                    } catch (NumberFormatException e) {
                        adtime = "";
                    }

                    // parseBoolean gives true only for "true" in any letter case; an empty or
                    // missing value gives false.
                    boolean timeAd = Boolean.parseBoolean(FirebaseRemoteConfig.getInstance().getString(getString(R.string.time_ad)));

                    Globals.customeLog("Firebase", " " + criclayout + " LiveLine " + livelayout);
                    // All values are written through one editor and committed together by apply at
                    // the end, so readers never see a partly updated set.
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("cric_value", criclayout);
                    editor.putString("live_value", livelayout);
                    editor.putString("version_FB", versionFB);
                    // Skipped when parsing failed above, so a bad remote value keeps the last
                    // stored interval or the default of 40.
                    if (!adtime.isEmpty()) {
                        editor.putInt("ad_time", ad_time);
                    }
                    editor.putBoolean("time_ad", timeAd);
                    // The ad switch is read as a boolean directly from remote config, and the
                    // result is stored under this key.
                    editor.putBoolean("liveline_ad_status", mFirebaseRemoteConfig.getBoolean(getString(R.string.live_line_ad_status)));

                    try {
                        // Uses the live layout string as the key material; if decryption fails,
                        // the exception is logged and home_url keeps its earlier value while the
                        // other values are still saved.
                        editor.putString("home_url", getHOMEURL(getApplicationContext(), livelayout));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // apply writes to disk asynchronously, and the values are visible to pref
                    // readers at once.
                    editor.apply();
                }
            });
        });
        thread.start();

    }
}
