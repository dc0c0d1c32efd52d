/*
 * Full-screen splash that moves on to SecondActivity after about 1.5 seconds. It picks one of
 * three Firebase Realtime Database instances from a stored random number and listens for the first
 * child event there, which schedules the switch. Two timer posts do the same, one of them only
 * when offline. The isLaunched flag lets only the first path that sets it start SecondActivity,
 * and each path sets speech_key to false first. It also saves the Firebase instance ID token to
 * preferences, and onDestroy cancels pending posts and the listener.
 */
package pribevex.livescore.liveline.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.utils.Globals;
import pribevex.livescore.liveline.utils.Utils;

public class SplashActivity extends AppCompatActivity {

    /**
     * Set by getFirebaseDb; stays at its previous value, possibly null, if the chosen getInstance
     * call throws.
     */
    public DatabaseReference mDatabase;

    /**
     * Checked and set by all three launch paths. They all run on the main thread, as Handler posts
     * and database callbacks, so no two of them run at once.
     */
    public boolean isLaunched = false;

    /**
     * Created on the main thread, so its posts run there; onDestroy clears its queue so no delayed
     * launch runs after the activity is gone.
     */
    private final Handler mHandler = new Handler();

    public ChildEventListener mValueEventListenerDatabase;

    public DatabaseReference getFirebaseDb() {
        // Java's % keeps the sign of the dividend, so i ranges from -3 to 3 and every value has a
        // case. Example: 7 % 4 = 3 selects FirebaseDb4, and -6 % 4 = -2 selects FirebaseDb3.
        // Remainders 0, 1 and -1 all select FirebaseDb2.
        int randomId = Utils.getIntFromSharedPreference(this, "random_number");
        int i = randomId % 4;
        switch (i) {
            case 0:
            case 1:
            case -1:
                try {
                    mDatabase = FirebaseDatabase.getInstance(Globals.FirebaseDb2(this)).getReference();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
            case -2:
                try {
                    mDatabase = FirebaseDatabase.getInstance(Globals.FirebaseDb3(this)).getReference();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
            case -3:
                try {
                    mDatabase = FirebaseDatabase.getInstance(Globals.FirebaseDb4(this)).getReference();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return mDatabase;
    }

    public void initFireBase() {
        // Detaches a listener left by an earlier call, so only one listener stays attached.
        if (null != mValueEventListenerDatabase) {
            if (null != mDatabase) {
                mDatabase.removeEventListener(mValueEventListenerDatabase);
                mValueEventListenerDatabase = null;
            }
        }

        // addChildEventListener returns the listener it was given, which is kept for later
        // removal. A null mDatabase makes this line throw; onCreate catches that, and the timer
        // post still launches.
        mValueEventListenerDatabase = getFirebaseDb().addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                // onChildAdded fires once for each existing child when the listener attaches, so
                // without this guard one batch would schedule several launches.
                if (!isLaunched) {
                    isLaunched = true;
                    Utils.putBooleanValueInSharedPreference(SplashActivity.this
                            , "speech_key", false);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(SplashActivity.this, SecondActivity.class));
                            finish();
                        }
                    },1500);
                    // Removing the listener after the first child stops callbacks for the
                    // remaining children.
                    mDatabase.removeEventListener(mValueEventListenerDatabase);
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        if (null != mValueEventListenerDatabase) {
            if (null != mDatabase) {
                mDatabase.removeEventListener(mValueEventListenerDatabase);
                mValueEventListenerDatabase = null;
            }
        }

        // Runs independently of the launch, and the token is saved only when the request succeeds.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        Utils.putStringValueInSharedPreference(SplashActivity.this
                                , "prefs_access_token", instanceIdResult.getToken());
                    }
                });


        // When offline, the same 1500 ms launch is posted; with isLaunched, only one of it and the
        // fallback below starts SecondActivity.
        if (!Utils.isNetworkAvailable(this)) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isLaunched) {
                        isLaunched = true;
                        Utils.putBooleanValueInSharedPreference(SplashActivity.this
                                , "speech_key", false);
                        startActivity(new Intent(SplashActivity.this, SecondActivity.class));
                        finish();
                    }
                }
            }, 1500);
        }
        // Fallback in case the database never reports a child
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isLaunched) {
                    isLaunched = true;
                    Utils.putBooleanValueInSharedPreference(SplashActivity.this
                            , "speech_key", false);
                    startActivity(new Intent(SplashActivity.this, SecondActivity.class));
                    finish();
                }
            }
        }, 1500);
        // Any exception while setting up the listener is only logged, and the timer posted above
        // still launches.
        try {
            initFireBase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending Runnable on this handler, including the 1500 ms
        // launches, so a destroyed splash never starts SecondActivity.
        mHandler.removeCallbacksAndMessages(null);
        if (null != mValueEventListenerDatabase && null != mDatabase) {
            mDatabase.removeEventListener(mValueEventListenerDatabase);
            mValueEventListenerDatabase = null;
        }
        super.onDestroy();
    }

}
