package pribevex.livescore.liveline.Fragments.matchLine;

/**
 * Runnable that calls _lambda$onChildAdded$0$MatchLineFragment$1 on the fragment held in arg$1.
 */
public final class MatchLineFragment$1$$Lambda$0 implements Runnable {
    public final MatchLineFragment arg$1;

    public MatchLineFragment$1$$Lambda$0(MatchLineFragment matchLineFragment) {
        this.arg$1 = matchLineFragment;
    }

    @Override
    public void run() {
        this.arg$1._lambda$onChildAdded$0$MatchLineFragment$1();
    }
}
