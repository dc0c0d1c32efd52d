/*
 * Renders a ViewPager page of cricket score cards, one card per Match in a shared list.
 * instantiateItem inflates a card layout and fills it from the match's fields: titles, team logos
 * loaded through the app's Glide instance, market rates, a status badge and score lines. When the
 * feed has no status line of its own, landingText derives one from the innings scores.
 * getItemPosition returns POSITION_NONE, so after the caller changes the list and calls refresh()
 * every page is rebuilt from the current data. Page taps are passed to the scoreUpdate callback.
 */
package pribevex.livescore.liveline.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import pribevex.livescore.liveline.ApplicationController;
import pribevex.livescore.liveline.Model.Match;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.constant.AppConstants;
import pribevex.livescore.liveline.utils.Globals;
import pribevex.livescore.liveline.utils.Utils;

import unnamed.MatchHelpers;

public class HomeScoreCardPagerAdapter extends PagerAdapter {

    /**
     * The list passed to the constructor, stored by reference. The caller may change it or replace
     * it and then call refresh() to redraw the pages.
     */
    public ArrayList<Match> matches;
    /**
     * Receives page taps. Any exception it throws is swallowed by the click listener.
     */
    public scoreUpdate scoreUpdate;
    /**
     * Used only to load the status badge drawables.
     */
    public final Context activity;

    public HomeScoreCardPagerAdapter(ArrayList<Match> matches, Context activity, scoreUpdate scoreUpdate) {
        this.matches = matches;
        this.activity = activity;
        this.scoreUpdate = scoreUpdate;
        // matches must be non-null, because size() is called here for the log message.
        Globals.customeLog("HomeScorPAdapter", MatchHelpers.newBuilderWith(" ").append(matches.size()).toString());
    }

    @SuppressLint({"NewApi", "WrongConstant"})
    @Override
    @NonNull
    public Object instantiateItem(@NonNull final ViewGroup position, int i) {
        // The layout is inflated without a parent and attached to the container only at the end of
        // the method. The container parameter is named position, and i is the page index.
        View view = LayoutInflater.from(position.getContext()).inflate(R.layout.pager_view_home_score_card, null);

        TextView tv_landing_text = (TextView) view.findViewById(R.id.tv_landing_text);

        TextView cv_title = (TextView) view.findViewById(R.id.cv_title);
        TextView tv_series_time_address = (TextView) view.findViewById(R.id.tv_score_card_series_time_address);
        TextView tv_fav_team = (TextView) view.findViewById(R.id.tv_fav_team);

        TextView tv_team1 = (TextView) view.findViewById(R.id.team1_name);
        TextView tv_team2 = (TextView) view.findViewById(R.id.team2_name);

        TextView tv_match_rate_left = (TextView) view.findViewById(R.id.tv_match_rate_left);
        TextView tv_match_rate_right = (TextView) view.findViewById(R.id.tv_match_rate_right);
        TextView tv_match_status = (TextView) view.findViewById(R.id.tv_match_status);

        ImageView iv_team_name_1_iv = (ImageView) view.findViewById(R.id.team_name_1_iv);
        ImageView iv_team_name_2_iv = (ImageView) view.findViewById(R.id.team_name_2_iv);

        final TextView tv_team1_score = (TextView) view.findViewById(R.id.team1_score);
        final TextView tv_team2_score = (TextView) view.findViewById(R.id.team2_score);

        TextView tv_team1Over = (TextView) view.findViewById(R.id.team1Over);
        TextView tv_team2Over = (TextView) view.findViewById(R.id.team2Over);

        LinearLayout ll_StatGradiant = (LinearLayout) view.findViewById(R.id.ll_StatGradiant);

        // Only matches that have a match key are bound. A page of any other type is added as the
        // bare inflated layout, with no data and no click handler.
        if (getItemViewType(i) == 0) {

            final Match match = matches.get(i);

            // If the match has no con block, the card is left unbound as well. Every binding step
            // below reads fields of con.
            if (match.getCon() != null) {
                view.setOnClickListener(view1 -> {
                    try {
                        // i is captured so the callback receives the same index the page was built
                        // for.
                        scoreUpdate.scoreDetailActivity(match, i);
                    } catch (Exception e) {
                    }
                });

                // A non-empty lt from the feed wins. Otherwise the text is computed from the
                // innings, which may give an empty string.
                tv_landing_text.setText(match.getCon().getLt() != null && !(match.getCon().getLt().equalsIgnoreCase("")) ? match.getCon().getLt() : landingText(match));

                if (!TextUtils.isEmpty(match.getCon().getSr())) {
                    // The series and the match name are shown together, for example "Series X, 2nd
                    // ODI". The title is set only when the series is present.
                    cv_title.setText(match.getCon().getSr() + ", " + match.getCon().getMn());
                }

                if (match.getCon() != null && !TextUtils.isEmpty(match.getCon().getMtm())) {
                    // The feed time is passed to Utils.getDateTime along with an input pattern and
                    // an output pattern for display.
                    tv_series_time_address.setText(Utils.getDateTime(match.getCon().getMtm(), "dd/MM/yyyy HH:mm", "dd MMM | hh:mm a"));
                }

                // An empty favourite team shows the "(-/-)" placeholder. Otherwise the text is
                // built by MatchHelpers from "FAV", " - " and the team value.
                if (TextUtils.isEmpty(match.getFt())) {
                    tv_fav_team.setText("(-/-)");
                } else {
                    tv_fav_team.setText(MatchHelpers.newBuilderTwoStrings("FAV", " - ").append(match.getFt()).toString());
                }

                // The logo URL is BASE_IMAGE_URL plus the lower-cased team code plus ".png". An
                // empty code uses the launcher icon directly.
                if (TextUtils.isEmpty(match.getT1().getIc())) {
                    iv_team_name_1_iv.setImageResource(R.drawable.ic_launcher);
                } else {
                    ApplicationController.getGlideInstance()
                            .load(AppConstants.BASE_IMAGE_URL + match.getT1().getIc().toLowerCase() + ".png")
                            .listener(new RequestListener<Drawable>() {
                                // Returning true marks the failure as handled, so Glide applies no
                                // error drawable of its own and the launcher icon set here stays.
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    iv_team_name_1_iv.setImageResource(R.drawable.ic_launcher);
                                    return true;
                                }

                                // Returning false lets Glide put the loaded drawable into the
                                // ImageView as usual.
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(iv_team_name_1_iv);
                }
                if (TextUtils.isEmpty(match.getT2().getIc())) {
                    iv_team_name_2_iv.setImageResource(R.drawable.ic_launcher);
                } else {
                    ApplicationController.getGlideInstance()
                            .load(AppConstants.BASE_IMAGE_URL + match.getT2().getIc().toLowerCase() + ".png")
                            .listener(new RequestListener<Drawable>() {
                                // Same handling for the second team's logo: on failure, show the
                                // launcher icon and consume the event.
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    iv_team_name_2_iv.setImageResource(R.drawable.ic_launcher);
                                    return true;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(iv_team_name_2_iv);
                }
                // Team names are set only when present, so empty names keep the layout's default
                // text.
                if (!TextUtils.isEmpty(match.getT1().getN())) {
                    tv_team1.setText(match.getT1().getN());
                }
                if (!TextUtils.isEmpty(match.getT2().getN())) {
                    tv_team2.setText(match.getT2().getN());
                }

                // A missing market rate shows "-". A Test match later overwrites both rates with
                // "-" anyway.
                if (TextUtils.isEmpty(match.getMkt().getR1())) {
                    tv_match_rate_left.setText("-");
                } else {
                    tv_match_rate_left.setText(match.getMkt().getR1());
                }
                if (TextUtils.isEmpty(match.getMkt().getR2())) {
                    tv_match_rate_right.setText("-");
                } else {
                    tv_match_rate_right.setText(match.getMkt().getR2());
                }

                // Only the status codes U, L and F change the badge. Any other value keeps the
                // layout's default background and status text.
                if (!TextUtils.isEmpty(match.getCon().getMstus())) {
                    if (match.getCon().getMstus().equalsIgnoreCase("U")) {
                        ll_StatGradiant.setBackground(activity.getResources().getDrawable(R.drawable.upcoming_shadow));
                        tv_match_status.setText("Upcoming");
                    } else if (match.getCon().getMstus().equalsIgnoreCase("L")) {
                        ll_StatGradiant.setBackground(activity.getResources().getDrawable(R.drawable.live_shadow));
                        tv_match_status.setText("Live");
                    } else if (match.getCon().getMstus().equalsIgnoreCase("F")) {
                        ll_StatGradiant.setBackground(activity.getResources().getDrawable(R.drawable.complete_shadow));
                        tv_match_status.setText("Complete");
                    }
                }

                // The constant goes first so that a null status does not throw. A null status
                // falls through to the Test or limited-overs score branches.
                if ("U".equalsIgnoreCase(match.getCon().getMstus())) {
                    tv_team1_score.setText("(-/-)");
                    tv_team2_score.setText("(-/-)");
                    tv_team1Over.setText("(-/-)");
                    tv_team2Over.setText("(-/-)");

                } else if (MatchHelpers.isMatchFormat(match, "Test")) {

                    // Test matches show no market rates. Their score lines combine both innings of
                    // a team.
                    tv_match_rate_left.setText("-");
                    tv_match_rate_right.setText("-");

                    // An innings counts as not started when score, wickets and overs are all the
                    // string "0". That case shows placeholders instead of "0/0 (0)".
                    if (match.getI1().getSc().equalsIgnoreCase("0") && match.getI1().getWk().equalsIgnoreCase("0") && match.getI1().getOv().equalsIgnoreCase("0")) {
                        tv_team1_score.setText("(-/-)");
                        tv_team1Over.setText("(-/-)");
                    } else {
                        tv_team1_score.setText(match.getI1().getSc() + "/" + match.getI1().getWk());
                        tv_team1Over.setText("(" + match.getI1().getOv() + ")");
                    }

                    if (match.getI2().getSc().equalsIgnoreCase("0") && match.getI2().getWk().equalsIgnoreCase("0") && match.getI2().getOv().equalsIgnoreCase("0")) {
                        tv_team2_score.setText("(-/-)");
                        tv_team2Over.setText("(-/-)");
                    } else {
                        tv_team2_score.setText(match.getI2().getSc() + "/" + match.getI2().getWk());
                        tv_team2Over.setText("(" + match.getI2().getOv() + ")");
                    }

                    // In the third innings, the team batting decides which line gets it. If that
                    // team is the same as in the second innings, it is appended to team 2's line;
                    // otherwise to team 1's line.
                    if (match.getI3().getSc().equalsIgnoreCase("0") && match.getI3().getWk().equalsIgnoreCase("0") && match.getI3().getOv().equalsIgnoreCase("0")) {
                        if (match.getI3().getBt().equalsIgnoreCase(match.getI2().getBt())) {
                            if (TextUtils.isEmpty(tv_team2_score.getText().toString())) {
                                tv_team2_score.setText("(-/-)");
                                tv_team2Over.setText("(-/-)");
                            }
                        } else {
                            if (TextUtils.isEmpty(tv_team1_score.getText().toString())) {
                                tv_team1_score.setText("(-/-)");
                                tv_team1Over.setText("(-/-)");
                            }
                        }
                    } else {
                        // For example, I2 180/10 and I3 120/4 batted by the same side give team 2
                        // the text "180/10 & 120/4 " and the overs "(" + I3 overs + ")".
                        if (match.getI3().getBt().equalsIgnoreCase(match.getI2().getBt())) {
                            tv_team2_score.setText(match.getI2().getSc() + "/" + match.getI2().getWk()
                                    + " & "
                                    + match.getI3().getSc() + "/" + match.getI3().getWk() + " ");
                            tv_team2Over.setText("(" + match.getI3().getOv() + ")");
                        } else {
                            tv_team1_score.setText(match.getI1().getSc() + "/" + match.getI1().getWk()
                                    + " & "
                                    + match.getI3().getSc() + "/" + match.getI3().getWk() + " ");
                            tv_team1Over.setText("(" + match.getI3().getOv() + ")");
                        }
                    }

                    // When the fourth innings has started, both lines are rewritten. Each team
                    // gets its first innings plus its second, and the overs of that second
                    // innings.
                    if (match.getI4().getSc().equalsIgnoreCase("0") && match.getI4().getWk().equalsIgnoreCase("0") && match.getI4().getOv().equalsIgnoreCase("0")) {
                        if (match.getI3().getBt().equalsIgnoreCase(match.getI2().getBt())) {
                            if (TextUtils.isEmpty(tv_team2_score.getText().toString())) {
                                tv_team2_score.setText("(-/-)");
                                tv_team2Over.setText("(-/-)");
                            }
                        } else {
                            if (TextUtils.isEmpty(tv_team1_score.getText().toString())) {
                                tv_team1_score.setText("(-/-)");
                                tv_team1Over.setText("(-/-)");
                            }
                        }
                    } else {
                        // Same side in I2 and I3: team 2 pairs I2 with I3, and team 1 pairs I1
                        // with I4.
                        if (match.getI3().getBt().equalsIgnoreCase(match.getI2().getBt())) {
                            tv_team2_score.setText(match.getI2().getSc() + "/" + match.getI2().getWk()
                                    + " & "
                                    + match.getI3().getSc() + "/" + match.getI3().getWk() + " ");
                            tv_team2Over.setText("(" + match.getI3().getOv() + ")");

                            tv_team1_score.setText(match.getI1().getSc() + "/" + match.getI1().getWk()
                                    + " & "
                                    + match.getI4().getSc() + "/" + match.getI4().getWk() + " ");
                            tv_team1Over.setText("(" + match.getI4().getOv() + ")");
                        } else {
                            // Alternating order: team 1 pairs I1 with I3 and team 2 pairs I2 with
                            // I4. For example, I1 300/10, I2 250/10, I3 200/5 and I4 100/3 give
                            // "300/10 & 200/5 " and "250/10 & 100/3 ".
                            tv_team1_score.setText(match.getI1().getSc() + "/" + match.getI1().getWk()
                                    + " & "
                                    + match.getI3().getSc() + "/" + match.getI3().getWk() + " ");
                            tv_team1Over.setText("(" + match.getI3().getOv() + ")");

                            tv_team2_score.setText(match.getI2().getSc() + "/" + match.getI2().getWk()
                                    + " & "
                                    + match.getI4().getSc() + "/" + match.getI4().getWk() + " ");
                            tv_team2Over.setText("(" + match.getI4().getOv() + ")");
                        }
                    }
                } else {
                    // Formats other than Test show one innings per team: I1 for team 1 and I2 for
                    // team 2.
                    if (match.getI1().getSc().equalsIgnoreCase("0") && match.getI1().getWk().equalsIgnoreCase("0") && match.getI1().getOv().equalsIgnoreCase("0")) {
                        tv_team1_score.setText("(-/-)");
                        tv_team1Over.setText("(-/-)");
                    } else {
                        tv_team1_score.setText(match.getI1().getSc() + "/" + match.getI1().getWk());
                        tv_team1Over.setText("(" + match.getI1().getOv() + ")");
                    }

                    if (match.getI2().getSc().equalsIgnoreCase("0") && match.getI2().getWk().equalsIgnoreCase("0") && match.getI2().getOv().equalsIgnoreCase("0")) {
                        tv_team2_score.setText("(-/-)");
                        tv_team2Over.setText("(-/-)");
                    } else {
                        tv_team2_score.setText(match.getI2().getSc() + "/" + match.getI2().getWk());
                        tv_team2Over.setText("(" + match.getI2().getOv() + ")");
                    }

                }
            }
        }

        // The view is both added to the container and returned as the page key. isViewFromObject
        // relies on that identity.
        position.addView(view);
        return view;
    }

    // Builds the status line from the innings scores when the feed gives none.
    private String landingText(Match matche) {
        // Any failure while parsing or reading fields, such as a non-numeric score or a missing
        // innings, ends in the catch block and gives an empty status line.
        try {
            int i1;
            int i2;

            // The cases are chosen by how far the match has gone, tested from the last innings
            // back. The "not started" test is score, wickets and overs all equal to "0".
            if (matche.getI4().getOv().equalsIgnoreCase("0") && matche.getI4().getSc().equalsIgnoreCase("0") && matche.getI4().getWk().equalsIgnoreCase("0")) {
                String matchResult = "";

                // Inside this branch I3 has not started. If I2 has not started either, only one
                // innings exists and the result is empty.
                if (matche.getI3().getOv().equalsIgnoreCase("0") && matche.getI3().getSc().equalsIgnoreCase("0") && matche.getI3().getWk().equalsIgnoreCase("0")) {
                    if (matche.getI2().getOv().equalsIgnoreCase("0") && matche.getI2().getSc().equalsIgnoreCase("0") && matche.getI2().getWk().equalsIgnoreCase("0")) {
                        return matchResult;
                    } else {
                        // An empty score parses as 0. i1 holds the second innings score and i2 the
                        // first innings score.
                        if (matche.getI2().getSc().equalsIgnoreCase("")) {
                            i1 = 0;
                        } else {
                            i1 = Integer.parseInt(matche.getI2().getSc());
                        }

                        if (matche.getI1().getSc().equalsIgnoreCase("")) {
                            i2 = 0;
                        } else {
                            i2 = Integer.parseInt(matche.getI1().getSc());
                        }
                    }

                    // The Test check here reads con's mf field directly.
                    if (!matche.getCon().getMf().equalsIgnoreCase("Test")) {

                        // This is the first innings total minus the second innings total. A
                        // negative value means the chasing side has passed it.
                        int runsRequired = i2 - i1;
                        if (runsRequired < 0) {
                            // The team name comes from I3's batting code: "t1" selects team 1's F
                            // value, and anything else selects team 2.
                            matchResult = (matche.getI3().getBt().equalsIgnoreCase("t1") ? matche.getT1().getF() : matche.getT2().getF()) + " won the match.";
                        } else {
                            if (!TextUtils.isEmpty(matche.getI2().getTr())) {
                                // A target of "0" falls back to the first innings lead plus one.
                                // For example, I1 150 and I2 120 give "needs 31 runs in" the
                                // number of balls that Utils.ballRemaining computes from I2's
                                // overs.
                                if (matche.getI2().getTr().equalsIgnoreCase("0")) {
                                    matchResult = (matche.getI3().getBt().equalsIgnoreCase("t1") ? matche.getT1().getF() : matche.getT2().getF()) + " needs " + (runsRequired + 1) + " runs in " + Utils.ballRemaining(matche.getI2().getOv(), matche.getI2().getIov()) + " balls to win";
                                } else {
                                    // With a real target, the runs still needed are target minus
                                    // the I2 score, clamped at 0. For example, a target of 151
                                    // with 120 scored gives 31.
                                    int remainingRuns = Integer.parseInt(matche.getI2().getTr()) - i1;
                                    String outPut = (matche.getI3().getBt().equalsIgnoreCase("t1") ? matche.getT1().getF() : matche.getT2().getF()) + " needs " + (remainingRuns > 0 ? remainingRuns : 0) + " runs in " + Utils.ballRemaining(matche.getI2().getOv(), matche.getI2().getIov()) + " balls to win";
                                    matchResult = outPut;
                                }
                            } else {
                                // With no target at all, this uses the same lead-plus-one rule as
                                // a target of "0".
                                matchResult = (matche.getI3().getBt().equalsIgnoreCase("t1") ? matche.getT1().getF() : matche.getT2().getF()) + " needs " + (runsRequired + 1) + " runs in " + Utils.ballRemaining(matche.getI2().getOv(), matche.getI2().getIov()) + " balls to win";
                            }
                        }
                    } else {

                        // For Test matches after two innings, the current innings marker flips the
                        // wording. When it is "i3", the side named from I3's code leads by I1 − I2
                        // if I1 ≥ I2. For example, 300 against 250 gives "leading by 50 run."
                        if (matche.getI().equalsIgnoreCase("i3")) {
                            if (i2 < i1) {
                                matchResult = (matche.getI3().getBt().equalsIgnoreCase("t1") ? matche.getT1().getF() : matche.getT2().getF()) + " is trailing by " + (i1 - i2) + " run.";
                            } else {
                                matchResult = (matche.getI3().getBt().equalsIgnoreCase("t1") ? matche.getT1().getF() : matche.getT2().getF()) + " is leading by " + (i2 - i1) + " run.";
                            }
                        } else {
                            // With any other marker, I2 > I1 is worded as a lead of I2 − I1, and
                            // otherwise as a deficit.
                            if (i2 < i1) {
                                matchResult = (matche.getI3().getBt().equalsIgnoreCase("t1") ? matche.getT1().getF() : matche.getT2().getF()) + " is leading by " + (i1 - i2) + " run.";
                            } else {
                                matchResult = (matche.getI3().getBt().equalsIgnoreCase("t1") ? matche.getT1().getF() : matche.getT2().getF()) + " is trailing by " + (i2 - i1) + " run.";
                            }
                        }
                    }
                    return matchResult;
                } else {
                    // After three innings, runba is the I2 score, runea the I3 score and r1 the I1
                    // score. Empty scores count as 0.
                    int runea, runba, r1, player;
                    String runRequired = "";
                    if (matche.getI2().getSc().equalsIgnoreCase("")) {
                        runba = 0;
                    } else {
                        runba = Integer.parseInt(matche.getI2().getSc());
                    }
                    if (matche.getI3().getSc().equalsIgnoreCase("")) {
                        runea = 0;
                    } else {
                        runea = Integer.parseInt(matche.getI3().getSc());
                    }
                    if (matche.getI1().getSc().equalsIgnoreCase("")) {
                        r1 = 0;
                    } else {
                        r1 = Integer.parseInt(matche.getI1().getSc());
                    }

                    if (matche.getI2().getBt().equalsIgnoreCase(matche.getI3().getBt())) {
                        // Same side batted I2 and I3, so that side's total is compared with I1.
                        // For example, I1 400, I2 200 and I3 150 give 50, which is shown as
                        // "trailing by 50 run."
                        player = r1 - (runba + runea);

                        if (player < 0) {
                            runRequired = (matche.getI3().getBt().equalsIgnoreCase("t1") ? matche.getT1().getF() : matche.getT2().getF()) + " is leading by " + Math.abs(player) + " run.";
                        } else {
                            runRequired = (matche.getI3().getBt().equalsIgnoreCase("t1") ? matche.getT1().getF() : matche.getT2().getF()) + " is trailing by " + Math.abs(player) + " run.";

                        }

                    } else {
                        // Alternating innings: I2 against I1 plus I3. For example, I1 300, I2 250
                        // and I3 100 give −150, which is shown as "leading by 150 run." Math.abs
                        // removes the sign in either wording.
                        player = runba - (r1 + runea);
                        if (player < 0) {
                            runRequired = (matche.getI3().getBt().equalsIgnoreCase("t1") ? matche.getT1().getF() : matche.getT2().getF()) + " is leading by " + Math.abs(player) + " run.";
                        } else {
                            runRequired = (matche.getI3().getBt().equalsIgnoreCase("t1") ? matche.getT1().getF() : matche.getT2().getF()) + " is trailing by " + Math.abs(player) + " run.";
                        }
                    }
                    return runRequired;
                }

            } else {

                // All four innings have started. The fourth innings side's target is the other
                // side's two innings minus its own first innings, plus one.
                int run1, run2;
                String runRequired = "";

                if (matche.getI2().getBt().equalsIgnoreCase(matche.getI3().getBt())) {
                    String runs1, runs2, runs3, runs4;
                    if (matche.getI2().getSc().equalsIgnoreCase("")) {
                        runs2 = "0";
                    } else {
                        runs2 = matche.getI2().getSc();
                    }
                    if (matche.getI3().getSc().equalsIgnoreCase("")) {
                        runs3 = "0";
                    } else {
                        runs3 = matche.getI3().getSc();
                    }
                    if (matche.getI1().getSc().equalsIgnoreCase("")) {
                        runs1 = "0";
                    } else {
                        runs1 = matche.getI1().getSc();
                    }

                    if (matche.getI4().getSc().equalsIgnoreCase("")) {
                        runs4 = "0";
                    } else {
                        runs4 = matche.getI4().getSc();
                    }


                    // For example, I2 200 and I3 250 against I1 300 and I4 100 give 450 − 400 =
                    // 50.
                    run1 = (Integer.parseInt(runs2) + Integer.parseInt(runs3)) - (Integer.parseInt(runs1) + Integer.parseInt(runs4));
                    // The extra run turns "equal" into "one more needed to win". A result of 0 or
                    // less means the target has been passed.
                    run1 = run1 + 1;
                    if (run1 > 0) {
                        runRequired = (matche.getI4().getBt().equalsIgnoreCase("t1") ? matche.getT1().getF() : matche.getT2().getF()) + " needs " + run1 + " runs to win.";
                    } else {
                        runRequired = (matche.getI4().getBt().equalsIgnoreCase("t1") ? matche.getT1().getF() : matche.getT2().getF()) + " won the match.";
                    }
                } else {
                    // run1 briefly holds the I2 score before being overwritten with I1 + I3 − (I2
                    // + I4). For example, 300 + 200 − (250 + 150) = 100, and adding one gives
                    // "needs 101 runs to win."
                    run2 = matche.getI3().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(matche.getI3().getSc());
                    run1 = (matche.getI2().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(matche.getI2().getSc()));
                    run1 = (matche.getI1().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(matche.getI1().getSc())) + run2
                            - (run1
                            + (!matche.getI4().getSc().equalsIgnoreCase("") ? Integer.parseInt(matche.getI4().getSc()) : 0));

                    run1 = run1 + 1;
                    if (run1 > 0) {
                        runRequired = (matche.getI4().getBt().equalsIgnoreCase("t1") ? matche.getT1().getF() : matche.getT2().getF()) + " needs " + run1 + " runs to win.";
                    } else {
                        runRequired = (matche.getI4().getBt().equalsIgnoreCase("t1") ? matche.getT1().getF() : matche.getT2().getF()) + " won the match.";
                    }
                }


                return runRequired;
            }

        } catch (Exception ex) {
            // Any failure in the computation, such as a NumberFormatException or a
            // NullPointerException, gives an empty status line instead of breaking the page.
            return "";
        }
    }


    /**
     * Removes the same view that instantiateItem added. The container parameter is named position.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup position, int i, @NonNull Object view) {
        position.removeView((View) view);
    }

    /**
     * The page count tracks the shared list. Change it only together with refresh(), so the
     * ViewPager is not left working from a stale count.
     */
    @Override
    public int getCount() {
        return matches.size();
    }

    /**
     * Pages are keyed by their own root view, as returned by instantiateItem.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * POSITION_NONE tells the ViewPager that every existing page is stale. After
     * notifyDataSetChanged all pages are destroyed and inflated again, so changed match data is
     * always redrawn.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Type 0 is a match with a key, which gets fully bound. Type 1 is any other entry. The
     * position must be within the list, or get throws.
     */
    public int getItemViewType(int position) {
        if (matches.get(position).getMatchKey() != null) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Rebinds every page, because of the POSITION_NONE rule above.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host to open a match's detail view. It receives the tapped match and its
     * page index.
     */
    public interface scoreUpdate {
        void scoreDetailActivity(Match match, int position);
    }

}
