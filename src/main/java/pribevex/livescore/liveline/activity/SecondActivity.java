/*
 * Start screen that waits for a tap on a ripple view and then opens MainActivity once
 * configuration is loaded. With no home_url stored, a tap instead runs getData, which fetches
 * Firebase Remote Config and writes its values to ApplicationController.pref, including home_url,
 * decrypted from a string resource with an AES key derived from the fetched live value. Once
 * home_url exists, a stored ad flag decides whether a tap shows an interstitial ad before opening
 * MainActivity or opens it at once. MainActivity is started for result, and a RESULT_OK return
 * also closes this screen. A NetworkReceiver is registered between onResume and onPause.
 */
package pribevex.livescore.liveline.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.andexert.library.RippleView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import pribevex.livescore.liveline.ApplicationController;
import pribevex.livescore.liveline.CustomProgressDialog;
import pribevex.livescore.liveline.Networks.NetworkReceiver;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.utils.Globals;
import pribevex.livescore.liveline.utils.SharedInt;
import pribevex.livescore.liveline.utils.SharedUtils;

import unnamed.MatchHelpers;

public class SecondActivity extends AppCompatActivity {
    public RippleView rippleView;
    public FirebaseRemoteConfig mFirebaseRemoteConfig;
    public CustomProgressDialog customProgressDialog;
    /**
     * adtime holds the raw fetched string and ad_time its parsed value; ad_time is written to
     * preferences only while adtime is non-empty after parsing.
     */
    public String adtime;
    public int ad_time;
    public NetworkReceiver mNetworkBroadcastReceiver;
    public InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        // Reused by getData, which shows it during the Remote Config fetch and dismisses it when
        // the fetch completes, whether or not it succeeded.
        customProgressDialog = new CustomProgressDialog(this, "Please Wait...");
        customProgressDialog.setCancelable(false);

        // Only a warning: the ripple listener is still set up, and each tap checks connectivity
        // again.
        if (!Globals.isNetworkConnected(SecondActivity.this)) {
            Globals.showNetConnectionDialog(SecondActivity.this);
        }
        rippleView = (RippleView) findViewById(R.id.rippleView);

        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                final Intent intent = new Intent(SecondActivity.this, MainActivity.class);
                if (Globals.isNetworkConnected(SecondActivity.this)) {
                // With no home_url stored, this tap only starts the config fetch and does not open
                // MainActivity; the user must tap again after the fetch completes.
                if (TextUtils.isEmpty(ApplicationController.pref.getString("home_url", ""))) {
                    getData();
                } else {
                    if (ApplicationController.pref.getBoolean(getString(R.string.live_line_ad_status), false)) {
                        //To show interstitial Ad
                        mInterstitialAd = new InterstitialAd(SecondActivity.this);
                        mInterstitialAd.setAdUnitId(getResources().getString(R.string.splash_interstitial_full_screen));
                        // Shown while the ad loads. Both the failure and the loaded callbacks
                        // dismiss it inside a try block, so an exception from dismissing cannot
                        // stop MainActivity from starting.
                        final CustomProgressDialog adProgressDialog = new CustomProgressDialog(SecondActivity.this, "Showing Ad...");
                        adProgressDialog.setCancelable(false);
                        adProgressDialog.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                            }

                            @Override
                            public void onAdLeftApplication() {
                            }

                            @Override
                            public void onAdOpened() {
                            }

                            @Override
                            public void onAdFailedToLoad(int e) {
                                try {
                                    adProgressDialog.dismiss();
                                } catch (Exception ignored) {
                                }
                                // A failed ad load still opens MainActivity, so a missing ad never
                                // blocks the user.
                                startActivityForResult(intent, 1212);
                                SharedUtils.set(SharedInt.ADS, 2);
                            }

                            @Override
                            public void onAdLoaded() {
                                try {
                                    adProgressDialog.dismiss();
                                } catch (Exception ignored) {
                                }
                                // MainActivity is started before show(), so the ad opens on top of
                                // it and onAdClosed has nothing left to do.
                                startActivityForResult(intent, 1212);
                                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                }
                                // ADS is set to 2 whether the ad loaded or failed to load.
                                SharedUtils.set(SharedInt.ADS, 2);
                            }


                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdImpression() {

                            }
                        });

                        if (mInterstitialAd != null) {
                            // Several devices named in string resources are registered as test
                            // devices on this request.
                            AdRequest interstitialRequest = new AdRequest.Builder().addTestDevice(getString(R.string.SamsungTest)).addTestDevice(getString(R.string.LYFTest)).addTestDevice(getString(R.string.Oppotest)).addTestDevice(getString(R.string.Oppotest)).build();
                            mInterstitialAd.loadAd(interstitialRequest);
                        }
                    } else {
                        // With the ad flag off, the tap goes straight to MainActivity.
                        startActivityForResult(intent, 1212);
                    }
                }
                } else {
                    Globals.showNetConnectionDialog(SecondActivity.this);
                }

            }
        });
    }


    /**
     * Hashes the UTF-8 bytes of pass with SHA-256, so the 32-byte digest becomes a 256-bit AES
     * key; the same pass always yields the same key.
     */
    private SecretKeySpec generatekey(String pass) throws Exception {
        MessageDigest sha;
        sha = MessageDigest.getInstance("SHA-256");
        byte[] key = pass.getBytes("UTF-8");
        sha.update(key, 0, key.length);
        byte[] key1 = sha.digest();
        return new SecretKeySpec(key1, "AES");
    }

    public void getData() {

        // The guard is repeated here because setNetworkdetail calls getData directly; once
        // home_url is stored, a call does nothing.
        if (TextUtils.isEmpty(ApplicationController.pref.getString("home_url", ""))) {
            customProgressDialog.show();
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setDeveloperModeEnabled(false)
                    .build();
            mFirebaseRemoteConfig.setConfigSettings(configSettings);
            new Thread(() -> {
                boolean developerModeEnabled = mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled();
                // A cache expiration of 0 seconds asks for fresh values instead of cached ones.
                // The completion listener is added without an executor, so it runs on the main
                // thread, which lets it dismiss the dialog and edit preferences.
                mFirebaseRemoteConfig.fetch(0)
                        .addOnCompleteListener(task -> {
                            customProgressDialog.dismiss();
                            // Only a successful fetch writes the preferences.
                            if (task.isSuccessful()) {
                                // activateFetched makes the fetched values the ones that the
                                // getString calls below return, so it has to come before those
                                // reads.
                                mFirebaseRemoteConfig.activateFetched();
                                String cric = FirebaseRemoteConfig.getInstance().getString(getString(R.string.cric_value));
                                String live = FirebaseRemoteConfig.getInstance().getString(getString(R.string.live_value));
                                String version = FirebaseRemoteConfig.getInstance().getString(getString(R.string.liveline_version));
                                //Firebase codes for dynamic in-app control of ADs.
                                adtime = FirebaseRemoteConfig.getInstance().getString(getString(R.string.ad_time));

                                // A non-numeric value clears adtime, and nothing is written below, so
                                // the stored value or default stays.
                                try {
                                    ad_time = Integer.parseInt(adtime);
                                } catch (NumberFormatException e) {
                                    adtime = "";
                                }

                                // parseBoolean gives true only for "true" in any letter case; an
                                // empty or any other value stores false.
                                boolean time_ad = Boolean.parseBoolean(FirebaseRemoteConfig.getInstance().getString(getString(R.string.time_ad)));

                                Globals.customeLog("Firebase", " " + cric + " " + "LiveLine " + live);

                                SharedPreferences.Editor edit = ApplicationController.pref.edit();
                                edit.putString("cric_value", cric);
                                edit.putString("live_value", live);
                                edit.putString("version_FB", version);
                                // Example: a fetched "45" parses to 45 and is stored. An empty
                                // string also fails parseInt, so it clears adtime and skips the
                                // write.
                                if (!adtime.isEmpty()) {
                                    edit.putInt("ad_time", ad_time);
                                }
                                edit.putBoolean("time_ad", time_ad);
                                edit.putBoolean("liveline_ad_status", mFirebaseRemoteConfig.getBoolean(getString(R.string.live_line_ad_status)));
                                try {
                                    // If decryption throws, home_url stays unset while the other
                                    // values are still applied below, so the next tap runs getData
                                    // again.
                                    String homeUrl = getHOMEURL(getApplicationContext(), live);
                                    edit.putString("home_url", homeUrl);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // apply updates the in-memory preferences at once and writes to
                                // disk later, so the next tap already sees home_url.
                                edit.apply();
                            }
                        });
            }).start();
        }
    }

    /**
     * Builds an AES cipher in decrypt mode from the key derived from key and hands it to
     * MatchHelpers.decryptResourceString for the string resource. new String then decodes the
     * returned bytes with the platform default charset.
     */
    public String getHOMEURL(Context context, String key) throws Exception {
        SecretKeySpec secretKey = generatekey(key);
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        byte[] decString = MatchHelpers.decryptResourceString(context, R.string.getGoogleID, 0, cipher);
        String refurl = new String(decString);
        return refurl;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1212, which every MainActivity start here uses, closes this screen,
        // and only when MainActivity returns RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1212) {
                finish();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; a new receiver is created on each resume, so
        // the one removed here is the one registered last.
        unregisterReceiver(mNetworkBroadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        mNetworkBroadcastReceiver = new NetworkReceiver(this);
        registerReceiver(mNetworkBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    /**
     * Retries config loading when a connection exists and otherwise shows the connection dialog;
     * getData returns early once home_url is stored.
     */
    public void setNetworkdetail() {
        if (Globals.isNetworkConnected(this)) {

            getData();

        } else {
            Globals.showNetConnectionDialog(this);
        }
    }

}
