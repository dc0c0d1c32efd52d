/*
 * Screen callback that receives a HomeResponse on success or a message on failure, each tagged
 * with an api id.
 */
package pribevex.livescore.liveline.viewCallbacks;

import pribevex.livescore.liveline.Model.homeModel.HomeResponse;
import pribevex.livescore.liveline.callbacks.CommonView;

public interface DashboardView extends CommonView {

    void apiSuccess(HomeResponse data, int api);

    void apiError(String msg, int api);
}
