/*
 * Wraps one fragment call in a Runnable so that it can be handed to a Handler or a view and run at
 * a later time.
 */
package pribevex.livescore.liveline.Fragments.matchLine;

/**
 * Runnable that calls hideProgressAfterReload on the given fragment.
 */
public final class HideProgressAfterReloadTask implements Runnable {
    public final MatchLineFragment fragment;

    public HideProgressAfterReloadTask(MatchLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.hideProgressAfterReload();
    }
}
