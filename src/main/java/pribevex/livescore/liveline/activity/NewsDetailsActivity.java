/*
 * Shows one news story full screen: it reads a serialized story and a title from the intent,
 * builds the detail URL from the story id with Globals, and requests it as JSON. On success the
 * strings in the "story" array are joined into one HTML document, links are reduced to their text,
 * and the result is loaded into a WebView that stays hidden until then.
 */
package pribevex.livescore.liveline.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;

import pribevex.livescore.liveline.Model.MStory;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.utils.Globals;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsDetailsActivity extends AppCompatActivity {

    public MStory story;
    /**
     * Both start empty; htmlData is built up by appending in onResponse.
     */
    public String hLine = "";
    public String htmlData = "";
    public Toolbar toolbar;
    public WebView wvNews;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must precede setContentView, since window features can't be requested after content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_news_details);
        initViews();

        // A missing extra becomes the text "null", which Gson maps to a null story;
        // fetchNewsDetail then throws on getId, the exception is caught and the WebView stays
        // hidden.
        story = new Gson().fromJson(String.valueOf(getIntent().getStringExtra("story")), MStory.class);
        hLine = getIntent().getStringExtra("title");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(hLine);

        fetchNewsDetail();
    }


    @SuppressLint("WrongConstant")
    private void fetchNewsDetail() {
        wvNews.setVisibility(View.GONE);
        try {
            // The request runs asynchronously and its result arrives in StoryResponseListener.
            String url = Globals.getNewsDetail(getApplicationContext(), story.getId());
            ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder(url);
            builder.build().getAsJSONObject(new StoryResponseListener());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        wvNews = findViewById(R.id.webNews);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Turns the JSON reply into HTML for the WebView; errors leave the WebView hidden.
     */
    class StoryResponseListener implements JSONObjectRequestListener {

        public StoryResponseListener() {
        }

        @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
        @Override
        public void onResponse(JSONObject response) {

            try {

                JSONArray jsonArray = response.getJSONArray("story");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Joins the array entries in order with nothing between them.
                    htmlData += jsonArray.getString(i);
                }
                // For example <a href="x">Read more</a> becomes Read more; the lazy group stops at
                // the first closing tag, and since . does not match line breaks, links whose text
                // spans lines are left as they are.
                htmlData = htmlData.replaceAll("<a[^>]*>(.*?)</a>", "$1");
                wvNews.getSettings().setJavaScriptEnabled(true);
                // A null base URL means relative links and resources in the HTML have no origin to
                // resolve against.
                wvNews.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
                wvNews.setBackgroundColor(Color.TRANSPARENT);
                wvNews.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                wvNews.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Failures are ignored, so the page stays blank apart from the toolbar.
         */
        @Override
        public void onError(ANError aNError) {

        }
    }
}
