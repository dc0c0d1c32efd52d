/*
 * Lists schedule entries as rows showing date, description, series name, an optional result, venue
 * and two team flag images. Tapping a row opens SeriesDetActivity for that row's series. The
 * Activity and list are public fields kept by reference, and the Activity serves both for Glide
 * loads and for starting the detail screen. The click listener is attached once per holder in its
 * constructor and looks up the row at tap time, so it follows whichever item the recycled holder
 * currently shows.
 */
package pribevex.livescore.liveline.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import pribevex.livescore.liveline.Model.SettingScheduleData;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.SeriesDetActivity;
import pribevex.livescore.liveline.utils.Globals;

public class WomenListAdapter extends RecyclerView.Adapter<WomenListAdapter.ItemViewHolder> {

    public Activity mContext;
    public ArrayList<SettingScheduleData> mList;


    public WomenListAdapter(Activity mContext, ArrayList<SettingScheduleData> mList) {
        this.mContext= mContext;
        this.mList = mList;

        // The list's string form is passed to Globals.customeLog once, when the adapter is built.
        Globals.customeLog("DataSeries---", " " + mList);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // The second parameter is the view type despite its name. One layout is used for every
        // row.
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_women_detail, viewGroup,false));
    }



    @SuppressLint({"WrongConstant"})
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed. A failure midway can leave later
        // views showing values from the holder's previous item.
        try{

            holder.matchNumText.setText(mList.get(position).getDt());
            holder.country1Text.setText(mList.get(position).getDesc());
            holder.seriesNameText.setText(mList.get(position).getSeriesName());
            // A missing result or one of exactly one space hides the status; an empty string still shows it.
            if (mList.get(position).getResult() == null || mList.get(position).getResult().equals(" ")){
                holder.statusText.setVisibility(View.GONE);
            }
            else {
                // VISIBLE is set explicitly because a recycled holder may have been hidden by an
                // earlier row.
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText(mList.get(position).getResult());
            }
            holder.venueText.setText(mList.get(position).getVnu());
            // The flag address is Globals.getNewsImages(mContext) + team code + "_50.png", so team
            // "abc" ends in "abc_50.png". DiskCacheStrategy.ALL lets Glide keep both the source
            // and the resized image on disk.
            Glide.with(mContext).load(Globals.getNewsImages(mContext) + mList.get(position).getTeam1() + "_50.png").diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.country1Flag);
            Glide.with(mContext).load(Globals.getNewsImages(mContext) + mList.get(position).getTeam2() + "_50.png").diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.country2Flag);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is a non-static inner class so that its listener can read the enclosing adapter's mList
     * and mContext.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView matchNumText,country1Text,seriesNameText,venueText,statusText;
        public ImageView country1Flag,country2Flag;
        public LinearLayout mainLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mainLayout= itemView.findViewById(R.id.lout_main);
            matchNumText= itemView.findViewById(R.id.tvMatchNum);
            country1Text= itemView.findViewById(R.id.tvCountry1);
            venueText= itemView.findViewById(R.id.tvvanu);
            statusText= itemView.findViewById(R.id.tvStatus);
            seriesNameText= itemView.findViewById(R.id.tvSeriesname);

            country1Flag= itemView.findViewById(R.id.ivCountryFlag1);
            country2Flag= itemView.findViewById(R.id.ivCountryFlag2);

            // The position is read at click time and used to pass the series id and name under the
            // extras keys "seriesId" and "seriesName".
            mainLayout.setOnClickListener(view -> {
                Globals.customeLog("Click---", " seriesId "+mList.get(getAdapterPosition()).getSeriesid() + " seriesName " + mList.get(getAdapterPosition()).getSeriesName());
                mContext.startActivity(new Intent(mContext, SeriesDetActivity.class).putExtra("seriesId", mList.get(getAdapterPosition()).getSeriesid()).putExtra("seriesName", mList.get(getAdapterPosition()).getSeriesName()));
            });
        }
    }
}
