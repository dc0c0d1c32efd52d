/*
 * Runs the two poll network calls asynchronously through the shared Retrofit service and reports
 * each outcome to a ListnerApi with the request code the caller passed, so one listener can tell
 * the calls apart. Connection and host-lookup failures become one slow-connection message; other
 * failures pass on their own message.
 */
package pribevex.livescore.liveline.Fragments;

import android.text.TextUtils;

import com.google.gson.JsonElement;

import pribevex.livescore.liveline.Networks.ListnerApi;
import pribevex.livescore.liveline.Networks.RetrofitsApp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PollsInteractor {

    public void getPolls(final ListnerApi<JsonElement> listener, final int requestCode) {

        RetrofitsApp.getInstance().apiServices.apiGetPolls().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // An empty body, which Retrofit returns for unsuccessful HTTP responses, is
                // reported through onApiError.
                if (response.body() != null)
                    listener.onApiSuccess(response.body(), requestCode);
                else
                    listener.onApiError("Unable to load polls, Please try again.", requestCode);

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Messages are matched by substring, and "Failed to connect to" and "associated
                // with hostname" give the same text. A null or empty message leads to no callback
                // at all.
                if (!TextUtils.isEmpty(t.getMessage())) {
                    if (t.getMessage().contains("Failed to connect to")) {
                        listener.onApiError("Your Networks connection is too slow, Please check your connection.", requestCode);
                    } else if (t.getMessage().contains("associated with hostname")) {
                        listener.onApiError("Your Networks connection is too slow, Please check your connection.", requestCode);
                    } else {
                        listener.onApiError(t.getMessage(), requestCode);
                    }
                }
            }
        });

    }

    /**
     * The category id is sent as a string together with the poll id. Unlike getPolls, success here
     * depends on the HTTP status, not on whether there is a body.
     */
    public void givePolls(final ListnerApi<JsonElement> listener, int cateId, String poll_id, final int requestCode) {

        RetrofitsApp.getInstance().apiServices.apiGivePolls(String.valueOf(cateId), poll_id).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Forwards even a null body on success; the 116 handler in PollsFragment never reads it.
                if (response.isSuccessful())
                    listener.onApiSuccess(response.body(), requestCode);
                else
                    listener.onApiError("Unable to submit your vote, Please try again.", requestCode);
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Same message mapping as in getPolls, including no callback when the failure
                // message is empty.
                if (!TextUtils.isEmpty(t.getMessage())) {
                    if (t.getMessage().contains("Failed to connect to")) {
                        listener.onApiError("Your Networks connection is too slow, Please check your connection.", requestCode);
                    } else if (t.getMessage().contains("associated with hostname")) {
                        listener.onApiError("Your Networks connection is too slow, Please check your connection.", requestCode);
                    } else {
                        listener.onApiError(t.getMessage(), requestCode);
                    }
                }
            }
        });

    }
}
