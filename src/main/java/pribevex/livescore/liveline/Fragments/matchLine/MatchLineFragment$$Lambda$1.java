package pribevex.livescore.liveline.Fragments.matchLine;

/**
 * Runnable that calls _lambda$setMenuVisibility$1$MatchLineFragment on the fragment held in arg$1.
 */
public final class MatchLineFragment$$Lambda$1 implements Runnable {
    public final MatchLineFragment arg$1;

    public MatchLineFragment$$Lambda$1(MatchLineFragment arg$1) {
        this.arg$1 = arg$1;
    }

    @Override
    public void run() {
        this.arg$1._lambda$setMenuVisibility$1$MatchLineFragment();
    }
}
