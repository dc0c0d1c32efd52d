/*
 * Declares the typed view holder for the toolbar layout. It exposes the layout's root
 * RelativeLayout, a LinearLayout header, a back ImageView, a share ImageView and a title TextView
 * as final fields. The static bind and inflate methods are thin entry points into the data binding
 * library, which selects the concrete subclass for this layout. Overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the one that takes it.
 */
package pribevex.livescore.liveline.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pribevex.livescore.liveline.R;

public abstract class ActivityToolbarBinding extends ViewDataBinding {

   @NonNull public final ImageView headerActionsShare;

   @NonNull public final ImageView headerBack;

   /**
    * The header row inside the toolbar root; in the concrete binding it is found by id, not as the
    * root.
    */
   @NonNull public final LinearLayout headerLayout;

   @NonNull public final TextView titleTv;

   @NonNull public final RelativeLayout toolbar;

   /**
    * Stores views that the subclass has already located in the inflated tree; nothing here looks
    * up views itself.
    */
   public ActivityToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ImageView headerActionsShare, ImageView headerBack, LinearLayout headerLayout, TextView titleTv,
       RelativeLayout toolbar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.headerActionsShare = headerActionsShare;
      this.headerBack = headerBack;
      this.headerLayout = headerLayout;
      this.titleTv = titleTv;
      this.toolbar = toolbar;
   }

   @NonNull
   public static ActivityToolbarBinding bind(@NonNull View view) {
      // Supplies the default component, then binds through the overload that resolves by this
      // layout's id.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)
    *   DataBindingUtil.inflate(inflater, R.layout.activity_toolbar, root, attachToRoot, component)}
    */
   @NonNull
   @Deprecated
   public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ActivityToolbarBinding>inflateInternal(inflater, R.layout.activity_toolbar, root, attachToRoot, component);
   }

   @NonNull
   public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, so the caller must place the returned root
      // view in a hierarchy.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * @deprecated Use {@link DataBindingUtil#bind(Object, View, int, Object) DataBindingUtil.bind(component, view, R.layout.activity_toolbar)}
    */
   @NonNull
   @Deprecated
   public static ActivityToolbarBinding bind(@NonNull View view, @Nullable Object component) {
      // Resolves through the library by this layout's id, then narrows the general result to this
      // type.
      return (ActivityToolbarBinding)bind(component, view, R.layout.activity_toolbar);
   }

   @NonNull
   public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true, the inflated root is added to root; otherwise root only supplies
      // layout parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)
    *   DataBindingUtil.inflate(inflater, R.layout.activity_toolbar, null, false, component)}
    */
   @NonNull
   @Deprecated
   public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
      return ViewDataBinding.<ActivityToolbarBinding>inflateInternal(inflater, R.layout.activity_toolbar, null, false, component);
   }
}
