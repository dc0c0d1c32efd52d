/*
 * Callbacks an API caller reports to: JSON success or error text, tagged by call type, plus
 * progress.
 */
package pribevex.livescore.liveline.callbacks;

import com.google.gson.JsonElement;

public interface CommonInterface {

    void apiSuccess(JsonElement response, int callingType, String dataType);

    void apiError(String error, int callingType, String dataType);

    void showProgress(boolean requestingApi);
}
