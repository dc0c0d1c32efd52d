/*
 * Declares the views of the TV-style LED score layout as public final fields and provides the
 * static factories that inflate or bind it. All inflate paths reach
 * ViewDataBinding.inflateInternal with R.layout.layout_tv_led, and all bind paths reach
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them to the
 * constructor once, so the fields never change afterwards.
 */
package pribevex.livescore.liveline.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pribevex.livescore.liveline.R;

public abstract class LayoutTvLedBinding extends ViewDataBinding {

    /**
     * The batting and bowling fields form two matching pairs, each made of a name TextView and an
     * over TextView.
     */
    @NonNull
    public final TextView battingTeamNameTv;
    @NonNull
    public final TextView battingTeamOverTv;
    @NonNull
    public final TextView bowlingTeamNameTv;
    @NonNull
    public final TextView bowlingTeamOverTv;
    @NonNull
    public final TextView currentStatus1Tv;
    @NonNull
    public final TextView currentStatus2Tv;
    @NonNull
    public final TextView liveIndicator;
    @NonNull
    public final ImageView matchTvImage;
    @NonNull
    public final ImageView otherActionsImage;
    @NonNull
    public final TextView otherText;
    @NonNull
    public final FrameLayout otherTextContainer;
    /**
     * parentView and upperView are LinearLayouts inside the layout; the root itself is not among
     * these fields.
     */
    @NonNull
    public final LinearLayout parentView;
    @NonNull
    public final ImageView speaker;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final LinearLayout upperView;

    /**
     * Parameters come in alphabetical field order, and many share the TextView type, so a swapped
     * argument would compile and bind the wrong view. _localFieldCount is the number of observed
     * fields, and the subclass passes 0.
     */
    public LayoutTvLedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView battingTeamNameTv, TextView battingTeamOverTv, TextView bowlingTeamNameTv
        , TextView bowlingTeamOverTv, TextView currentStatus1Tv, TextView currentStatus2Tv
        , TextView liveIndicator, ImageView matchTvImage, ImageView otherActionsImage
        , TextView otherText, FrameLayout otherTextContainer, LinearLayout parentView
        , ImageView speaker, TextView tvText, LinearLayout upperView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.battingTeamNameTv = battingTeamNameTv;
        this.battingTeamOverTv = battingTeamOverTv;
        this.bowlingTeamNameTv = bowlingTeamNameTv;
        this.bowlingTeamOverTv = bowlingTeamOverTv;
        this.currentStatus1Tv = currentStatus1Tv;
        this.currentStatus2Tv = currentStatus2Tv;
        this.liveIndicator = liveIndicator;
        this.matchTvImage = matchTvImage;
        this.otherActionsImage = otherActionsImage;
        this.otherText = otherText;
        this.otherTextContainer = otherTextContainer;
        this.parentView = parentView;
        this.speaker = speaker;
        this.tvText = tvText;
        this.upperView = upperView;
    }

    @NonNull
    public static LayoutTvLedBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the root's layout attributes are not applied
     * against a parent.
     */
    @Deprecated
    @NonNull
    public static LayoutTvLedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutTvLedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_tv_led, null, false, component);
    }

    /**
     * Giving the parent lets the root's layout attributes resolve against it; attachToRoot true
     * also adds the view as a child.
     */
    @NonNull
    public static LayoutTvLedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTvLedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutTvLedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_tv_led, root, attachToRoot, component);
    }

    /**
     * Wraps a view tree already inflated from layout_tv_led instead of inflating a new one.
     */
    public static LayoutTvLedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTvLedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from layout_tv_led.
        return (LayoutTvLedBinding) ViewDataBinding.bind(component, view, R.layout.layout_tv_led);
    }
}
