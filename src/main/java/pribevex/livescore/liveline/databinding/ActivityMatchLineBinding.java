/*
 * Declares the typed view holder for the match-line screen layout: a root RelativeLayout, a
 * ViewPager, and the binding of an included toolbar layout. The static bind and inflate methods
 * are thin entry points into the data binding library, which builds the concrete subclass for this
 * layout. Overloads without a component argument supply DataBindingUtil's default component and
 * then delegate to the overload that takes one.
 */
package pribevex.livescore.liveline.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import pribevex.livescore.liveline.R;

public abstract class ActivityMatchLineBinding extends ViewDataBinding {

   /**
    * Holds the included toolbar's own binding, so its views are reached through it rather than
    * directly from this class.
    */
   @NonNull public final ActivityToolbarBinding includeTopBar;

   @NonNull public final ViewPager matchLineContainer;

   @NonNull public final RelativeLayout relMatchLine;

   public ActivityMatchLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ActivityToolbarBinding includeTopBar, ViewPager matchLineContainer, RelativeLayout relMatchLine) {
      super(_bindingComponent, _root, _localFieldCount);
      this.includeTopBar = includeTopBar;
      // Registers the toolbar binding as contained, so it schedules its rebinds through this
      // parent instead of running its own separate pass.
      setContainedBinding(this.includeTopBar);
      this.matchLineContainer = matchLineContainer;
      this.relMatchLine = relMatchLine;
   }

   @NonNull
   public static ActivityMatchLineBinding bind(@NonNull View view) {
      // Delegates in two steps: it supplies the default component, then the component overload
      // looks up the binding by this layout's id.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)
    *   DataBindingUtil.inflate(inflater, R.layout.activity_match_line, root, attachToRoot, component)}
    */
   @NonNull
   @Deprecated
   public static ActivityMatchLineBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ActivityMatchLineBinding>inflateInternal(inflater, R.layout.activity_match_line, root, attachToRoot, component);
   }

   @NonNull
   public static ActivityMatchLineBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching. The caller must add the returned root to a
      // hierarchy. With a null parent, the root XML element's layout parameters are not applied.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * @deprecated Use {@link DataBindingUtil#bind(Object, View, int, Object) DataBindingUtil.bind(component, view, R.layout.activity_match_line)}
    */
   @NonNull
   @Deprecated
   public static ActivityMatchLineBinding bind(@NonNull View view,
       @Nullable Object component) {
      return (ActivityMatchLineBinding)bind(component, view, R.layout.activity_match_line);
   }

   @NonNull
   public static ActivityMatchLineBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
      // When attachToRoot is true, the inflated root is added to root, and root's layout
      // parameters are used for it.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)
    *   DataBindingUtil.inflate(inflater, R.layout.activity_match_line, null, false, component)}
    */
   @NonNull
   @Deprecated
   public static ActivityMatchLineBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
      return ViewDataBinding.<ActivityMatchLineBinding>inflateInternal(inflater, R.layout.activity_match_line, null, false, component);
   }
}
