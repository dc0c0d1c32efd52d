package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import pribevex.livescore.liveline.Fragments.MatchDetails.OversFragment;

/**
 * Passes every Volley error unchanged to the fragment's onCommentaryError; nothing is handled here.
 */
public final class OversErrorListener implements Response.ErrorListener {
    private final OversFragment fragment;

    public OversErrorListener(OversFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.onCommentaryError(error);
    }
}
