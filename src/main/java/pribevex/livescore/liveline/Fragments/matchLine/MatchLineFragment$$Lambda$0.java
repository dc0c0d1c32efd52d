package pribevex.livescore.liveline.Fragments.matchLine;

/**
 * Runnable that calls _lambda$setMenuVisibility$0$MatchLineFragment on the fragment held in arg$1.
 */
public final class MatchLineFragment$$Lambda$0 implements Runnable {
    public final MatchLineFragment arg$1;

    public MatchLineFragment$$Lambda$0(MatchLineFragment arg$1) {
        this.arg$1 = arg$1;
    }

    @Override
    public void run() {
        this.arg$1._lambda$setMenuVisibility$0$MatchLineFragment();
    }
}
