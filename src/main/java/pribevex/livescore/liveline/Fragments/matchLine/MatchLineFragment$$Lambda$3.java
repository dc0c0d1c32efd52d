package pribevex.livescore.liveline.Fragments.matchLine;

/**
 * Runnable that calls _lambda$setPreviousRuns$3$MatchLineFragment on the fragment held in arg$1.
 */
public final class MatchLineFragment$$Lambda$3 implements Runnable {
    public final MatchLineFragment arg$1;

    public MatchLineFragment$$Lambda$3(MatchLineFragment matchLineFragment) {
        this.arg$1 = matchLineFragment;
    }

    @Override
    public void run() {
        this.arg$1._lambda$setPreviousRuns$3$MatchLineFragment();
    }
}
