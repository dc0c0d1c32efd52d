/*
 * Typed holder for the verticle_line_view layout, which exposes no views, so the class carries
 * only a constructor and static factories. The factories that take no component pass
 * DataBindingUtil.getDefaultComponent(). The others call inflateInternal to inflate the layout, or
 * bind to wrap an existing view, and cast the result to this type.
 */
package pribevex.livescore.liveline.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class VerticleLineViewBinding extends android.databinding.ViewDataBinding  {

    /**
     * Takes no child views; only the component, root and observed-field count go to the parent.
     */
    public VerticleLineViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static VerticleLineViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing no component falls back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerticleLineViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached from any parent through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VerticleLineViewBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from verticle_line_view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerticleLineViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view coming from verticle_line_view.
        return (VerticleLineViewBinding) bind(component, view, pribevex.livescore.liveline.R.layout.verticle_line_view);
    }


    @Deprecated
    @NonNull
    public static VerticleLineViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VerticleLineViewBinding) ViewDataBinding.inflateInternal(inflater, pribevex.livescore.liveline.R.layout.verticle_line_view, root, attachToRoot, component);
    }

    
    @Deprecated
    @NonNull
    public static VerticleLineViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false leave the returned root unattached.
        return (VerticleLineViewBinding) ViewDataBinding.inflateInternal(inflater, pribevex.livescore.liveline.R.layout.verticle_line_view, null, false, component);
    }
}
