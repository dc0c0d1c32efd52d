/*
 * Connects a DashboardView to DashboardInteractorImpl for the dashboard request. callApiDashboard
 * records its flags and, when the network is available, asks the interactor to fetch, passing this
 * presenter as the listener. The interactor reports back through onApiError, which forwards to the
 * view, or onApiSuccess. onApiSuccess parses the JSON with Gson into a HomeResponse, saves each
 * timestamp from its api section as a long in shared preferences, then hands the response to the
 * view.
 */
package pribevex.livescore.liveline.Fragments;

import com.google.gson.JsonElement;

import pribevex.livescore.liveline.Model.homeModel.HomeResponse;
import pribevex.livescore.liveline.Networks.ListnerApi;
import pribevex.livescore.liveline.utils.Utils;
import pribevex.livescore.liveline.viewCallbacks.DashboardView;

public class HomePresenter implements ListnerApi<JsonElement> {
    public DashboardView view;
    public DashboardInteractorImpl mDashboardInteractor;
    /**
     * Hold the viewtest and viewodi arguments from the most recent callApiDashboard call.
     */
    public String isNews = "";
    public String isSeries = "";

    public HomePresenter(DashboardView view) {
        this.view = view;
        this.mDashboardInteractor = new DashboardInteractorImpl();
    }


    public void callApiDashboard(int result, String viewtest, String viewodi) {

        isNews = viewtest;
        isSeries = viewodi;
        // Without a network nothing is sent and the view receives neither callback.
        if (Utils.isNetworkAvailable(view.getViewContext())) {
            mDashboardInteractor.fetchDashboard(this, result, viewtest, viewodi);
        }

    }

    @Override
    public void onApiError(String error, int code) {

        // The error text and code reach the view unchanged.
        view.apiError(error, code);

    }

    @Override
    public void onApiSuccess(JsonElement response, int code) {
        // Parsing happens before the view is checked, so a response that arrives after the view is
        // gone is still parsed but then dropped.
        HomeResponse dasnhboardResponse = Utils.gsonInstance().fromJson(response, HomeResponse.class);

        if (view != null && view.getViewContext() != null) {
            if (dasnhboardResponse != null) {
                // A response without data is dropped silently; the view gets no success and no
                // error.
                if (dasnhboardResponse.getResponseData() != null) {
                    // Each timestamp is parsed with an ISO-style pattern that has milliseconds and
                    // a literal Z, and is stored under its own key, such as "matchChange" or
                    // "rec_t20". This happens before the view is told, so the stored values are
                    // already updated when apiSuccess runs.
                    Utils.putLongValueInSharedPreference(view.getViewContext(), "matchChange", Utils.getLongFromDate(dasnhboardResponse.getResponseData().getApi().getMatch(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                    Utils.putLongValueInSharedPreference(view.getViewContext(), "newsChange", Utils.getLongFromDate(dasnhboardResponse.getResponseData().getApi().getNews(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                    Utils.putLongValueInSharedPreference(view.getViewContext(), "playerChange", Utils.getLongFromDate(dasnhboardResponse.getResponseData().getApi().getPlayer(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                    Utils.putLongValueInSharedPreference(view.getViewContext(), "rankingChange", Utils.getLongFromDate(dasnhboardResponse.getResponseData().getApi().getRanking(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                    Utils.putLongValueInSharedPreference(view.getViewContext(), "seriesChange", Utils.getLongFromDate(dasnhboardResponse.getResponseData().getApi().getSeries(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                    Utils.putLongValueInSharedPreference(view.getViewContext(), "teamChange", Utils.getLongFromDate(dasnhboardResponse.getResponseData().getApi().getTeam(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                    Utils.putLongValueInSharedPreference(view.getViewContext(), "homeChange", Utils.getLongFromDate(dasnhboardResponse.getResponseData().getApi().getHome(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                    Utils.putLongValueInSharedPreference(view.getViewContext(), "rec_test", Utils.getLongFromDate(dasnhboardResponse.getResponseData().getApi().getRec_test(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                    Utils.putLongValueInSharedPreference(view.getViewContext(), "rec_odi", Utils.getLongFromDate(dasnhboardResponse.getResponseData().getApi().getRec_odi(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                    Utils.putLongValueInSharedPreference(view.getViewContext(), "rec_t20", Utils.getLongFromDate(dasnhboardResponse.getResponseData().getApi().getRec_t20(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                    view.apiSuccess(dasnhboardResponse, code);
                }
            }

        }
    }
}
