/*
 * Parses the match once in addTabs and keeps it in matchDetail. From it, one SquadFragment is
 * built per team, team1 first and team2 second.
 */
package pribevex.livescore.liveline.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;

import pribevex.livescore.liveline.Fragments.SquadFragment;
import pribevex.livescore.liveline.Model.MatchDetails.MTeam;
import pribevex.livescore.liveline.Model.MatchDetails.MatchDetail;

/**
 * The squads of a match's two teams, from the "matchDetails" JSON extra; the "position" extra
 * (0 or 1) is the team shown first.
 */
public class MatchSquadsActivity extends TabsActivity {
    /**
     * Set in addTabs, which TabsActivity.onCreate calls. squadOf reads it, so it must be assigned
     * before either tab is built.
     */
    public MatchDetail matchDetail;

    @Override
    protected void addTabs() {
        // The "matchDetails" extra is required. If it is absent, Gson returns null and the title
        // call on the next line fails.
        matchDetail = new Gson().fromJson(getIntent().getStringExtra("matchDetails"), MatchDetail.class);
        getSupportActionBar().setTitle(matchDetail.getHeader().getMchDesc());

        adapter.addFragment(squadOf(matchDetail.getTeam1()), matchDetail.getTeam1().getName());
        adapter.addFragment(squadOf(matchDetail.getTeam2()), matchDetail.getTeam2().getName());
    }

    /**
     * Gives each fragment a new Bundle holding only the series id and that team's id, instead of
     * the intent's extras as withExtras would pass.
     */
    private Fragment squadOf(MTeam team) {
        SquadFragment fragment = new SquadFragment();
        Bundle b = new Bundle();
        b.putString("seriesId", matchDetail.getSrsid());
        b.putString("teamId", team.getId());
        fragment.setArguments(b);
        return fragment;
    }
}
