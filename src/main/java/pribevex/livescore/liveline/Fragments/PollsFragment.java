/*
 * Shows a list of polls and records the user's votes. initUi, called from onViewCreated, binds the
 * layout, loads earlier votes from the "poll_datas" shared preference into pollData, and asks
 * PollsPresenter for the polls. The presenter answers through apiSuccess or apiError, tagged 115
 * for the poll list and 116 for a vote. Loaded polls are checked against pollData and handed to
 * PollsAdapter, whose votes come back through predictPoll. A confirmed vote is added to pollData,
 * written back to preferences and shown by refreshing the adapter.
 */
package pribevex.livescore.liveline.Fragments;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import pribevex.livescore.liveline.Model.PollsResponse;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.adapter.PollsAdapter;
import pribevex.livescore.liveline.callbacks.CommonInterface;
import pribevex.livescore.liveline.databinding.FragmentPollsBinding;
import pribevex.livescore.liveline.utils.Utils;

import unnamed.MatchHelpers;

public class PollsFragment extends Fragment implements CommonInterface, PollsAdapter.PollListener {
    public FragmentPollsBinding mPollingBinding;
    public ViewDataBinding viewDataBinding;
    public PollsPresenter mPollsPresenter;
    public ArrayList<PollsResponse.Poll> pollsList = new ArrayList<>();
    public PollsAdapter pollsAdapter;
    public String image_url;
    /**
     * pos is the pollsList index of the vote last sent, with -1 meaning none yet; predictPoll
     * holds that vote's chosen category id.
     */
    public int pos = -1, predictPoll = 0;
    public String pollId = "";
    /**
     * Maps poll id to the chosen category id as a string, in insertion order; it mirrors the JSON
     * kept under "poll_datas".
     */
    public LinkedHashMap<String, String> pollData = new LinkedHashMap<>();


    /**
     * Left empty: the presenter calls this before each request, but the fragment switches
     * pbPollsFragment itself in initUi, the retry click and both API callbacks.
     */
    @Override
    public void showProgress(boolean flag) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_polls, container, false);
        setUserVisibleHint(false);
        if (viewDataBinding != null) {
            return viewDataBinding.getRoot();
        } else {
            return inflater.inflate(R.layout.fragment_polls, container);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initUi reads viewDataBinding, which onCreateView has set by this point.
        initUi();
    }

    @SuppressLint("WrongConstant")
    public void initUi() {

        // The cast holds because the binding was inflated from fragment_polls, whose generated
        // class is FragmentPollsBinding.
        mPollingBinding = (FragmentPollsBinding) viewDataBinding;
        mPollingBinding.pbPollsFragment.setVisibility(View.VISIBLE);
        mPollsPresenter = new PollsPresenter(this);
        // When offline, no request is made and only the retry image shows; the retry listener
        // below checks the network again before fetching.
        if (Utils.isNetworkAvailable(getActivity())) {
            mPollingBinding.rvPollingView.setVisibility(View.VISIBLE);
            mPollingBinding.ivRetryInternet.setVisibility(View.GONE);
            mPollsPresenter.callGetPolls();
        } else {
            mPollingBinding.pbPollsFragment.setVisibility(View.GONE);
            mPollingBinding.rvPollingView.setVisibility(View.GONE);
            mPollingBinding.ivRetryInternet.setVisibility(View.VISIBLE);

        }
        // Restores saved votes, so polls already answered are marked when the list arrives.
        if (!TextUtils.isEmpty(Utils.getStringSharedPreference(getActivity(), "poll_datas"))) {
            pollData.clear();
            pollData.putAll(Utils.gsonInstance().fromJson(Utils.getStringSharedPreference(getActivity(), "poll_datas"), LinkedHashMap.class));
            // When more than 30 entries are stored, the entries at positions 5 to 29 are removed
            // and the first five and any from position 30 on are kept; for example, 40 entries
            // become 15.
            if (pollData.size() > 30) {
                ArrayList<String> arrayList = new ArrayList<>(pollData.keySet());
                for (int i = 5; i < 30; i++) {
                    pollData.remove(arrayList.get(i));
                }
            }
        }
        mPollingBinding.ivRetryInternet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity is null once the fragment is detached, so the network check and
                // fetch only run while attached.
                if (getActivity() != null && Utils.isNetworkAvailable(getActivity())) {
                    mPollingBinding.ivRetryInternet.setVisibility(View.GONE);
                    mPollingBinding.pbPollsFragment.setVisibility(View.VISIBLE);
                    mPollsPresenter.callGetPolls();
                } else {
                    Utils.onToast(getActivity(), getResources().getString(R.string.check_internet_connection));
                    mPollingBinding.pbPollsFragment.setVisibility(View.GONE);
                }
            }
        });

    }


    @SuppressLint("WrongConstant")
    private void setUpPollsData(PollsResponse pollingResponse) {
        MatchHelpers.concatStringObjectVoid(" ", pollingResponse);
        pollsList.clear();

        // The teams path is kept for the adapter, which receives it as image_url.
        image_url = pollingResponse.getResponseData().getTeamsPath();
        for (int i = 0; i < pollingResponse.getResponseData().getPolls().size(); i++) {
            // A poll counts as answered when its id is a key in pollData, which holds restored and
            // newly confirmed votes.
            if (pollData.containsKey(pollingResponse.getResponseData().getPolls().get(i).getId())) {
                pollingResponse.getResponseData().getPolls().get(i).setPollSub(true);
            } else {
                pollingResponse.getResponseData().getPolls().get(i).setPollSub(false);
            }
            pollsList.add(pollingResponse.getResponseData().getPolls().get(i));
        }

        // With exactly one poll this hides the list, but setUpViewPollingPager runs next and shows
        // it again whenever pollsList is not empty.
        if (pollingResponse.getResponseData().getPolls().size() > 1) {
            mPollingBinding.rvPollingView.setVisibility(View.VISIBLE);
        } else {
            mPollingBinding.rvPollingView.setVisibility(View.GONE);
        }
        setUpViewPollingPager();
    }

    @SuppressLint("WrongConstant")
    private void setUpViewPollingPager() {
        if (pollsList.size() > 0) {
            try {
                mPollingBinding.rvPollingView.setVisibility(View.VISIBLE);
                mPollingBinding.rvPollingView.setVisibility(View.VISIBLE);
                mPollingBinding.emptyTv.setVisibility(View.GONE);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                mPollingBinding.rvPollingView.setLayoutManager(mLayoutManager);
                // Each load builds a new adapter; apiSuccess later changes pollsList and calls
                // notifyDataSetChanged on this instance.
                pollsAdapter = new PollsAdapter(getActivity(), this, pollsList, image_url, pollData);
                mPollingBinding.rvPollingView.setAdapter(pollsAdapter);
            } catch (Exception ex) {
                ex.printStackTrace();
                mPollingBinding.emptyTv.setVisibility(View.GONE);
            }
        } else {
            mPollingBinding.rvPollingView.setVisibility(View.GONE);
            mPollingBinding.rvPollingView.setVisibility(View.GONE);
            mPollingBinding.emptyTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The poll id, position and choice are kept in fields because the 116 result does not carry
     * them; a second vote before the first reply overwrites them.
     */
    @Override
    public void predictPoll(int i, String pollId, int cateId) {
        this.pollId = pollId;
        pos = i;
        predictPoll = cateId;
        mPollsPresenter.callApiGivePoll(predictPoll, this.pollId);

    }

    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void apiSuccess(JsonElement jsonElement, int requestId, String message) {
        mPollingBinding.rvPollingView.setVisibility(View.VISIBLE);
        mPollingBinding.ivRetryInternet.setVisibility(View.GONE);
        // Code 115 is the poll list from callGetPolls. A body without responseData leaves the
        // current list as it is.
        if (requestId == 115) {
            PollsResponse pollingResponse =
                    Utils.gsonInstance().fromJson(jsonElement, PollsResponse.class);
            if (pollingResponse != null && pollingResponse.getResponseData() != null) {
                setUpPollsData(pollingResponse);
            }
        } else if (requestId == 116) {
            // pos stays -1 until predictPoll has run, so a 116 result is applied only after a vote
            // was sent from this fragment.
            if (pos != -1) {
                pollData.put(pollId, String.valueOf(predictPoll));
                // Saving the whole map after each vote keeps the preference in step with pollData
                // for the next initUi.
                Utils.putStringValueInSharedPreference(getActivity(), "poll_datas", Utils.gsonInstance().toJson(pollData));
                pollsList.get(pos).setPollSub(true);
                pollsAdapter.notifyDataSetChanged();
            }
        }
        // Runs after both request codes, so the progress bar is hidden for any success.
        mPollingBinding.pbPollsFragment.setVisibility(View.GONE);
    }

    @Override
    public void apiError(String error, int requestId, String message) {
        // The toast is shown only while attached, and only the progress bar changes; list and
        // retry image keep their visibility.
        if (getActivity() != null) {
            Utils.onToast(getActivity(), error);
        }
        mPollingBinding.pbPollsFragment.setVisibility(View.GONE);
    }
}
