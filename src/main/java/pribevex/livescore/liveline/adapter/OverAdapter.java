/*
 * Renders a list of OverDetails as RecyclerView rows, each showing three text values from the item
 * and a horizontal strip of small coloured chips, one per entry in the item's data list.
 * onCreateViewHolder inflates row_over and the ViewHolder looks up its four views once, and
 * onBindViewHolder fills them for whichever item the row currently shows. The constructor keeps
 * the caller's list reference, so later changes to that list appear only once the adapter is
 * notified.
 */
package pribevex.livescore.liveline.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import pribevex.livescore.liveline.Model.OverDetails;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.utils.Globals;

public class OverAdapter extends RecyclerView.Adapter<OverAdapter.ViewHolder> {
    /**
     * Backing list read directly by getItemCount and onBindViewHolder, so it must be non-null for
     * the adapter to work.
     */
    public ArrayList<OverDetails> overs;
    /**
     * Used to create the chip TextViews and to resolve the white text colour during binding.
     */
    public Context context;

    public OverAdapter(Context context, ArrayList<OverDetails> overs) {
        this.overs = overs;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return overs.size();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OverDetails overDetails = overs.get(position);
        // The getters and views are crossed by name: getBatsman2 fills tv_overs, getBatsman1 fills
        // tv_runs and getBatsman3 fills tv_wkts.
        holder.tvover.setText(overDetails.getBatsman2());
        holder.tvruns.setText(overDetails.getBatsman1());
        holder.tvwicket.setText(overDetails.getBatsman3());
        // Holders are recycled, so the chips left from the previously bound item must be removed
        // first, or each rebind would append another full strip.
        holder.boll.removeAllViews();
        // Every element of getData() is cast to OverDetails.DataOver, so an element of another
        // type throws ClassCastException, and each getBall_over() must be non-null for the equals
        // checks below.
        for (int i = 0; i < overDetails.getData().size(); i++) {
            TextView txtChild = new TextView(context);
            Globals.customeLog("OverAdapter", "Overs " + overDetails.getBatsman2() + " " + ((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over());
            // Every chip gets the same padding, margins, bold style, centring and 10sp text before
            // the value decides its text and background.
            txtChild.setPadding(8, 5, 8, 5);
            txtChild.setTypeface(txtChild.getTypeface(), 1);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(2, 2, 2, 2);
            txtChild.setLayoutParams(layoutParams);
            txtChild.setGravity(17);
            txtChild.setTextSize((float) 10);
            // Exact, case-sensitive matches pick the background: for example "4" is shown as "4"
            // in white on textshape_four, while "w" or "wd" in lower case fall through to
            // textshape_other.
            if(((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over().equals("1"))
            {
                txtChild.setText(((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over());
                txtChild.setTextColor(context.getResources().getColor(R.color.white));
                txtChild.setBackgroundResource(R.drawable.textshape_one);                 }
            else if(((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over().equals("2"))
            {
                txtChild.setText(((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over());
                txtChild.setTextColor(context.getResources().getColor(R.color.white));
                txtChild.setBackgroundResource(R.drawable.textshape_two);
            }else if(((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over().equals("3"))
            {
                txtChild.setText(((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over());
                txtChild.setTextColor(context.getResources().getColor(R.color.white));
                txtChild.setBackgroundResource(R.drawable.textshape_three);                 }
            else if(((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over().equals("4"))
            {
                txtChild.setText(((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over());
                txtChild.setTextColor(context.getResources().getColor(R.color.white));
                txtChild.setBackgroundResource(R.drawable.textshape_four);                 }
            else if(((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over().equals("5"))
            {
                txtChild.setText(((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over());
                txtChild.setTextColor(context.getResources().getColor(R.color.white));
                txtChild.setBackgroundResource(R.drawable.textshape_five);                 }
            else if(((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over().equals("6"))
            {
                txtChild.setText(((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over());
                txtChild.setTextColor(context.getResources().getColor(R.color.white));
                txtChild.setBackgroundResource(R.drawable.textshape_six);                 }
            else if(((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over().equals("W"))
            {
                txtChild.setText(((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over());
                txtChild.setTextColor(context.getResources().getColor(R.color.white));
                txtChild.setBackgroundResource(R.drawable.textshape_wicket);                 }
            else  if(((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over().equals("Wd"))
            {
                txtChild.setText(((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over());
                txtChild.setTextColor(context.getResources().getColor(R.color.white));
                txtChild.setBackgroundResource(R.drawable.textshape_sevan);                  }
            else if(((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over().equals("."))
            {
                // A "." entry is displayed as "0" rather than as the dot itself.
                txtChild.setText("0");
                txtChild.setTextColor(context.getResources().getColor(R.color.white));
                txtChild.setBackgroundResource(R.drawable.textshape_zero);                }
            else if(!((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over().equals(" "))
            {
                txtChild.setText(((OverDetails.DataOver) overDetails.getData().get(i)).getBall_over());
                txtChild.setTextColor(context.getResources().getColor(R.color.white));
                txtChild.setBackgroundResource(R.drawable.textshape_other);               }

            // The chip is added for every entry, including the single-space case, so that entry
            // still takes up its padding and margins as a blank gap in the strip.
            holder.boll.addView(txtChild);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_over, parent, false));
    }

    /**
     * Caches the row's views so binding avoids repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvruns;
        public TextView tvwicket;
        public TextView tvover;
        public LinearLayout boll;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvover = itemView.findViewById(R.id.tv_overs);
            tvruns = itemView.findViewById(R.id.tv_runs);
            tvwicket = itemView.findViewById(R.id.tv_wkts);
            boll = itemView.findViewById(R.id.fm_over_boll);
        }
    }

}
