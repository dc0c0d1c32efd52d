/*
 * Declares the typed view holder for a progress layout, whose LinearLayout root holds a
 * SpinKitView spinner. The static bind and inflate methods hand off to the data binding library,
 * which builds the concrete subclass registered for this layout. Overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the overload that accepts
 * one.
 */
package pribevex.livescore.liveline.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.ybq.android.spinkit.SpinKitView;

import pribevex.livescore.liveline.R;

public abstract class CustomProgressDarkPrimaryMatchLineBinding extends ViewDataBinding {

   /**
    * The spinner from the SpinKit library, found by id in the concrete binding.
    */
   @NonNull public final SpinKitView circularProgressBar;

   /**
    * The layout's root container, which is slot 0 in the concrete binding.
    */
   @NonNull public final LinearLayout circularProgressBarParent;

   /**
    * Receives views that the subclass has already located, and stores them unchanged.
    */
   public CustomProgressDarkPrimaryMatchLineBinding(Object _bindingComponent, View _root,
       int _localFieldCount, SpinKitView circularProgressBar, LinearLayout circularProgressBarParent) {
      super(_bindingComponent, _root, _localFieldCount);
      this.circularProgressBar = circularProgressBar;
      this.circularProgressBarParent = circularProgressBarParent;
   }

   @NonNull
   public static CustomProgressDarkPrimaryMatchLineBinding bind(@NonNull View view) {
      // Supplies the default component, then binds through the overload that resolves by this
      // layout's id.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)
    *   DataBindingUtil.inflate(inflater, R.layout.custom_progress_dark_primary_match_line, root, attachToRoot, component)}
    */
   @NonNull
   @Deprecated
   public static CustomProgressDarkPrimaryMatchLineBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable Object component) {
      return ViewDataBinding.<CustomProgressDarkPrimaryMatchLineBinding>inflateInternal(inflater, R.layout.custom_progress_dark_primary_match_line, root, attachToRoot, component);
   }

   @NonNull
   public static CustomProgressDarkPrimaryMatchLineBinding inflate(
       @NonNull LayoutInflater inflater) {
      // Inflates detached with no parent, so the caller must add the returned root to a view
      // hierarchy.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * @deprecated Use {@link DataBindingUtil#bind(Object, View, int, Object) DataBindingUtil.bind(component, view, R.layout.custom_progress_dark_primary_match_line)}
    */
   @NonNull
   @Deprecated
   public static CustomProgressDarkPrimaryMatchLineBinding bind(@NonNull View view,
       @Nullable Object component) {
      // Resolves through the library using this layout's id, then narrows the general binding to
      // this type.
      return (CustomProgressDarkPrimaryMatchLineBinding)bind(component, view, R.layout.custom_progress_dark_primary_match_line);
   }

   @NonNull
   public static CustomProgressDarkPrimaryMatchLineBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // When attachToRoot is true, the new root is added to root; otherwise root only supplies
      // layout parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)
    *   DataBindingUtil.inflate(inflater, R.layout.custom_progress_dark_primary_match_line, null, false, component)}
    */
   @NonNull
   @Deprecated
   public static CustomProgressDarkPrimaryMatchLineBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<CustomProgressDarkPrimaryMatchLineBinding>inflateInternal(inflater, R.layout.custom_progress_dark_primary_match_line, null, false, component);
   }
}
