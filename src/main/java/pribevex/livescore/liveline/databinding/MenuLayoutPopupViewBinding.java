/*
 * Gives typed access to the menu_layout_popup_view layout: a holder that exposes its one TextView,
 * plus static factories that either inflate the layout or wrap a view that is already inflated.
 * Every factory ends in one of two calls on ViewDataBinding, with this layout's resource id fixed.
 * It calls inflateInternal to inflate the layout fresh, or bind to wrap an existing view. The
 * result is then cast to this type.
 */
package pribevex.livescore.liveline.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

public abstract class MenuLayoutPopupViewBinding extends android.databinding.ViewDataBinding  {

    @NonNull
    public final TextView tvScoreCardMatchLine;
    /**
     * Stores the TextView handed over by the subclass constructor; the field is final, so the view
     * reference stays fixed for the life of this binding.
     */
    public MenuLayoutPopupViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView tvScoreCardMatchLine
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvScoreCardMatchLine = tvScoreCardMatchLine;
    }

    @NonNull
    public static MenuLayoutPopupViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuLayoutPopupViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and attachToRoot
        // false, so the caller must add the returned root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MenuLayoutPopupViewBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuLayoutPopupViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The inherited bind call turns the layout id into a binding instance; the cast assumes
        // the view really came from menu_layout_popup_view.
        return (MenuLayoutPopupViewBinding) bind(component, view, pribevex.livescore.liveline.R.layout.menu_layout_popup_view);
    }


    @Deprecated
    @NonNull
    public static MenuLayoutPopupViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MenuLayoutPopupViewBinding) ViewDataBinding.inflateInternal(inflater, pribevex.livescore.liveline.R.layout.menu_layout_popup_view, root, attachToRoot, component);
    }

    
    @Deprecated
    @NonNull
    public static MenuLayoutPopupViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false mean no container layout parameters are applied and
        // the view is returned detached.
        return (MenuLayoutPopupViewBinding) ViewDataBinding.inflateInternal(inflater, pribevex.livescore.liveline.R.layout.menu_layout_popup_view, null, false, component);
    }
}
