/*
 * Compound LinearLayout that inflates the LED-style match layout into itself and exposes its
 * binding. Its speaker button flips the "speech_key" boolean preference, redraws the speaker icon
 * from the stored value and posts "CheckSpeech" on the default EventBus. Other code can then
 * react. The class also formats run counts as text, toggles the live indicator and runs a pulsing
 * scale animation on any view.
 */
package pribevex.livescore.liveline.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.databinding.LayoutTvLedBinding;
import pribevex.livescore.liveline.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class MatchLedTvView extends LinearLayout {

    public LayoutTvLedBinding tvBinding;

    public MatchLedTvView(Context context) {
        super(context);
        init();
    }

    public MatchLedTvView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MatchLedTvView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
       LayoutInflater inflater = LayoutInflater.from(getContext());
       // attachToRoot is true, so the layout's views become children of this view; the binding is
       // kept in a public field for callers.
       tvBinding= DataBindingUtil.inflate(inflater, R.layout.layout_tv_led, this, true);
       // Toggles the speech preference and notifies listeners
       tvBinding.speaker.setOnClickListener(v -> {
           boolean isSpeech = Utils.getBooleanSharedPreference(v.getContext(), "speech_key");
           Utils.putBooleanValueInSharedPreference(v.getContext(), "speech_key", !isSpeech);
           // The icon is redrawn from the stored value just written, which is already visible in
           // memory after apply().
           checkSpeechFlag();
           // A plain String is posted, so only String subscribers receive it and must compare the
           // text.
           EventBus.getDefault().post("CheckSpeech");
       });
    }

    /**
     * A missing key reads as false, so the speaker shows as off until the user turns it on.
     */
    public void checkSpeechFlag(){
        if(Utils.getBooleanSharedPreference(getContext(), "speech_key")){
            setAction2Icon(R.drawable.speaker_on);
        }else{
            setAction2Icon(R.drawable.speaker_off);
        }
    }

    /**
     * Examples: -1 gives "", 0 gives "0" or "" depending on addZeroIfEmpty, 1 gives "1 Run", 4
     * gives "4 Runs".
     */
    public String getFormattedRuns(int runs, boolean addZeroIfEmpty) {
        if (runs < 0) {
            return "";
        } else if (runs == 0) {
            return addZeroIfEmpty ? "0" : "";
        } else if (runs == 1) {
            return "1 Run";
        } else {
            return runs + " Runs";
        }
    }

    public LayoutTvLedBinding getTvBinding() {
        return tvBinding;
    }

    public void setAction2Icon(int resource) {
        tvBinding.speaker.setImageResource(resource);
    }

    @SuppressLint("WrongConstant")
    public void setVisibilityForLive(boolean hide) {
        // Passing true makes the live indicator visible and false removes it from the layout with
        // GONE.
        if (hide) {
            tvBinding.liveIndicator.setVisibility(View.VISIBLE);
        } else {
            tvBinding.liveIndicator.setVisibility(View.GONE);
        }
    }

    public interface TvListener {

    }


    /**
     * Scales the view between 80% and 100% on both axes, reversing each 1000 ms cycle and
     * repeating without end. The AnimatorSet is not stored, so this class has no handle to stop
     * it.
     */
    @SuppressLint("WrongConstant")
    public void startBounceAnimation(View view) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.0f);
        scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.0f);
        scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);

        AnimatorSet scaleAnimatorSet = new AnimatorSet();
        scaleAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        scaleAnimatorSet.setDuration(1000);
        scaleAnimatorSet.start();
    }





}
