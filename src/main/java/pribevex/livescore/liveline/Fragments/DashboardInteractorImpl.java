package pribevex.livescore.liveline.Fragments;

import android.text.TextUtils;

import com.google.gson.JsonElement;

import pribevex.livescore.liveline.Networks.ListnerApi;
import pribevex.livescore.liveline.Networks.RetrofitsApp;
import pribevex.livescore.liveline.utils.Globals;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a dashboard request and reports back through ListnerApi, tagging each result with errorCode
 * so one listener can tell calls apart.
 */
public class DashboardInteractorImpl {


    public void fetchDashboard(final ListnerApi<JsonElement> callBack, final int errorCode, String methodType, String url){


        Call<JsonElement> fetchQuestionCall = RetrofitsApp.
                getInstance().
                apiServices.
                apiDashboard(methodType,url);

        fetchQuestionCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                Globals.customeLog("DashBoardURL", " "+ response.raw().request().url());

                // Retrofit gives a null body for non-2xx replies. Those, and empty bodies, are
                // reported through the error callback.
                if (response.body() != null) {
                    callBack.onApiSuccess(response.body(),errorCode);
                } else {
                    callBack.onApiError("Something went wrong, Please try again.",errorCode);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable error) {

                // A failure with a null or empty message gets a generic message. Connect and hostname
                // failures get a fixed slow-connection message, and anything else passes the raw
                // message through.
                if (!TextUtils.isEmpty(error.getMessage())){
                    if(error.getMessage().contains("Failed to connect to")){
                        callBack.onApiError("Your Networks connection is too slow, Please check your connection.",errorCode);

                    }else if(error.getMessage().contains("associated with hostname")){
                        callBack.onApiError("Your Networks connection is too slow, Please check your connection.",errorCode);

                    }else {
                        callBack.onApiError(error.getMessage(),errorCode);
                    }

                } else {
                    callBack.onApiError("Something went wrong, Please try again.",errorCode);
                }
            }
        });
    }

}
