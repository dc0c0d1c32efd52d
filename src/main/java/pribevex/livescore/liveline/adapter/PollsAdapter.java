/*
 * Shows prediction polls for matches between two teams, switching each row between a voting panel
 * and a results panel with vote percentages. onBindViewHolder picks the panel from whether the
 * poll is already submitted or its match time has passed, labels the user's own stored choice from
 * pollData, and loads both team logos through the shared Glide instance. Pressing a row's submit
 * button goes through submit, which reads the checked radio button, bumps that option's count on
 * the poll object and reports the poll and its choice code to the PollListener. The listener is
 * the PollsFragment handed to the constructor, so that fragment has to implement PollListener.
 */
package pribevex.livescore.liveline.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import pribevex.livescore.liveline.ApplicationController;
import pribevex.livescore.liveline.Fragments.PollsFragment;
import pribevex.livescore.liveline.Model.PollsResponse;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.utils.Utils;

public class PollsAdapter extends RecyclerView.Adapter<PollsAdapter.ViewHolder> {
    public Context mContext;
    /**
     * Backing list of polls; its entries are mutated in place by submit when a vote is cast.
     */
    public ArrayList<PollsResponse.Poll> pollsList;
    /**
     * Maps a poll id to the user's stored choice code: "1" and "2" name a team, and any other
     * non-null value is shown as a tie.
     */
    public LinkedHashMap<String,String> pollData;
    /**
     * Prefix joined directly to each team's logo path to form the image URL.
     */
    public String img_base_url;
    /**
     * Receives each submitted vote; the constructor assigns the PollsFragment here, which compiles
     * only because that fragment implements this interface.
     */
    public PollListener pollListener;

    public PollsAdapter(FragmentActivity fragmentActivity, PollsFragment pollsFragment, ArrayList<PollsResponse.Poll> polls, String imgBaseUrl, LinkedHashMap<String, String> predictPollData) {
        this.pollsList = polls;
        this.mContext = fragmentActivity;
        this.pollListener = pollsFragment;
        this.img_base_url = imgBaseUrl;
        this.pollData = predictPollData;
    }

    @Override
    public int getItemCount() {
        return pollsList.size();
    }

    /**
     * Returns i2 as a whole-number percentage of total i, truncated by the int cast; a zero total
     * returns 0 instead of dividing by zero, e.g. total 3 and count 1 give 33.33, returned as 33.
     */
    private int calculatePercentage(Integer i, Integer i2) {
        if (i == 0) {
            return 0;
        }
        return (int) ((((float) i2) / ((float) i)) * 100.0f);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.textView.setText(pollsList.get(position).getPollQuestion());
        holder.textView2.setText(pollsList.get(position).getPollQuestion());

        // Rows for a poll that is already submitted, or whose match time (in milliseconds,
        // compared with the current clock) has passed, get the "PREDICTIONS" title with view_1
        // shown and view_2 hidden; every other row hides view_1 and shows view_2 again, which
        // matters because holders are recycled.
        if (pollsList.get(position).isPollSub()) {
            holder.textView.setText("PREDICTIONS");
            holder.textView2.setText("PREDICTIONS");
            holder.scrollView.setVisibility(View.VISIBLE);
            holder.relativeLayout.setVisibility(View.GONE);
        }else if(pollsList.get(position).getMatchDate() < System.currentTimeMillis()){
                holder.textView.setText("PREDICTIONS");
                holder.textView2.setText("PREDICTIONS");
                holder.scrollView.setVisibility(View.VISIBLE);
                holder.relativeLayout.setVisibility(View.GONE);
            }else{
                holder.scrollView.setVisibility(View.GONE);
                holder.relativeLayout.setVisibility(View.VISIBLE);
            }
        // The millisecond match time is scaled by 0.001 and truncated to whole seconds before
        // formatting, e.g. 1,500,999 ms becomes 1500.
        String localDate = Utils.getLocalDate((long) (((double)pollsList.get(position).getMatchDate()) * 0.001), "dd-MMM-yyyy");
        holder.textView_Date.setText(localDate);
        holder.textView2_Result.setText(localDate);

        // Only polls with a stored entry get the "My Poll" label; a missing entry or a null value
        // hides it so a recycled row drops the previous poll's label.
        if (pollData.containsKey(pollsList.get(position).getId())) {

            if(!pollData.containsKey(pollsList.get(position).getId())) {
                holder.textView2_Voter.setVisibility(View.GONE);
            }
            else if(pollData.get(pollsList.get(position).getId()) != null) {
                holder.textView2_Voter.setVisibility(View.VISIBLE);

                // For "1" the ternary yields T1's uppercased bkey and for "2" it yields T2's, so a
                // stored "2" shows "My Poll: " followed by T2's key in upper case.
                if ("1".equalsIgnoreCase(pollData.get(pollsList.get(position).getId()))) {
                    holder.textView2_Voter.setText("My Poll: " + (TextUtils.equals("1",pollData.get(pollsList.get(position).getId())) ? pollsList.get(position).getT1().getBkey().toUpperCase() : pollsList.get(position).getT2().getBkey().toUpperCase()));
                } else if ("2".equalsIgnoreCase(pollData.get(pollsList.get(position).getId()))) {
                    holder.textView2_Voter.setText("My Poll: " + (TextUtils.equals("1",pollData.get(pollsList.get(position).getId())) ? pollsList.get(position).getT1().getBkey().toUpperCase() : pollsList.get(position).getT2().getBkey().toUpperCase()));
                }
                else {
                    holder.textView2_Voter.setText("My Poll: TIE");
                }
            }
            else {
                holder.textView2_Voter.setVisibility(View.GONE);
            }
        } else {
            holder.textView2_Voter.setVisibility(View.GONE);
        }

        // Despite its name this is the total of all three counts (team 1, team 2 and tie), used
        // both for display and as the percentage base.
        int total_vote_team1 = pollsList.get(position).getTeamCount1() + pollsList.get(position).getTeamCount2() + pollsList.get(position).getTieCount();
        holder.textView_TotalVote.setText("Total Votes: " + total_vote_team1);

        // The radio buttons and their matching labels show each team's bkey, and the third option
        // is always "TIE".
        holder.radioButton.setText(pollsList.get(position).getT1().getBkey());
        holder.textView7.setText(pollsList.get(position).getT1().getBkey());
        holder.radioButton2.setText(pollsList.get(position).getT2().getBkey());
        holder.textView9.setText(pollsList.get(position).getT2().getBkey());
        holder.radioButton3.setText("TIE");
        holder.textView10.setText("TIE");
        holder.textView12.setText(pollsList.get(position).getT1().getName());
        holder.textView11.setText(pollsList.get(position).getT1().getName());

        // An empty T1 logo path skips the network load and shows the launcher icon in both T1
        // image views.
        if (TextUtils.isEmpty(pollsList.get(position).getT1().getLogo())) {
            holder.imageView4.setImageResource(R.drawable.ic_launcher);
            holder.imageView3.setImageResource(R.drawable.ic_launcher);
        } else {
            // Two separate Glide requests are made for the same URL, one per image view;
            // onLoadFailed sets the launcher icon itself and returns true, so that failure is
            // treated as handled, while onResourceReady returns false so the drawable still goes
            // into the view.
            ApplicationController.getGlideInstance().load(img_base_url + pollsList.get(position).getT1().getLogo()).listener(new RequestListener<Drawable>() {

                @Override
                public boolean onLoadFailed(@Nullable GlideException glideException, Object obj, Target<Drawable> target, boolean z) {
                    holder.imageView4.setImageResource(R.drawable.ic_launcher);
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean z) {
                    return false;
                }
            })
                    .into(holder.imageView4);

            ApplicationController.getGlideInstance().load(img_base_url + pollsList.get(position).getT1().getLogo()).listener(new RequestListener<Drawable>() {

                @Override
                public boolean onLoadFailed(@Nullable GlideException glideException, Object obj, Target<Drawable> target, boolean z) {
                    holder.imageView3.setImageResource(R.drawable.ic_launcher);
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean z) {
                    return false;
                }
            })
                    .into(holder.imageView3);
        }

        // T2's name fills both of its name views, and its logo goes to imageView and imageView2
        // below.
        holder.textView8.setText(pollsList.get(position).getT2().getName());
        holder.textView6.setText(pollsList.get(position).getT2().getName());

        // Same fallback as for T1: an empty logo path shows the launcher icon in both T2 image
        // views without a request.
        if (TextUtils.isEmpty(pollsList.get(position).getT2().getLogo())) {
            holder.imageView.setImageResource(R.drawable.ic_launcher);
            holder.imageView2.setImageResource(R.drawable.ic_launcher);
        } else {
            ApplicationController.getGlideInstance().load(img_base_url + pollsList.get(position).getT2().getLogo()).listener(new RequestListener<Drawable>() {

                @Override
                public boolean onLoadFailed(@Nullable GlideException glideException, Object obj, Target<Drawable> target, boolean z) {
                    holder.imageView2.setImageResource(R.drawable.ic_launcher);
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean z) {
                    return false;
                }
            }).into(holder.imageView2);

            ApplicationController.getGlideInstance().load(img_base_url + pollsList.get(position).getT2().getLogo()).listener(new RequestListener<Drawable>() {

                @Override
                public boolean onLoadFailed(@Nullable GlideException glideException, Object obj, Target<Drawable> target, boolean z) {
                    holder.imageView.setImageResource(R.drawable.ic_launcher);
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean z) {
                    return false;
                }
            }).into(holder.imageView);
        }

        int total = total_vote_team1;

        // calculatePercentage already returns an int, so Math.round leaves each value unchanged;
        // each is a truncated share of the combined total.
        int round = Math.round((float) calculatePercentage(total, pollsList.get(position).getTeamCount1()));
        int round2 = Math.round((float) calculatePercentage(total, pollsList.get(position).getTeamCount2()));
        int round3 = Math.round((float) calculatePercentage(total, pollsList.get(position).getTieCount()));

        // A positive share animates the bar, while zero is set directly so that a recycled bar is
        // reset without an animation.
        if (round > 0) {
            setAnimation(holder.progressBar2, round);
        } else {
            holder.progressBar2.setProgress(round);
        }

        // The three truncated shares can fall below 100: counts 1, 1 and 1 give 33 + 33 + 33 = 99,
        // so the first option is shown as 34; with no votes the sum is 0 and nothing is adjusted.
        int total_v = round3 + round2 + round;

        // The first option absorbs the rounding remainder so the shown percentages add up to 100
        if(total_v > 0 && total_v < 100) {
            round = round + (100 - total_v);
        }
        // Only the text gets the adjusted value, because progressBar2 was already set or animated
        // to the unadjusted share above.
        holder.textView3.setText(round + " %");


        if (round2 > 0) {
            setAnimation(holder.progressBar3, round2);
        } else {
            holder.progressBar3.setProgress(round2);
        }

        holder.textView4.setText("" + round2 + " %");

        if (round3 > 0) {
            setAnimation(holder.progressBar4, round3);
        } else {
            holder.progressBar4.setProgress(round3);
        }

        holder.textView5.setText("" + round3 + " %");

    }

    private void setAnimation(ProgressBar progressBar, int i) {
        // With a single target value the animator starts from the bar's current progress and moves
        // to i over 300 ms, slowing as it nears the end.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(progressBar, "progress", i);
        objectAnimator.setDuration(300);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates pager_view_polling, which holds both panels, and binding toggles
        // which one is visible.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pager_view_polling, parent, false));
    }

    /**
     * Implemented by the host fragment; teamCode is 1 for the first team, 2 for the second and 3
     * for a tie, matching the radio buttons checked in submit.
     */
    public interface PollListener {
        public void predictPoll(int position, String pollId, int teamCode);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView btn_submit;
        public LinearLayout scrollView;
        public TextView textView, textView2, textView_Date, textView_TotalVote, textView2_Result, textView2_Voter;
        public TextView textView3;
        public TextView textView4;
        public TextView textView5;
        public TextView textView6;
        public TextView textView7;
        public TextView textView8;
        public TextView textView9;
        public TextView textView10;
        public TextView textView11;
        public TextView textView12;

        public RadioButton radioButton;
        public RadioButton radioButton2;
        public RadioButton radioButton3;
        public ImageView imageView;
        public ImageView imageView2;
        public ImageView imageView3;
        public ImageView imageView4;

        public RelativeLayout relativeLayout;
        public ProgressBar progressBar2;
        public ProgressBar progressBar3;
        public ProgressBar progressBar4;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.question_text);
            textView_Date = itemView.findViewById(R.id.date_tv);
            textView_TotalVote = itemView.findViewById(R.id.tv_total_vote);


            btn_submit = itemView.findViewById(R.id.btn_submit);
            // The listener is attached once per holder and reads getAdapterPosition when clicked,
            // so it acts on whichever poll the row is bound to at that moment.
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submit((RadioGroup) itemView.findViewById(R.id.ques_radio_group), getAdapterPosition());
                }
            });




            // Views for the first option, the second team's logo image and both second-team name
            // views.
            radioButton = (RadioButton) itemView.findViewById(R.id.tv1);
            textView7 = (TextView) itemView.findViewById(R.id.ques1);
            imageView = (ImageView) itemView.findViewById(R.id.match_2_iv2);
            textView8 = (TextView) itemView.findViewById(R.id.team2_name);
            textView6 = (TextView) itemView.findViewById(R.id.team2_name2);


            // Second and third option radio buttons, their labels, and the remaining logo and
            // first-team name views.
            radioButton2 = (RadioButton) itemView.findViewById(R.id.tv2);
            textView9 = (TextView) itemView.findViewById(R.id.ques2);
            imageView2 = (ImageView) itemView.findViewById(R.id.match_2_iv);
            radioButton3 = (RadioButton) itemView.findViewById(R.id.tv3);

            textView10 = (TextView) itemView.findViewById(R.id.ques3);
            imageView3 = (ImageView) itemView.findViewById(R.id.match_1_iv1);
            imageView4 = (ImageView) itemView.findViewById(R.id.match_1_iv);
            textView11 = (TextView) itemView.findViewById(R.id.team1_name1);
            textView12 = (TextView) itemView.findViewById(R.id.team1_name);


            textView2_Result = (TextView) itemView.findViewById(R.id.results_date_tv);

            textView2_Voter = (TextView) itemView.findViewById(R.id.tv_total_voter);
            textView2 = (TextView) itemView.findViewById(R.id.question_text2);


            // The two panels that onBindViewHolder switches between.
            scrollView = itemView.findViewById(R.id.view_1);
            relativeLayout = itemView.findViewById(R.id.view_2);


            // Progress bars and percentage texts for the first team, second team and tie, in that
            // order.
            progressBar2 = itemView.findViewById(R.id.ques1_progress_1);
            progressBar3 = itemView.findViewById(R.id.ques2_progress_2);
            progressBar4 = itemView.findViewById(R.id.ques3_progress_3);

            textView3 = itemView.findViewById(R.id.ques1_perc);
            textView4 = itemView.findViewById(R.id.ques2_perc);
            textView5 = itemView.findViewById(R.id.ques3_perc);


        }
    }

    /**
     * getCheckedRadioButtonId returns -1 when nothing is checked, so the lookup yields null and
     * only a toast asking for a selection is shown.
     */
    private void submit(RadioGroup radioGroup, int i) {
        RadioButton radioButton = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
        if (radioButton == null) {
            Utils.onToast(mContext, mContext.getString(R.string.select_poll_option));
            return;
        }
        int id = radioButton.getId();
        // The chosen option's count is incremented on the poll object before the listener is
        // called, but this adapter does not notify itself here, so the row's totals change only
        // after a later rebind.
        if (id == R.id.tv1) {
            pollsList.get(i).setTeamCount1(pollsList.get(i).getTeamCount1() + 1);
            pollListener.predictPoll(i, pollsList.get(i).getId(), 1);
        } else if (id == R.id.tv2) {
            pollsList.get(i).setTeamCount2(pollsList.get(i).getTeamCount2() + 1);
            pollListener.predictPoll(i, pollsList.get(i).getId(), 2);
        } else if (id == R.id.tv3) {
            pollsList.get(i).setTieCount(pollsList.get(i).getTieCount() + 1);
            pollListener.predictPoll(i, pollsList.get(i).getId(), 3);
        }
    }

}
