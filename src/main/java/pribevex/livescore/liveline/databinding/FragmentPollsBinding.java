/*
 * Exposes the views of the polls layout as typed fields and offers static ways to inflate that
 * layout or attach to a view that already holds it. Each inflate or bind overload that takes no
 * component fills in DataBindingUtil's default component and forwards to the overload that does
 * the work, always keyed to R.layout.fragment_polls.
 */
package pribevex.livescore.liveline.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import pribevex.livescore.liveline.R;

public abstract class FragmentPollsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout ivRetryInternet;

  @NonNull
  public final ProgressBar pbPollsFragment;

  @NonNull
  public final RecyclerView rvPollingView;

  @NonNull
  public final TextView tvMessage;

  /**
   * Stores the views handed over by a subclass, which finds them in the inflated layout;
   * _localFieldCount is passed up as the number of observed fields.
   */
  public FragmentPollsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTv, LinearLayout ivRetryInternet, ProgressBar pbPollsFragment,
      RecyclerView rvPollingView, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
    this.ivRetryInternet = ivRetryInternet;
    this.pbPollsFragment = pbPollsFragment;
    this.rvPollingView = rvPollingView;
    this.tvMessage = tvMessage;
  }

  /**
   * With attachToRoot true the new root is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPollsBinding)ViewDataBinding.<FragmentPollsBinding>inflateInternal(inflater, R.layout.fragment_polls, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPollsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return (FragmentPollsBinding)ViewDataBinding.<FragmentPollsBinding>inflateInternal(inflater, R.layout.fragment_polls, null, false, component);
  }

  public static FragmentPollsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPollsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_polls layout; the binding found or created for it
    // is cast to this type.
    return (FragmentPollsBinding)bind(component, view, R.layout.fragment_polls);
  }
}
