/*
 * Shows a sequence of per-ball strings as a RecyclerView. The entry "|" becomes a plain separator
 * row, and every other entry becomes a circular text badge. getItemViewType picks the row kind
 * from the string, onCreateViewHolder inflates the matching layout, and onBindViewHolder styles
 * only the badge rows. The backing list is a public field held by reference, so changes to it
 * appear only after the adapter is notified.
 */
package pribevex.livescore.liveline.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.databinding.LayoutPreviousBallsRowBinding;

public class PreviousBallsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each entry is one ball's text or "|" for a separator, and its size is the row count. Entries
     * must be non-null because methods are called on them directly.
     */
    public ArrayList<String> mArrayList;

    public PreviousBallsAdapter(ArrayList<String> mArrayList) {
        this.mArrayList = mArrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewholder;
        // viewType 0 comes from getItemViewType for "|" entries. Any other value, which in
        // practice is 1, gets the data-bound badge layout.
        switch (viewType){

            case 0:{
                viewholder=new LineViewholder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.verticle_line_view,viewGroup,false));
                break;
            }
            // The binding is kept in the Viewholder so that binding a row reaches runTv without
            // looking up views.
            default:{ LayoutPreviousBallsRowBinding binding= DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_previous_balls_row,viewGroup,false);
                viewholder=new Viewholder(binding);
            }
        }


        return viewholder;
    }

    @Override
    public int getItemViewType(int position) {
        // "|" marks the separator line between overs
        if (mArrayList.get(position).equalsIgnoreCase("|"))
            return 0;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so separator rows (type 0) match no case and
        // get no binding.
        int viewType=getItemViewType(position);
        switch (viewType){
            case 1:{

                String ballData=mArrayList.get(position);

                // An empty entry is shown as a dash. The dash matches none of the checks below, so
                // it keeps the default green style.
                if (TextUtils.isEmpty(ballData)){
                    ballData="-";
                }
                Viewholder viewHolder=(Viewholder)holder;
                viewHolder.ballsRowBinding.runTv.setText(ballData);
                // Defaults are reapplied on every bind so that a recycled badge does not keep the
                // previous ball's colours. Any unmatched value, such as "2" or "3", stays white on
                // green.
                viewHolder.ballsRowBinding.runTv.setTextColor(viewHolder.ballsRowBinding.runTv.getResources().getColor(R.color.white_feffff));
                viewHolder.ballsRowBinding.runTv.setBackgroundResource(R.drawable.shape_circle_green);


                // This chain picks the six, four, dot, single or wicket style. "1" sets the same
                // green as the default.
                if (ballData.equalsIgnoreCase("6")){

                    viewHolder.ballsRowBinding.runTv.setTextColor(viewHolder.ballsRowBinding.runTv.getResources().getColor(R.color.white_feffff));
                    viewHolder.ballsRowBinding.runTv.setBackgroundResource(R.drawable.shape_circle_six);

                }
                else   if (ballData.equalsIgnoreCase("4")){

                    viewHolder.ballsRowBinding.runTv.setTextColor(viewHolder.ballsRowBinding.runTv.getResources().getColor(R.color.white_feffff));
                    viewHolder.ballsRowBinding.runTv.setBackgroundResource(R.drawable.shape_circle_blue);
                }
                else   if (ballData.equalsIgnoreCase("0")){

                    viewHolder.ballsRowBinding.runTv.setTextColor(viewHolder.ballsRowBinding.runTv.getResources().getColor(R.color.white_feffff));
                    viewHolder.ballsRowBinding.runTv.setBackgroundResource(R.drawable.shape_circle_gray);

                }
                else   if (ballData.equalsIgnoreCase("1")){

                    viewHolder.ballsRowBinding.runTv.setTextColor(viewHolder.ballsRowBinding.runTv.getResources().getColor(R.color.white_feffff));
                    viewHolder.ballsRowBinding.runTv.setBackgroundResource(R.drawable.shape_circle_green);

                }
                else   if (ballData.toLowerCase().equalsIgnoreCase("w")){

                    viewHolder.ballsRowBinding.runTv.setTextColor(viewHolder.ballsRowBinding.runTv.getResources().getColor(R.color.white_feffff));
                    viewHolder.ballsRowBinding.runTv.setBackgroundResource(R.drawable.shape_circle_red);
                }
                // These extras checks are separate ifs rather than part of the chain. Their values
                // never equal a chain value, so at most one style block runs per bind. For
                // example, "WD1" matches only the "wd1" check and gets colorPrimary text on the
                // extras circle.
                if (ballData.toLowerCase().equalsIgnoreCase("n")){

                    viewHolder.ballsRowBinding.runTv.setTextColor(viewHolder.ballsRowBinding.runTv.getResources().getColor(R.color.colorPrimary));
                    viewHolder.ballsRowBinding.runTv.setBackgroundResource(R.drawable.shape_circle_extra);
                }
                if (ballData.toLowerCase().equalsIgnoreCase("n1")){

                    viewHolder.ballsRowBinding.runTv.setTextColor(viewHolder.ballsRowBinding.runTv.getResources().getColor(R.color.colorPrimary));
                    viewHolder.ballsRowBinding.runTv.setBackgroundResource(R.drawable.shape_circle_extra);
                }
                if (ballData.toLowerCase().equalsIgnoreCase("wd")){

                    viewHolder.ballsRowBinding.runTv.setTextColor(viewHolder.ballsRowBinding.runTv.getResources().getColor(R.color.colorPrimary));
                    viewHolder.ballsRowBinding.runTv.setBackgroundResource(R.drawable.shape_circle_extra);
                }
                if (ballData.toLowerCase().equalsIgnoreCase("wd1")){

                    viewHolder.ballsRowBinding.runTv.setTextColor(viewHolder.ballsRowBinding.runTv.getResources().getColor(R.color.colorPrimary));
                    viewHolder.ballsRowBinding.runTv.setBackgroundResource(R.drawable.shape_circle_extra);
                }



                // getDimension returns pixels as a float, and the cast truncates it. Padding is
                // set after the background because setting a background drawable can replace the
                // view's padding with the drawable's own.
                int padding=(int) viewHolder.ballsRowBinding.runTv.getResources().getDimension(R.dimen._2sdp);
                viewHolder.ballsRowBinding.runTv.setPadding(padding,padding,padding,padding);
                break;
            }

        }
    }

    @Override
    public int getItemCount() {
        // The count includes separator entries, so positions line up one-to-one with list indexes.
        return mArrayList.size();
    }

    /**
     * This holder is for badge rows and exposes the generated binding for direct access to runTv.
     */
    public class Viewholder extends RecyclerView.ViewHolder{

        public LayoutPreviousBallsRowBinding ballsRowBinding;
        public Viewholder(@NonNull LayoutPreviousBallsRowBinding ballsRowBinding) {
            super(ballsRowBinding.getRoot());
            this.ballsRowBinding=ballsRowBinding;
        }
    }
    /**
     * This holder is for separator rows; it binds nothing because the line layout is static.
     */
    public class LineViewholder extends RecyclerView.ViewHolder{

        public LineViewholder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
