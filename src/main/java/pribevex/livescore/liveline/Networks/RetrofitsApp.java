package pribevex.livescore.liveline.Networks;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import pribevex.livescore.liveline.ApplicationController;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The Retrofit client of the app's API, on the base address stored as "home_url". */
public class RetrofitsApp {
    private static RetrofitsApp instance;
    public ServicesApi apiServices;

    private RetrofitsApp() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new NetworkConnectivityCheck(ApplicationController.getApplicationInstance()))
                .build();
        apiServices = new Retrofit.Builder()
                .baseUrl(ApplicationController.pref.getString("home_url", ""))
                .client(client)
                // replies reach the callers on the main thread, as Retrofit does on a device
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ServicesApi.class);
    }

    public static RetrofitsApp getInstance() {
        if (instance == null) {
            instance = new RetrofitsApp();
        }
        return instance;
    }
}
