package pribevex.livescore.liveline.Fragments.matchLine;

/**
 * Runnable that calls scrollToLastBall on the given fragment.
 */
public final class ScrollToLastBallTask implements Runnable {
    public final MatchLineFragment fragment;

    public ScrollToLastBallTask(MatchLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.scrollToLastBall();
    }
}
