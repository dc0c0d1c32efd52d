/*
 * Typed holder for the pager_view_polling layout, which includes two nested layouts, a polls
 * result view and a polls question view, each exposed as its own binding. The constructor
 * registers both children as contained bindings, so a rebind that either one requests is routed
 * through this parent. The static factories either inflate the layout or wrap an existing view.
 * Each of them ends in inflateInternal or bind with this layout's resource id.
 */
package pribevex.livescore.liveline.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class PagerViewPollingBinding extends android.databinding.ViewDataBinding  {

    /**
     * Binding for the included result layout; the subclass takes it from slot 1 of the bindings
     * array.
     */
    @NonNull
    public final LayoutPollsResultBinding view1;

    /**
     * Binding for the included question layout, taken from slot 2 of the bindings array.
     */
    @NonNull
    public final LayoutPollsQuestionBinding view2;
    public PagerViewPollingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , LayoutPollsResultBinding view1, LayoutPollsQuestionBinding view2
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        // Each child is registered right after its field is assigned, so rebind requests from it
        // reach this binding.
        setContainedBinding(this.view1);;
        this.view2 = view2;
        setContainedBinding(this.view2);;
    }

    @NonNull
    public static PagerViewPollingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing no component falls back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerViewPollingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PagerViewPollingBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from pager_view_polling.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PagerViewPollingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view came from pager_view_polling.
        return (PagerViewPollingBinding) bind(component, view, pribevex.livescore.liveline.R.layout.pager_view_polling);
    }


    @Deprecated
    @NonNull
    public static PagerViewPollingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PagerViewPollingBinding) ViewDataBinding.inflateInternal(inflater, pribevex.livescore.liveline.R.layout.pager_view_polling, root, attachToRoot, component);
    }

    
    @Deprecated
    @NonNull
    public static PagerViewPollingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false return the root unattached, with no container layout
        // parameters applied.
        return (PagerViewPollingBinding) ViewDataBinding.inflateInternal(inflater, pribevex.livescore.liveline.R.layout.pager_view_polling, null, false, component);
    }
}
