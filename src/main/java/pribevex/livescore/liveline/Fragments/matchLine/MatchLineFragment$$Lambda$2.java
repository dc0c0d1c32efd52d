package pribevex.livescore.liveline.Fragments.matchLine;

import android.speech.tts.TextToSpeech;

/**
 * TextToSpeech init listener that passes the values captured in arg$2 and arg$3, plus the init
 * status, to arg$1.
 */
public final class MatchLineFragment$$Lambda$2 implements TextToSpeech.OnInitListener {
    public final MatchLineFragment arg$1;
    public final String arg$2;
    public final int arg$3;

    public MatchLineFragment$$Lambda$2(MatchLineFragment matchLineFragment, String str, int i) {
        this.arg$1 = matchLineFragment;
        this.arg$2 = str;
        this.arg$3 = i;
    }

    @Override
    public void onInit(int i) {
        this.arg$1._lambda$playTextToVoice$2$MatchLineFragment(this.arg$2, this.arg$3, i);
    }
}
