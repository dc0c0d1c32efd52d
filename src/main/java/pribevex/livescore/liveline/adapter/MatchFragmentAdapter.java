/*
 * Binds a list of cricket Match records to horizontal score cards in a RecyclerView, one card per
 * list entry. The constructor keeps the caller's list, activity and tap callback; getItemCount and
 * onBindViewHolder read that list directly. For each row, onBindViewHolder fills the landing text,
 * title, start time, team icons and names, market rates, a status badge, innings scores and a
 * batting marker, and wires a click that hands the match back through scoreUpdate. When the match
 * carries no landing text of its own, landingText builds one from the innings scores, such as a
 * runs-needed or lead/trail message.
 */
package pribevex.livescore.liveline.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class MatchFragmentAdapter extends RecyclerView.Adapter<MatchFragmentAdapter.ViewHolder> {

    /**
     * The caller's list is held by reference, not copied, so getItemCount and binding always
     * reflect its current contents. It must be non-null, because the constructor reads its size
     * for logging.
     */
    public ArrayList<Match> matches;
    /**
     * Receives row taps; it must be non-null for any row that gets a click listener.
     */
    public scoreUpdate scoreUpdate;
    /**
     * Used only to resolve colors and drawables for the status badge.
     */
    public Activity activity;

    /**
     * Callback for a tapped card, given the bound match and the adapter position it had when
     * bound.
     */
    public interface scoreUpdate {
        void scoreDetailActivity(Match match, int pos);
    }

    public MatchFragmentAdapter(ArrayList<Match> matches, FragmentActivity activity, scoreUpdate scoreUpdate) {
        this.matches = matches;
        this.activity = activity;
        this.scoreUpdate = scoreUpdate;
        // Reads matches.size() for the log line, so a null list throws here.
        Globals.customeLog("MatchFragmentAdapter", MatchHelpers.newBuilderWith(" ").append(matches.size()).toString());
    }

    /**
     * A match with a null key is type 1 and any other is type 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (matches.get(position).getMatchKey() == null)
            return 1;
        return 0;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout, so a type 1 row still gets a full card holder.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_fragment_horizontal, parent, false));
    }

    @SuppressLint({"NewApi", "WrongConstant"})
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Globals.customeLog("BindView", " " + position);
        // Only type 0 has a case, so a type 1 row falls through with nothing bound and keeps
        // whatever a recycled holder last showed.
        switch (getItemViewType(position)) {
            case 0:
                Match match = matches.get(position);
                // Without a con object only the click listener is cleared, so a recycled holder
                // keeps the previous row's text and images.
                if (match.getCon() == null) {
                    holder.itemView.setOnClickListener(null);
                    break;
                }
                // The lambda captures this bind's match and position, and these are the values
                // passed to scoreDetailActivity.
                holder.itemView.setOnClickListener(v -> scoreUpdate.scoreDetailActivity(match, position));
                // A non-empty lt from the server wins. A null or empty lt falls back to the text
                // computed from innings scores by landingText.
                holder.tvLandingText.setText(match.getCon().getLt() != null && !match.getCon().getLt().equalsIgnoreCase("") ? match.getCon().getLt() : landingText(match));
                // The title is "sr, mn", for example "Series, 3rd Match". It is only written when
                // sr is non-empty.
                if (!TextUtils.isEmpty(match.getCon().getSr())) {
                    holder.cvTitle.setText(match.getCon().getSr() + ", " + match.getCon().getMn());
                }
                if (match.getCon() != null && !TextUtils.isEmpty(match.getCon().getMtm())) {
                    // Converts mtm from the "dd/MM/yyyy HH:mm" pattern to "dd MMM | hh:mm a". It
                    // is skipped when mtm is empty.
                    holder.tvScoreCardSeriesTimeAddress.setText(Utils.getDateTime(match.getCon().getMtm(), "dd/MM/yyyy HH:mm", "dd MMM | hh:mm a"));
                }
                if (TextUtils.isEmpty(match.getFt())) {
                    holder.tvFavTeam.setText("");
                } else {
                    // The favourite team gets a " - " suffix so it reads as a prefix to the text
                    // beside it. Otherwise the view is cleared.
                    holder.tvFavTeam.setText(match.getFt() + " - ");
                }
                // getT1() must be non-null. An empty icon code shows the launcher icon without any
                // network request.
                if (TextUtils.isEmpty(match.getT1().getIc())) {
                    holder.teamName1Iv.setImageResource(R.drawable.ic_launcher);
                } else {
                    // The image address is the base URL plus the lowercased icon code plus ".png",
                    // so an icon code "ABC" loads "abc.png".
                    ApplicationController.getGlideInstance().load(AppConstants.BASE_IMAGE_URL + match.getT1().getIc().toLowerCase() + ".png").listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the launcher icon is set by hand. Returning true tells
                            // Glide the failure is handled, so Glide does not apply its own error
                            // handling to the target.
                            holder.teamName1Iv.setImageResource(R.drawable.ic_launcher);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the loaded drawable into the
                            // ImageView as usual.
                            return false;
                        }
                    }).into(holder.teamName1Iv);
                }
                // Team two follows the same rules as team one: the launcher icon when the code is
                // empty or the load fails.
                if (TextUtils.isEmpty(match.getT2().getIc())) {
                    holder.teamName2Iv.setImageResource(R.drawable.ic_launcher);
                } else {
                    ApplicationController.getGlideInstance().load(AppConstants.BASE_IMAGE_URL + match.getT2().getIc().toLowerCase() + ".png").listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.teamName2Iv.setImageResource(R.drawable.ic_launcher);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(holder.teamName2Iv);
                }
                // Names are cleared explicitly when empty so a recycled card shows no stale name.
                if (!TextUtils.isEmpty(match.getT1().getN()))
                    holder.team1Name.setText(match.getT1().getN());
                else
                    holder.team1Name.setText("");
                if (!TextUtils.isEmpty(match.getT2().getN()))
                    holder.team2Name.setText(match.getT2().getN());
                else
                    holder.team2Name.setText("");
                // getMkt() must be non-null. "-" stands in for a missing rate. The Test branch
                // below overwrites both rates with "-" anyway.
                if (TextUtils.isEmpty(match.getMkt().getR1())) {
                    holder.tvMatchRateLeft.setText("-");
                } else {
                    holder.tvMatchRateLeft.setText(match.getMkt().getR1());
                }
                if (TextUtils.isEmpty(match.getMkt().getR2())) {
                    holder.tvMatchRateRight.setText("-");
                } else {
                    holder.tvMatchRateRight.setText(match.getMkt().getR2());
                }
                // Status codes U, L and F are matched case-insensitively. Each one shows exactly
                // one of the three badge containers and hides the other two. Any other non-empty
                // code leaves the badges and the live marker as they were.
                if (!TextUtils.isEmpty(match.getCon().getMstus())) {
                    if (match.getCon().getMstus().equalsIgnoreCase("U")) {
                        holder.tvMatchStatus.setText("Upcoming");
                        holder.rlMatchStatus.setBackground(null);
                        holder.rlMatchStatus.setVisibility(View.VISIBLE);
                        holder.rlMatchStatus2.setVisibility(View.GONE);
                        holder.rlMatchStatus3.setVisibility(View.GONE);
                        holder.tvLandingText.setTextColor(activity.getResources().getColor(R.color.match_status_color));
                        holder.ivLive.setVisibility(View.GONE);
                    } else if (match.getCon().getMstus().equalsIgnoreCase("L")) {
                        holder.tvMatchStatus2.setText("Live");
                        holder.tvMatchStatus2.setBackground(null);
                        holder.rlMatchStatus2.setVisibility(View.VISIBLE);
                        holder.rlMatchStatus.setVisibility(View.GONE);
                        holder.rlMatchStatus3.setVisibility(View.GONE);
                        holder.rlMatchStatus2.setBackground(activity.getResources().getDrawable(R.drawable.shape_round_live));
                        holder.tvLandingText.setTextColor(activity.getResources().getColor(R.color.match_status_color));
                        holder.ivLive.setVisibility(View.VISIBLE);
                    } else if (match.getCon().getMstus().equalsIgnoreCase("F")) {
                        holder.rlMatchStatus.setBackground(null);
                        holder.rlMatchStatus3.setVisibility(View.VISIBLE);
                        holder.rlMatchStatus.setVisibility(View.GONE);
                        holder.rlMatchStatus2.setVisibility(View.GONE);
                        holder.ivBat2.setVisibility(View.GONE);
                        holder.ivBat1.setVisibility(View.GONE);
                        holder.tvMatchStatus3.setBackground(activity.getResources().getDrawable(R.drawable.shape_round_finished));
                        holder.tvMatchStatus3.setText("Finished");
                        holder.tvLandingText.setTextColor(activity.getResources().getColor(R.color.match_status_color));
                        holder.ivLive.setVisibility(View.GONE);
                    }
                }
                // Upcoming cards show no scores at all.
                if ("U".equalsIgnoreCase(match.getCon().getMstus())) {
                    holder.team1Score.setText("");
                    holder.team2Score.setText("");
                    holder.team1Over.setText("");
                    holder.team2Over.setText("");
                } else if (MatchHelpers.isMatchFormat(match, "Test")) {
                    holder.tvMatchRateLeft.setText("-");
                    holder.tvMatchRateRight.setText("-");
                    // An innings whose score, wickets and overs are all "0" counts as not started
                    // and leaves its row blank. All innings fields must be non-null strings, or
                    // equalsIgnoreCase throws.
                    if (match.getI1().getSc().equalsIgnoreCase("0") && match.getI1().getWk().equalsIgnoreCase("0") && match.getI1().getOv().equalsIgnoreCase("0")) {
                        holder.team1Score.setText("");
                        holder.team1Over.setText("");
                        holder.ivBat1.setVisibility(View.GONE);
                    } else {
                        // For example, sc "245", wk "7" and ov "62.3" display as "245/7" and
                        // "(62.3)".
                        holder.team1Score.setText(match.getI1().getSc() + "/" + match.getI1().getWk());
                        holder.team1Over.setText(MatchHelpers.newBuilderWith("(").append(match.getI1().getOv()).append(")").toString());
                    }
                    if (match.getI2().getSc().equalsIgnoreCase("0") && match.getI2().getWk().equalsIgnoreCase("0") && match.getI2().getOv().equalsIgnoreCase("0")) {
                        holder.team2Score.setText("");
                        holder.team2Over.setText("");
                        holder.ivBat2.setVisibility(View.GONE);
                    } else {
                        holder.team2Score.setText(match.getI2().getSc() + "/" + match.getI2().getWk());
                        holder.team2Over.setText(MatchHelpers.newBuilderWith("(").append(match.getI2().getOv()).append(")").toString());
                    }
                    if (match.getI3().getSc().equalsIgnoreCase("0") && match.getI3().getWk().equalsIgnoreCase("0") && match.getI3().getOv().equalsIgnoreCase("0")) {
                        // With the third innings not started, each branch only sets text that is
                        // already empty, so both rows keep their first-innings text.
                        if (match.getI3().getBt().equalsIgnoreCase(match.getI2().getBt())) {
                            if (TextUtils.isEmpty(holder.team2Score.getText().toString())) {
                                holder.team2Score.setText("");
                                holder.team2Over.setText("");
                            }
                        } else {
                            if (TextUtils.isEmpty(holder.team1Score.getText().toString())) {
                                holder.team1Score.setText("");
                                holder.team1Over.setText("");
                            }
                        }
                    } else {
                        // When i3 has the same bt as i2, the second team batted again. Its row
                        // gets "i2 & i3", e.g. "150/10 & 120/4", and shows i3's overs. Otherwise
                        // the first row gets "i1 & i3".
                        if (match.getI3().getBt().equalsIgnoreCase(match.getI2().getBt())) {
                            MatchHelpers.appendStringToView(new StringBuilder().append(match.getI2().getSc()).append("/").append(match.getI2().getWk()).append(" & ").append(match.getI3().getSc()).append("/").append(match.getI3().getWk()), " ", holder.team2Score);
                            holder.team2Over.setText(MatchHelpers.newBuilderWith("(").append(match.getI3().getOv()).append(")").toString());
                        } else {
                            MatchHelpers.appendStringToView(new StringBuilder().append(match.getI1().getSc()).append("/").append(match.getI1().getWk()).append(" & ").append(match.getI3().getSc()).append("/").append(match.getI3().getWk()), " ", holder.team1Score);
                            holder.team1Over.setText(MatchHelpers.newBuilderWith("(").append(match.getI3().getOv()).append(")").toString());
                        }
                    }
                    // An unstarted fourth innings leaves the rows as the third-innings step set
                    // them.
                    if (match.getI4().getSc().equalsIgnoreCase("0") && match.getI4().getWk().equalsIgnoreCase("0") && match.getI4().getOv().equalsIgnoreCase("0")) {
                        if (match.getI3().getBt().equalsIgnoreCase(match.getI2().getBt())) {
                            if (TextUtils.isEmpty(holder.team2Score.getText().toString())) {
                                holder.team2Score.setText("");
                                holder.team2Over.setText("");
                            }
                        } else {
                            if (TextUtils.isEmpty(holder.team1Score.getText().toString())) {
                                holder.team1Score.setText("");
                                holder.team1Over.setText("");
                            }
                        }
                    } else {
                        // When the fourth innings has started, both rows are rebuilt. The side
                        // that batted in i2 and i3 keeps "i2 & i3", and the other row becomes "i1
                        // & i4". Each row shows the overs of its latest innings.
                        if (match.getI3().getBt().equalsIgnoreCase(match.getI2().getBt())) {
                            MatchHelpers.appendStringToView(new StringBuilder().append(match.getI2().getSc()).append("/").append(match.getI2().getWk()).append(" & ").append(match.getI3().getSc()).append("/").append(match.getI3().getWk()), " ", holder.team2Score);
                            holder.team2Over.setText(MatchHelpers.newBuilderWith("(").append(match.getI3().getOv()).append(")").toString());
                            MatchHelpers.appendStringToView(new StringBuilder().append(match.getI1().getSc()).append("/").append(match.getI1().getWk()).append(" & ").append(match.getI4().getSc()).append("/").append(match.getI4().getWk()), " ", holder.team1Score);
                            holder.team1Over.setText(MatchHelpers.newBuilderWith("(").append(match.getI4().getOv()).append(")").toString());
                        } else {
                            // When i3 has a different bt from i2, row one shows "i1 & i3" with
                            // i3's overs, and row two shows "i2 & i4" with i4's overs.
                            MatchHelpers.appendStringToView(new StringBuilder().append(match.getI1().getSc()).append("/").append(match.getI1().getWk()).append(" & ").append(match.getI3().getSc()).append("/").append(match.getI3().getWk()), " ", holder.team1Score);
                            holder.team1Over.setText(MatchHelpers.newBuilderWith("(").append(match.getI3().getOv()).append(")").toString());
                            MatchHelpers.appendStringToView(new StringBuilder().append(match.getI2().getSc()).append("/").append(match.getI2().getWk()).append(" & ").append(match.getI4().getSc()).append("/").append(match.getI4().getWk()), " ", holder.team2Score);
                            holder.team2Over.setText(MatchHelpers.newBuilderWith("(").append(match.getI4().getOv()).append(")").toString());
                        }
                    }
                } else {
                    // Non-Test cards show only the first two innings, each blanked when all three
                    // of its values are "0".
                    if (match.getI1().getSc().equalsIgnoreCase("0") && match.getI1().getWk().equalsIgnoreCase("0") && match.getI1().getOv().equalsIgnoreCase("0")) {
                        holder.team1Score.setText("");
                        holder.team1Over.setText("");
                    } else {
                        holder.team1Score.setText(match.getI1().getSc() + "/" + match.getI1().getWk());
                        holder.team1Over.setText(MatchHelpers.newBuilderWith("(").append(match.getI1().getOv()).append(")").toString());
                    }
                    if (match.getI2().getSc().equalsIgnoreCase("0") && match.getI2().getWk().equalsIgnoreCase("0") && match.getI2().getOv().equalsIgnoreCase("0")) {
                        holder.team2Score.setText("");
                        holder.team2Over.setText("");
                    } else {
                        holder.team2Score.setText(match.getI2().getSc() + "/" + match.getI2().getWk());
                        holder.team2Over.setText(MatchHelpers.newBuilderWith("(").append(match.getI2().getOv()).append(")").toString());
                    }

                }

                // getI() names the current innings and must be non-null. For i2 or i4 the marker
                // goes on row two; for any other value it goes on row one. The marker is visible
                // only when that row has score text and the status is L.
                if (match.getI().equalsIgnoreCase("i2") || match.getI().equalsIgnoreCase("i4")) {
                    holder.ivBat1.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(holder.team2Score.getText().toString()) && "L".equalsIgnoreCase(match.getCon().getMstus()))
                        holder.ivBat2.setVisibility(View.VISIBLE);
                    else
                        holder.ivBat2.setVisibility(View.GONE);
                } else {
                    holder.ivBat2.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(holder.team1Score.getText().toString()) && "L".equalsIgnoreCase(match.getCon().getMstus()))
                        holder.ivBat1.setVisibility(View.VISIBLE);
                    else
                        holder.ivBat1.setVisibility(View.GONE);
                }
                break;

        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including type 1 rows that get no binding.
        return matches.size();
    }

    /**
     * Looks up each child view once per holder, so binding only writes values into cached
     * references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvLandingText,cvTitle,tvScoreCardSeriesTimeAddress,tvFavTeam,
                team1Name,team2Name,tvMatchRateLeft,tvMatchRateRight,tvMatchStatus,
                ivLive,tvMatchStatus2,tvMatchStatus3,team1Score,team2Score,
                team1Over,team2Over;

        public ImageView teamName1Iv,teamName2Iv,ivBat2,ivBat1;

        public RelativeLayout rlMatchStatus, rlMatchStatus2, rlMatchStatus3;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLandingText = itemView.findViewById(R.id.tv_landing_text);
            cvTitle = itemView.findViewById(R.id.cv_title);
            tvScoreCardSeriesTimeAddress = itemView.findViewById(R.id.tv_score_card_series_time_address);
            tvFavTeam = itemView.findViewById(R.id.tv_fav_team);
            team1Name = itemView.findViewById(R.id.team1_name);
            team2Name = itemView.findViewById(R.id.team2_name);
            tvMatchRateLeft = itemView.findViewById(R.id.tv_match_rate_left);
            tvMatchRateRight = itemView.findViewById(R.id.tv_match_rate_right);
            tvMatchStatus = itemView.findViewById(R.id.tv_match_status);
            teamName1Iv = itemView.findViewById(R.id.team_name_1_iv);
            teamName2Iv = itemView.findViewById(R.id.team_name_2_iv);
            rlMatchStatus = itemView.findViewById(R.id.rl_match_status);
            rlMatchStatus2 = itemView.findViewById(R.id.rl_match_status2);
            rlMatchStatus3 = itemView.findViewById(R.id.rl_match_status3);
            ivLive = itemView.findViewById(R.id.iv_live);
            tvMatchStatus2 = itemView.findViewById(R.id.tv_match_status2);
            ivBat2 = itemView.findViewById(R.id.iv_bat2);
            ivBat1 = itemView.findViewById(R.id.iv_bat1);
            tvMatchStatus3 = itemView.findViewById(R.id.tv_match_status3);
            team1Score = itemView.findViewById(R.id.team1_score);
            team2Score = itemView.findViewById(R.id.team2_score);
            team1Over = itemView.findViewById(R.id.team1_over);
            team2Over = itemView.findViewById(R.id.team2_over);
        }
    }

    /**
     * Returns "" when only the first innings (or none) has started. Any exception, such as a null
     * field or a non-numeric score that makes parseInt throw, is caught and also yields "".
     */
    private String landingText(Match match) {
        try {
            if (match.getI4().getOv().equalsIgnoreCase("0") && match.getI4().getSc().equalsIgnoreCase("0") && match.getI4().getWk().equalsIgnoreCase("0")) {
                if (match.getI3().getOv().equalsIgnoreCase("0") && match.getI3().getSc().equalsIgnoreCase("0") && match.getI3().getWk().equalsIgnoreCase("0")) {
                    // Innings are checked from i4 down to i2, so the message always reflects the
                    // latest started innings. Only i2 being unstarted gives the empty result.
                    if (match.getI2().getOv().equalsIgnoreCase("0") && match.getI2().getSc().equalsIgnoreCase("0") && match.getI2().getWk().equalsIgnoreCase("0")) {
                        return "";
                    } else {
                        // r1 is the second-innings score and r2 the first. An empty score counts
                        // as 0.
                        int r1 = match.getI2().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI2().getSc());
                        int r2 = match.getI1().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI1().getSc());

                        // Any format other than "Test" is treated as a chase of the first-innings
                        // total.
                        if (!match.getCon().getMf().equalsIgnoreCase("Test")) {
                            // A negative r2 - r1 means the chasing side has passed the total. The
                            // team named is T1's f when i3's bt is "t1", and T2's f otherwise.
                            if ((r2 - r1) < 0) {
                                return (match.getI3().getBt().equalsIgnoreCase("t1") ? match.getT1().getF() : match.getT2().getF()) + " won the match.";
                            } else if (TextUtils.isEmpty(match.getI2().getTr())) {
                                // Without a usable tr target, the runs needed are r2 - r1 + 1. For
                                // example, 180 against 150 needs 31, over the balls
                                // Utils.ballRemaining gives for i2's ov and iov.
                                return (match.getI3().getBt().equalsIgnoreCase("t1") ? match.getT1().getF() : match.getT2().getF()) + " needs " + ((r2 - r1) + 1) + " runs in " + Utils.ballRemaining(match.getI2().getOv(), match.getI2().getIov()) + " balls to win";
                            } else if (match.getI2().getTr().equalsIgnoreCase("0")) {
                                return (match.getI3().getBt().equalsIgnoreCase("t1") ? match.getT1().getF() : match.getT2().getF()) + " needs " + ((r2 - r1) + 1) + " runs in " + Utils.ballRemaining(match.getI2().getOv(), match.getI2().getIov()) + " balls to win";
                            } else {
                                // With a target tr, the runs needed are tr - r1, floored at the
                                // text "0". For example, tr 181 and r1 150 gives 31.
                                return (match.getI3().getBt().equalsIgnoreCase("t1") ? match.getT1().getF() : match.getT2().getF()) + " needs " + ((Integer.parseInt(match.getI2().getTr()) - r1) > 0 ? (Integer.parseInt(match.getI2().getTr()) - r1) : "0") + " runs in " + Utils.ballRemaining(match.getI2().getOv(), match.getI2().getIov()) + " balls to win";
                            }
                        } else {
                            // In a Test after two innings, the wording flips on whether getI() is
                            // "i3". For example, i1 300 and i2 250 with getI() not i3 reads
                            // "trailing by 50 run.".
                            if (match.getI().equalsIgnoreCase("i3")) {
                                return r2 < r1 ? (match.getI3().getBt().equalsIgnoreCase("t1") ? match.getT1().getF() : match.getT2().getF()) + " is trailing by " + (r1 - r2) + " run." : (match.getI3().getBt().equalsIgnoreCase("t1") ? match.getT1().getF() : match.getT2().getF()) + " is leading by " + (r2 - r1) + " run.";
                            } else {
                                return r2 < r1 ? (match.getI3().getBt().equalsIgnoreCase("t1") ? match.getT1().getF() : match.getT2().getF()) + " is leading by " + (r1 - r2) + " run." : (match.getI3().getBt().equalsIgnoreCase("t1") ? match.getT1().getF() : match.getT2().getF()) + " is trailing by " + (r2 - r1) + " run.";
                            }
                        }
                    }
                } else {
                    // With three innings played, r1 is i2, r2 is i3 and r3 is i1, each empty score
                    // counted as 0.
                    int r1 = match.getI2().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI2().getSc());
                    int r2 = match.getI3().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI3().getSc());
                    int r3 = match.getI1().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI1().getSc());
                    // When i2 and i3 share bt, that side's two innings are compared with i1. For
                    // example, i1 400 against 200 + 150 gives 400 > 350, so "trailing by 50 run.".
                    if (match.getI2().getBt().equalsIgnoreCase(match.getI3().getBt())) {
                        return r3 < (r1 + r2) ? (match.getI3().getBt().equalsIgnoreCase("t1") ? match.getT1().getF() : match.getT2().getF()) + " is leading by " + (((r1 + r2)) - r3) + " run." : (match.getI3().getBt().equalsIgnoreCase("t1") ? match.getT1().getF() : match.getT2().getF()) + " is trailing by " + (r3 - ((r1 + r2))) + " run.";
                    } else {
                        // Otherwise the side with i1 and i3 is compared with i2. For example, i2
                        // 300 against 200 + 150 gives "leading by 50 run.".
                        return r1 < (r3 + r2) ? (match.getI3().getBt().equalsIgnoreCase("t1") ? match.getT1().getF() : match.getT2().getF()) + " is leading by " + (r3 + r2 - r1) + " run." : (match.getI3().getBt().equalsIgnoreCase("t1") ? match.getT1().getF() : match.getT2().getF()) + " is trailing by " + (r1 - ((r3 + r2))) + " run.";
                    }
                }
            } else {
                // With all four innings started, the side batting i4 chases a target one run above
                // the other side's lead.
                if (match.getI2().getBt().equalsIgnoreCase(match.getI3().getBt())) {
                    int r1 = match.getI2().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI2().getSc());
                    int r2 = match.getI3().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI3().getSc());
                    int r3 = match.getI1().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI1().getSc());
                    int r4 = match.getI4().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI4().getSc());
                    // The runs needed are (i2 + i3) - (i1 + i4) + 1. For example, (200 + 250) -
                    // (400 + 30) + 1 = 21 gives "needs 21 runs to win.". A result of 0 or less
                    // reads "won the match." for the team named by i4's bt.
                    return (((r1 + r2) - (r3 + r4)) + 1) > 0 ? (match.getI4().getBt().equalsIgnoreCase("t1") ? match.getT1().getF() : match.getT2().getF()) + " needs " + (((r1 + r2) - (r3 + r4)) + 1) + " runs to win." : (match.getI4().getBt().equalsIgnoreCase("t1") ? match.getT1().getF() : match.getT2().getF()) + " won the match.";
                } else {
                    int r1 = match.getI2().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI2().getSc());
                    int r2 = match.getI3().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI3().getSc());
                    int r3 = match.getI1().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI1().getSc());
                    int r4 = match.getI4().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI4().getSc());

                    // When i2 and i3 differ in bt, the pairing is (i1 + i3) against (i2 + i4). For
                    // example, (300 + 200) - (250 + 100) + 1 = 151 runs needed.
                    return (((r2 + r3) - (r1 + r4)) + 1) > 0 ? (match.getI4().getBt().equalsIgnoreCase("t1") ? match.getT1().getF() : match.getT2().getF()) + " needs " + (((r2 + r3) - (r1 + r4)) + 1) + " runs to win." : (match.getI4().getBt().equalsIgnoreCase("t1") ? match.getT1().getF() : match.getT2().getF()) + " won the match.";
                }
            }
        } catch (Exception e) {
            // Swallowing every failure means a malformed score shows no landing text rather than
            // crashing the bind.
            return "";
        }
    }
}
