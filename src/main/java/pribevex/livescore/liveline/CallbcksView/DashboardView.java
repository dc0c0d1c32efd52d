/*
 * Callback contract for a dashboard screen: it receives either a parsed HomeResponse or an error
 * string, each tagged with the calling apiCode.
 */
package pribevex.livescore.liveline.CallbcksView;

import pribevex.livescore.liveline.Model.homeModel.HomeResponse;
import pribevex.livescore.liveline.callbacks.CommonView;

public interface DashboardView extends CommonView {

    void apiSuccess(HomeResponse response, int apiCode);

    void apiError(String error, int apiCode);
}
