/*
 * OkHttp interceptor that stops a request before it is sent when the device reports no active
 * network. Otherwise it passes the request on unchanged.
 */
package pribevex.livescore.liveline.Networks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkConnectivityCheck implements Interceptor {
    public Context mContext;

    public NetworkConnectivityCheck(Context context) {
        mContext = context;
    }

    /**
     * Tests only that an active network exists, not that any server is reachable; a null
     * NetworkInfo counts as offline.
     */
    @SuppressLint("WrongConstant")
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        return (netInfo != null);
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        // Thrown as an IOException, so OkHttp reports it to the caller as an ordinary network
        // failure whose message is the text below.
        if (!isOnline(mContext)) {
            throw new NoConnectivityException();
        }

        Request.Builder builder = chain.request().newBuilder();
        return chain.proceed(builder.build());

    }

    public class NoConnectivityException extends IOException {
        @Override
        public String getMessage() {
            return "Please check internet connection.";
        }
    }
}
