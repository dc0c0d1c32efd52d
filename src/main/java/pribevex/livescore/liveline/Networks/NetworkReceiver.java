package pribevex.livescore.liveline.Networks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pribevex.livescore.liveline.activity.SecondActivity;

/** Hands each connectivity change to the entry screen, which fetches the config or asks for a connection. */
public class NetworkReceiver extends BroadcastReceiver {
    public SecondActivity activity;

    public NetworkReceiver(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.setNetworkdetail();
    }
}
