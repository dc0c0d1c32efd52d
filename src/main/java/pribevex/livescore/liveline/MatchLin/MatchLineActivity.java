/*
 * Hosts a ViewPager with one MatchLineFragment for the match given in the Intent, plus a toolbar
 * with a back button and a popup menu. initView reads the "pos", "match" and "bean" extras,
 * creates the popup, then builds the pager, so the popup and adapter exist before any click
 * reaches onClick. The activity receives String messages from the default EventBus only between
 * onStart and onStop. When the user leaves, it posts a message built from "position:" and
 * arrayPosition; a "remove_match" message makes it post "position:-1" and close.
 */
package pribevex.livescore.liveline.MatchLin;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;

import pribevex.livescore.liveline.Fragments.matchLine.MatchLineFragment;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.BaseActivity;
import pribevex.livescore.liveline.adapter.CommonPagerAdapter;
import pribevex.livescore.liveline.callbacks.CommonInterface;
import pribevex.livescore.liveline.databinding.ActivityMatchLineBinding;
import pribevex.livescore.liveline.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.MatchHelpers;

public class MatchLineActivity extends BaseActivity implements CommonInterface {
    public ActivityMatchLineBinding matchLineBinding;
    public CommonPagerAdapter pagerAdapter;
    /**
     * Defaults to "" rather than null, so the fragment arguments get "" when the Intent has no
     * "pos" extra; getStringExtra can still store null if "pos" is present but "match" or "bean"
     * is missing.
     */
    public String matchKey = "";
    public String matchBean = "";
    /**
     * Static, so the value outlives this instance and is shared by every instance; if a later
     * Intent lacks "pos", the position read by an earlier instance is the one reported on exit.
     */
    public static int arrayPosition = 0;
    public PopupWindow popup;

    public void showScoreCard(boolean showScoreCard, String tag) {

    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_match_line;
    }

    @Override
    public void apiSuccess(JsonElement jsonElement, int status, String tag) {
    }

    /**
     * Shows the failure text and turns off the loading indicator; showProgress is empty in this
     * class, so only the toast is visible.
     */
    @Override
    public void apiError(String message, int status, String tag) {
        Utils.onToast(this, message);
        showProgress(false);
    }

    @Override
    public void showProgress(boolean showProgress) {

    }

    @Override
    public void initView() {
        // The cast holds only while getLayoutById returns activity_match_line, the layout that
        // ActivityMatchLineBinding is generated from.
        matchLineBinding = (ActivityMatchLineBinding) viewDataBinding;
        pagerAdapter = new CommonPagerAdapter(getSupportFragmentManager());
        matchLineBinding.includeTopBar.headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the stored list position and then closes; onBackPressed sends the same
                // message for the system back key.
                EventBus.getDefault().post(MatchHelpers.newBuilderWith("position:").append(arrayPosition).toString());
                finish();
            }
        });
        matchLineBinding.includeTopBar.headerActionsShare.setImageResource(R.drawable.dot_menu);
        // The activity handles the menu button itself; onClick tells this tap apart from the popup
        // item by view id.
        matchLineBinding.includeTopBar.headerActionsShare.setOnClickListener(this);

        // The three extras are read only when "pos" is present; without it, the fields keep their
        // defaults and the static position stays as it was.
        if (getIntent() != null && getIntent().hasExtra("pos")) {
            arrayPosition = getIntent().getIntExtra("pos", 0);
            matchKey = getIntent().getStringExtra("match");
            matchBean = getIntent().getStringExtra("bean");
        }

        // Created once per activity and reused by every onClick, which sets a freshly inflated
        // content view each time.
        popup = new PopupWindow(this);

        setUpViewPager();
    }

    public void hideAdView() {}

    private void setUpViewPager() {
        hideAdView();
        Bundle bundle = new Bundle();
        bundle.putString("match", matchKey);
        bundle.putString("bean", matchBean);
        MatchLineFragment upComingMatchFragment = new MatchLineFragment();
        upComingMatchFragment.setArguments(bundle);

        Bundle bundle1 = new Bundle();
        bundle1.putString("bean", matchBean);

        pagerAdapter.addFragment(upComingMatchFragment, "LIVE LINE");
        matchLineBinding.matchLineContainer.setAdapter(pagerAdapter);
        matchLineBinding.matchLineContainer.setCurrentItem(0);
        // With one page added, a limit of 3 keeps no extra pages alive; it takes effect only if
        // more fragments are added to pagerAdapter.
        matchLineBinding.matchLineContainer.setOffscreenPageLimit(3);

        matchLineBinding.matchLineContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void setLabelHeader(String s) {
        matchLineBinding.includeTopBar.titleTv.setText(s);
    }


    /**
     * Returns the view's on-screen bounds; for example, a 48x48 view at (1000, 60) gives left
     * 1000, top 60, right 1048, bottom 108. Returns null for a null view or if reading the
     * location throws.
     */
    private Rect locateView(View v) {
        int[] loc_int = new int[2];
        if (v == null) {
            return null;
        }
        try {
            v.getLocationOnScreen(loc_int);
            Rect location = new Rect();
            location.left = loc_int[0];
            location.top = loc_int[1];
            location.right = location.left + v.getWidth();
            location.bottom = location.top + v.getHeight();
            return location;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // Calls super first, which by default finishes the activity, then posts the same position
        // message as the toolbar back button.
        super.onBackPressed();
        EventBus.getDefault().post(MatchHelpers.newBuilderWith("position:").append(arrayPosition).toString());
    }

    // Shows the options popup near the toolbar's menu button; the popup's item also routes here.
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        // Before initView has bound the toolbar, there is no button to anchor the popup to.
        if (matchLineBinding == null || matchLineBinding.includeTopBar == null || matchLineBinding.includeTopBar.headerActionsShare == null) {
            return;
        }
        // A tap on the popup's score card item closes the popup and passes matchKey to
        // showScoreCard, which does nothing in this class.
        if (view != null && view.getId() == R.id.tv_score_card_match_line) {
            popup.dismiss();
            showScoreCard(true, matchKey);
            return;
        }
        try {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View menuLayout = layoutInflater.inflate(R.layout.menu_layout_popup_view, null);
            popup.setContentView(menuLayout);

            popup.setBackgroundDrawable(null);
            popup.setOutsideTouchable(true);
            menuLayout.findViewById(R.id.tv_score_card_match_line).setOnClickListener(this);
            // A null from locateView raises a NullPointerException here, which the catch below
            // prints. The width is right minus left, for example 48.
            int width = locateView(matchLineBinding.includeTopBar.headerActionsShare).right - locateView(matchLineBinding.includeTopBar.headerActionsShare).left;
            // Shows the popup with top-right gravity, offset horizontally by width - width / 2 (48
            // gives 24; 49 gives 25 through integer division) and vertically by the button's
            // bottom edge.
            popup.showAtLocation(menuLayout, Gravity.TOP | Gravity.RIGHT, width - width / 2, locateView(matchLineBinding.includeTopBar.headerActionsShare).bottom);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not the try block finished, and anchors the popup below the menu button.
        popup.showAsDropDown(matchLineBinding.includeTopBar.headerActionsShare);
    }

    @Override
    public void onDestroy() {
        // Dismissing a popup that is still showing before the activity is torn down avoids a
        // leaked-window error.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop; registering the same subscriber twice without
        // unregistering makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String data) {
        // The match ignores case, and a null or empty message is skipped. The activity also
        // receives its own "position:-1" post, which fails this test, so it does not loop.
        if (!TextUtils.isEmpty(data) && data.equalsIgnoreCase("remove_match")) {
            EventBus.getDefault().post("position:-1");
            finish();
        }
    }

}
