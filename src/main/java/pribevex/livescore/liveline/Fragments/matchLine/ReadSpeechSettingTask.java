package pribevex.livescore.liveline.Fragments.matchLine;

/**
 * Runnable that calls readSpeechSetting on the given fragment.
 */
public final class ReadSpeechSettingTask implements Runnable {
    public final MatchLineFragment fragment;

    public ReadSpeechSettingTask(MatchLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.readSpeechSetting();
    }
}
