package pribevex.livescore.liveline.Fragments.matchLine;

import android.speech.tts.TextToSpeech;

/**
 * TextToSpeech init listener that passes the team and the runs it needs, plus the init status, to
 * the fragment.
 */
public final class SpeakTargetOnInit implements TextToSpeech.OnInitListener {
    public final MatchLineFragment fragment;
    public final String team;
    public final int teamRemain;

    public SpeakTargetOnInit(MatchLineFragment fragment, String team, int teamRemain) {
        this.fragment = fragment;
        this.team = team;
        this.teamRemain = teamRemain;
    }

    @Override
    public void onInit(int status) {
        this.fragment.speakTarget(this.team, this.teamRemain, status);
    }
}
