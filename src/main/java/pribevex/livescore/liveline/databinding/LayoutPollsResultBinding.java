/*
 * Declares the poll-result layout's views as typed public fields and provides the static entry
 * points that create a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_polls_result, and each bind overload ends
 * in ViewDataBinding.bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the fields once through the
 * constructor, so they stay fixed for the binding's lifetime.
 */
package pribevex.livescore.liveline.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.views.VerticalProgressBar;

public abstract class LayoutPollsResultBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llTotalVote;
    @NonNull
    public final FloatingActionButton match1Iv;
    @NonNull
    public final FloatingActionButton match2Iv;
    /**
     * ques1, ques1Perc and ques1Progress1 form one group made of a TextView, a second TextView and
     * a VerticalProgressBar; the ques2 and ques3 fields repeat that three-part group.
     */
    @NonNull
    public final TextView ques1;
    @NonNull
    public final TextView ques1Perc;
    @NonNull
    public final VerticalProgressBar ques1Progress1;
    @NonNull
    public final TextView ques2;
    @NonNull
    public final TextView ques2Perc;
    @NonNull
    public final VerticalProgressBar ques2Progress2;
    @NonNull
    public final TextView ques3;
    @NonNull
    public final TextView ques3Perc;
    @NonNull
    public final VerticalProgressBar ques3Progress3;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final TextView resultsDateTv;
    @NonNull
    public final TextView team1Name1;
    @NonNull
    public final TextView team2Name2;
    @NonNull
    public final ImageView tvPlace;
    @NonNull
    public final TextView tvTotalVote;
    @NonNull
    public final TextView tvTotalVoter;
    @NonNull
    public final LinearLayout view1;

    /**
     * _localFieldCount is the number of observed fields the binding tracks, and the subclass
     * passes 0. Parameters come in alphabetical field order, and callers must match them position
     * for position, because many share the TextView type and a swap would still compile.
     */
    public LayoutPollsResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llTotalVote, FloatingActionButton match1Iv, FloatingActionButton match2Iv
        , TextView ques1, TextView ques1Perc, VerticalProgressBar ques1Progress1
        , TextView ques2, TextView ques2Perc, VerticalProgressBar ques2Progress2
        , TextView ques3, TextView ques3Perc, VerticalProgressBar ques3Progress3
        , TextView questionText, TextView resultsDateTv, TextView team1Name1
        , TextView team2Name2, ImageView tvPlace, TextView tvTotalVote
        , TextView tvTotalVoter, LinearLayout view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTotalVote = llTotalVote;
        this.match1Iv = match1Iv;
        this.match2Iv = match2Iv;
        this.ques1 = ques1;
        this.ques1Perc = ques1Perc;
        this.ques1Progress1 = ques1Progress1;
        this.ques2 = ques2;
        this.ques2Perc = ques2Perc;
        this.ques2Progress2 = ques2Progress2;
        this.ques3 = ques3;
        this.ques3Perc = ques3Perc;
        this.ques3Progress3 = ques3Progress3;
        this.questionText = questionText;
        this.resultsDateTv = resultsDateTv;
        this.team1Name1 = team1Name1;
        this.team2Name2 = team2Name2;
        this.tvPlace = tvPlace;
        this.tvTotalVote = tvTotalVote;
        this.tvTotalVoter = tvTotalVoter;
        this.view1 = view1;
    }

    /**
     * This is the shortest form, and the result has no parent.
     */
    @NonNull
    public static LayoutPollsResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the root's layout attributes are not applied
     * against any parent.
     */
    @Deprecated
    @NonNull
    public static LayoutPollsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutPollsResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_polls_result, null, false, component);
    }

    /**
     * Giving the future parent as root lets the root view's layout parameters resolve against it;
     * attachToRoot true also adds the view as its child.
     */
    @NonNull
    public static LayoutPollsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPollsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutPollsResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_polls_result, root, attachToRoot, component);
    }

    /**
     * Wraps a view tree already inflated from layout_polls_result instead of inflating a new one.
     */
    public static LayoutPollsResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPollsResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from this layout, whose binding is this type or a
        // subclass of it.
        return (LayoutPollsResultBinding) ViewDataBinding.bind(component, view, R.layout.layout_polls_result);
    }
}
