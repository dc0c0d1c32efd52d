/*
 * Retrofit endpoint declarations, resolved against the client's base URL. Each call returns the
 * raw JSON as a JsonElement. Poll submission is sent as a form-encoded POST.
 */
package pribevex.livescore.liveline.Networks;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ServicesApi {

    @GET("match/home")
    Call<JsonElement> apiDashboard(@Query("isNews") String isNews, @Query("isSeries") String isSeries);
    @GET("poll/active")
    Call<JsonElement> apiGetPolls();

    @FormUrlEncoded
    @POST("poll/submit")
    Call<JsonElement> apiGivePolls(@Field("predictionType") String predictionType,@Field("pollId") String pollId);
}
