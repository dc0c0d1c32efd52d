/*
 * Captures the fragment when it is constructed, so the deferred call needs no arguments. The
 * fragment stays referenced for as long as the task is kept.
 */
package pribevex.livescore.liveline.Fragments.matchLine;

/**
 * Runnable that calls hideProgressAfterShown on the given fragment.
 */
public final class HideProgressAfterShownTask implements Runnable {
    public final MatchLineFragment fragment;

    public HideProgressAfterShownTask(MatchLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.hideProgressAfterShown();
    }
}
