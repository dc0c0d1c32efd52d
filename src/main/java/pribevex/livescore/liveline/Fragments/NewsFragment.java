/*
 * Shows a pull-to-refresh list of news stories for a team, a series or the general feed, chosen
 * from the optional "teamId" and "seriesId" arguments. onViewCreated wraps NewsAdapter in
 * FBNativeAdAdapter, gets the feed URL from Globals and calls fetchStories. The GET request's
 * result goes to StoriesListener, which refills the shared stories list. NewsAdapter holds that
 * same list object, so clearing it or adding to it and then notifying keeps the rows in step.
 * Tapping a row opens NewsDetailsActivity with the headline and the story as JSON, and every
 * second tap goes through ApplicationController.showAD.
 */
package pribevex.livescore.liveline.Fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.ApplicationController;
import pribevex.livescore.liveline.Glob;
import pribevex.livescore.liveline.Model.MStory;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.NewsDetailsActivity;
import pribevex.livescore.liveline.adapter.FBNativeAdAdapter;
import pribevex.livescore.liveline.utils.ConvertDate;
import pribevex.livescore.liveline.utils.Globals;

import org.json.JSONObject;

public class NewsFragment extends Fragment {

    public RecyclerView rvNews;
    public NewsAdapter newsAdapter;
    public SwipeRefreshLayout swNews;
    /**
     * NewsAdapter.items refers to this same list, so changes made by the listener show up after
     * notifyDataSetChanged.
     */
    public ArrayList<MStory> stories = new ArrayList<>();
    public String seriesId;
    /**
     * Stays null when the matching Globals call throws, because each exception is only printed.
     */
    public String url;
    public TextView tvMessage;
    public String teamId;
    public View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            seriesId = getArguments().getString("seriesId");
            teamId = getArguments().getString("teamId");
        }
        // The arguments are read here, before onViewCreated, which uses them to choose the feed
        // URL.
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initViews(view);
        newsAdapter = new NewsAdapter(stories, (Activity) getContext());
        // The RecyclerView holds the wrapping adapter, not newsAdapter, so positions from
        // getAdapterPosition are the wrapper's and must be converted before indexing items.
        FBNativeAdAdapter bannerNativeAdAdapter = FBNativeAdAdapter.Builder.with(getString(R.string.fb_nativ),newsAdapter).build();
        rvNews.setAdapter(bannerNativeAdAdapter);

        rvNews.setLayoutManager(new LinearLayoutManager(getContext()));
        // teamId takes precedence over seriesId, and the general news link is used only when both
        // are null.
        if (teamId != null) {
            try {
                url = Globals.getTeamNews(getContext(), teamId);
                Globals.customeLog("teamnews", url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (seriesId != null) {
            try  {
                url = Globals.getSeriesNews(getContext(), seriesId);
                Globals.customeLog("seriesnews", url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                url = Globals.getNewsLink(getContext());
                Globals.customeLog("newsurl", url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Must run after the URL is chosen, because fetchStories reads the url field.
        fetchStories();
        swNews.setOnRefreshListener(new RefreshListener());
    }


    private void fetchStories() {
        // The spinner is turned on before the request, and both listener paths turn it off.
        swNews.setRefreshing(true);
        // The body is parsed into a generic Object, and onResponse turns it back into JSON text to
        // read the "stories" key.
        new ANRequest.GetRequestBuilder<>(url).build().getAsObject(Object.class, new StoriesListener());

    }


    @SuppressLint("WrongConstant")
    private void initViews(View view) {
        rvNews = view.findViewById(R.id.rvNews);
        swNews = view.findViewById(R.id.swNews);
        tvMessage = view.findViewById(R.id.tvMessage);
        tvMessage.setVisibility(View.GONE);
    }

    /**
     * Handles the result of both the first load and every pull-to-refresh.
     */
    class StoriesListener implements ParsedRequestListener{


        @SuppressLint("WrongConstant")
        @Override
        public void onError(ANError anError) {
            tvMessage.setVisibility(View.VISIBLE);

            if (stories.size() == 0) {
                tvMessage.setText(R.string.no_news_found);
            }

            // The cause is read two levels deep and is null when the error has no cause. That null
            // case falls through to the generic message.
            Throwable cause = anError.getCause() != null ? anError.getCause().getCause() : null;
            // ConnectException, SocketTimeoutException and UnknownHostException all extend
            // IOException, so any IOException cause gives the no-connection text.
            if (cause instanceof IOException || cause instanceof java.net.ConnectException || cause instanceof SocketTimeoutException || cause instanceof UnknownHostException) {
                tvMessage.setText(R.string.no_internet_connection);
                swNews.setRefreshing(false);

            } else {
                tvMessage.setText("Something went wrong!. \nPlease try after some time");
                swNews.setRefreshing(false);
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onResponse(Object response) {
            tvMessage.setVisibility(View.GONE);
            // The old stories are cleared and the adapter is notified before parsing, so a failed
            // parse leaves an empty list with a message instead of stale rows.
            stories.clear();
            newsAdapter.notifyDataSetChanged();
            swNews.setRefreshing(false);
            try {
                // Gson serialises the parsed object back to JSON text so org.json can check the
                // "stories" key and the array length.
                JSONObject objct = new JSONObject(new Gson().toJson(response));
                // A missing key or an empty array shows the no-news message. If "stories" is not
                // an array, getJSONArray throws, and the catch below shows the same message.
                if (objct.has("stories") && objct.getJSONArray("stories").length() > 0) {
                    // The TypeToken keeps the generic List<MStory> type, which a plain class
                    // literal would lose.
                    List<MStory> fetchedStories = new Gson().fromJson(objct.getString("stories"), new TypeToken<List<MStory>>() {
                    }.getType());
                    stories.addAll(fetchedStories);
                    newsAdapter.notifyDataSetChanged();
                } else {
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(R.string.no_news_found);
                }

            } catch (Exception e) {
                e.printStackTrace();
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText(R.string.no_news_found);

            }
        }

    }



    /**
     * Requests the same URL again, and onResponse replaces the whole list instead of appending.
     */
    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener{
        @Override
        public void onRefresh() {
            fetchStories();
        }
    }

  class   NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> {

        public List<MStory> items;

        public NewsAdapter(List<MStory> items, Activity context) {
            this.items = items;

        }



        /**
         * Maps a row position of the ad wrapper to an index into items. For example, position 6
         * gives 6 - 7/6 = 5, position 12 gives 12 - 13/6 = 10, and positions 0 to 4 are unchanged.
         */
        public int getOriginalPosition(NewsAdapter newsAdapter, int position) {
            return newsAdapter.convertAdPosition2OrgPosition(position);
        }
        // every sixth row of the wrapping adapter is an ad
        private int convertAdPosition2OrgPosition(int orgPosition) {
            return orgPosition - (orgPosition + 1) / 6;
        }
        @Override
        public int getItemCount() {
            // Counts only real stories, because the ad rows belong to the wrapper.
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            holder.intro.setText(items.get(position).getIntro());
            holder.headline.setText(items.get(position).getHline());
            // The header date is parsed as a long for ConvertDate.getTimeAgo, and a non-numeric
            // value throws NumberFormatException.
            holder.date.setText(ConvertDate.getTimeAgo(Long.parseLong(items.get(position).getHeader().getDate())));
            // Without an image object no load is started for the cover view.
            if (items.get(position).getXimg() != null) {
                String imagepath = items.get(position).getXimg().getIpath();
                int height = Integer.parseInt(items.get(position).getXimg().getIht());
                int width = Integer.parseInt(items.get(position).getXimg().getIwth());
                // Doubles the dimensions written in the path. With a width of 300 and a height of
                // 200, "300x200" becomes "600x400", and a path that does not contain that text is
                // left unchanged.
                imagepath = imagepath.replace(width + "x" + height, width * 2 + "x" + height * 2);
                Picasso.get().load(imagepath).placeholder(R.color.grey_500).error(R.color.grey_500).into(holder.cover);
            }

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_news_list, parent, false));
        }

      class   MyViewHolder extends RecyclerView.ViewHolder {

            public TextView date, intro, headline;
            public ImageView cover;

            public MyViewHolder(View view) {
                super(view);

                date = view.findViewById(R.id.tvDate);
                intro = view.findViewById(R.id.tvIntro);
                headline = view.findViewById(R.id.tvHeadLine);
                cover = view.findViewById(R.id.ivCover);
                // The position is read when the row is clicked, so a recycled holder uses its
                // current row. If the holder has no position, getAdapterPosition returns -1, the
                // conversion gives -1 - 0/6 = -1, items.get throws, and the empty catch turns the
                // tap into a no-op.
                view.setOnClickListener(v -> {
                    // Glob.newscounter is read through the class name, so one counter covers every
                    // row. It is incremented before the test, so even values go through showAD and
                    // odd values start the activity directly.
                    Glob.newscounter++;
                    try {
                        // every second opened story goes through an ad
                        if (Glob.newscounter % 2 == 0) {
                            Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
                            // Both branches send the headline as "title" and the whole story
                            // serialised by Gson as "story".
                            intent.putExtra("title", items.get(getOriginalPosition(NewsAdapter.this, getAdapterPosition())).getHline());
                            intent.putExtra("story", new Gson().toJson(items.get(getOriginalPosition(NewsAdapter.this, getAdapterPosition()))));
                            ApplicationController.showAD(getActivity(), intent);
                        } else {
                            startActivity(new Intent(getContext(), NewsDetailsActivity.class).putExtra("title", items.get(getOriginalPosition(NewsAdapter.this, getAdapterPosition())).getHline()).putExtra("story", new Gson().toJson(items.get(getOriginalPosition(NewsAdapter.this, getAdapterPosition())))));

                        }
                    } catch (Exception e) {

                    }
                });
            }
        }

    }



}
