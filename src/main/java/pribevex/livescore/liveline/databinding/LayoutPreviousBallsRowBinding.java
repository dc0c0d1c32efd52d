/*
 * Holds the single TextView of the previous-balls row layout and the static ways to get a binding
 * for it. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.layout_previous_balls_row, and every bind overload reaches ViewDataBinding.bind with
 * that id. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package pribevex.livescore.liveline.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pribevex.livescore.liveline.R;

public abstract class LayoutPreviousBallsRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView runTv;

    /**
     * The subclass supplies runTv, already cast from its view array, and passes 0 for the observed
     * field count.
     */
    public LayoutPreviousBallsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView runTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.runTv = runTv;
    }

    @NonNull
    public static LayoutPreviousBallsRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so layout attributes on the row's root are
        // not applied against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPreviousBallsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutPreviousBallsRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_previous_balls_row, null, false, component);
    }

    @NonNull
    public static LayoutPreviousBallsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPreviousBallsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutPreviousBallsRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_previous_balls_row, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view tree from this layout instead of inflating a new one.
     */
    public static LayoutPreviousBallsRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPreviousBallsRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from layout_previous_balls_row.
        return (LayoutPreviousBallsRowBinding) ViewDataBinding.bind(component, view, R.layout.layout_previous_balls_row);
    }
}
