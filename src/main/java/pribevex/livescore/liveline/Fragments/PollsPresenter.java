/*
 * Connects the poll screen to PollsInteractor. Each call method first signals progress on the
 * CommonInterface, then starts a request with a fixed code: 115 for loading polls, 116 for a vote.
 * Results are forwarded to the same CommonInterface with an empty message, and PollsFragment uses
 * the codes to route them.
 */
package pribevex.livescore.liveline.Fragments;

import com.google.gson.JsonElement;

import pribevex.livescore.liveline.Networks.ListnerApi;
import pribevex.livescore.liveline.callbacks.CommonInterface;

public class PollsPresenter implements ListnerApi<JsonElement> {

    /**
     * Each presenter owns its interactor, and PollsFragment creates a new presenter each time
     * initUi runs.
     */
    public PollsInteractor mPollsInteractor = new PollsInteractor();
    public CommonInterface mCommonInterface;

    public PollsPresenter(CommonInterface commonInterface) {
        mCommonInterface = commonInterface;
    }

    public void callApiGivePoll(int cateId, String poll_id) {
        mCommonInterface.showProgress(true);
        mPollsInteractor.givePolls(this, cateId, poll_id, 116);
    }

    public void callGetPolls() {
        mCommonInterface.showProgress(true);

        mPollsInteractor.getPolls(this, 115);
    }

    @Override
    public void onApiSuccess(JsonElement response, int requestCode) {
        mCommonInterface.apiSuccess(response, requestCode, "");
    }

    @Override
    public void onApiError(String message, int requestCode) {
        mCommonInterface.apiError(message, requestCode, "");
    }
}
