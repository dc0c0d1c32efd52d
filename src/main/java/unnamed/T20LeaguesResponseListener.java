/*
 * Volley success listener for the fragment. The raw response is cast to String before
 * parseSeriesResponse, so a non-String response throws ClassCastException.
 */
package unnamed;

import com.android.volley.Response;

import pribevex.livescore.liveline.Fragments.T20LeaguesFragment;

public final class T20LeaguesResponseListener implements Response.Listener {
    private final T20LeaguesFragment fragment;

    public T20LeaguesResponseListener(T20LeaguesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        fragment.parseSeriesResponse((String) response);
    }
}
