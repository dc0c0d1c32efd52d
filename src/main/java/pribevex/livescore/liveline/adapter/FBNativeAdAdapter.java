/*
 * Sits between the RecyclerView and a wrapped list adapter. Counts, view types, view creation and
 * binding all go through this wrapper. It answers ad rows itself and forwards every other
 * position, shifted back to the wrapped adapter's index. A full data-set change on the wrapped
 * adapter is passed on as a full change here. Instances come only from Builder, because the
 * constructor is private.
 */
package pribevex.livescore.liveline.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Wraps a list adapter and puts a Facebook native ad row after every five list rows, so adapter
 * positions 5, 11, 17, ... are ads and list row i sits at position i + i / 5. The fragments map
 * back with position - (position + 1) / 6. An ad that fails to load leaves an empty row of height 0.
 */
public class FBNativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Ads follow each run of five list rows, so the sixth slot of every group of six holds the ad.
     */
    private static final int AD_INTERVAL = 5;
    /**
     * This value must not equal any view type the wrapped adapter returns. Otherwise those list
     * rows would be given ad holders.
     */
    private static final int TYPE_AD = 900;

    private final String placementId;
    private final RecyclerView.Adapter adapter;

    private FBNativeAdAdapter(String placementId, RecyclerView.Adapter adapter) {
        this.placementId = placementId;
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Example: positions 5 and 11 give 6 % 6 and 12 % 6, both 0, so they are ads. Position 4 gives
     * 5 % 6 = 5, so it is a list row.
     */
    private boolean isAdPosition(int position) {
        return (position + 1) % (AD_INTERVAL + 1) == 0;
    }

    /**
     * Example: position 7 gives 7 - 8 / 6 = 6, which is list row 6. Position 4 gives 4 - 5 / 6 =
     * 4.
     */
    private int toOriginalPosition(int position) {
        return position - (position + 1) / (AD_INTERVAL + 1);
    }

    @Override
    public int getItemCount() {
        // Ads are added only after complete groups of five. For example, 12 list rows give 12 + 12
        // / 5 = 14 positions with ads at 5 and 11, while 4 rows give 4 positions and no ad. An
        // empty list gives 0.
        int count = adapter.getItemCount();
        return count + count / AD_INTERVAL;
    }

    @Override
    public int getItemViewType(int position) {
        if (isAdPosition(position))
            return TYPE_AD;
        return adapter.getItemViewType(toOriginalPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The ad row is an empty container with full width and wrap-content height, so its height
        // is 0 until a view is added to it.
        if (viewType == TYPE_AD) {
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new AdViewHolder(frameLayout);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Tests the holder's class rather than the position, so an ad holder is never passed to
        // the wrapped adapter.
        if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).loadAd(placementId);
        } else {
            adapter.onBindViewHolder(holder, toOriginalPosition(position));
        }
    }

    public static class Builder {
        private final String placementId;
        private final RecyclerView.Adapter adapter;

        private Builder(String placementId, RecyclerView.Adapter adapter) {
            this.placementId = placementId;
            this.adapter = adapter;
        }

        public static Builder with(String placementId, RecyclerView.Adapter adapter) {
            return new Builder(placementId, adapter);
        }

        public FBNativeAdAdapter build() {
            return new FBNativeAdAdapter(placementId, adapter);
        }
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {
        private final FrameLayout adContainer;
        private NativeAd nativeAd;

        AdViewHolder(@NonNull FrameLayout adContainer) {
            super(adContainer);
            this.adContainer = adContainer;
        }

        /**
         * When a recycled holder is bound again, its previous ad is destroyed and the container
         * cleared before a new ad is requested. This way one holder keeps at most one live
         * NativeAd.
         */
        void loadAd(String placementId) {
            if (nativeAd != null)
                nativeAd.destroy();
            adContainer.removeAllViews();
            nativeAd = new NativeAd(adContainer.getContext(), placementId);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // No ad: the empty container keeps the row at height 0.
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onMediaDownloaded(Ad ad) {
                }
            });
            // Loading is asynchronous, and the result arrives through the listener set above.
            nativeAd.loadAd();
        }
    }
}
