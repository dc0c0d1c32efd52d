/*
 * Exposes the fourteen views of the poll question layout as typed fields: among them a RadioGroup
 * with three RadioButtons, a submit TextView, two FloatingActionButtons and two team name
 * TextViews. Static inflate and bind entry points load or attach to
 * R.layout.layout_polls_question. Overloads without a component use DataBindingUtil's default one
 * and forward to the versions that call inflateInternal or bind.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pribevex.livescore.liveline.R;

public abstract class LayoutPollsQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout llQues;

  @NonNull
  public final FloatingActionButton match1Iv1;

  @NonNull
  public final FloatingActionButton match2Iv2;

  @NonNull
  public final RadioGroup quesRadioGroup;

  @NonNull
  public final TextView questionText2;

  @NonNull
  public final TextView team1Name;

  @NonNull
  public final TextView team2Name;

  /**
   * Despite the tv prefix, tv1, tv2 and tv3 are RadioButton instances.
   */
  @NonNull
  public final RadioButton tv1;

  @NonNull
  public final RadioButton tv2;

  @NonNull
  public final RadioButton tv3;

  @NonNull
  public final ImageView tvPlace;

  @NonNull
  public final RelativeLayout view2;

  /**
   * Parameters come in the same order as the fields. Several share a type, so swapping two of them
   * would still compile but would store the wrong view in a field.
   */
  public LayoutPollsQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, TextView dateTv, LinearLayout llQues, FloatingActionButton match1Iv1,
      FloatingActionButton match2Iv2, RadioGroup quesRadioGroup, TextView questionText2,
      TextView team1Name, TextView team2Name, RadioButton tv1, RadioButton tv2, RadioButton tv3,
      ImageView tvPlace, RelativeLayout view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.dateTv = dateTv;
    this.llQues = llQues;
    this.match1Iv1 = match1Iv1;
    this.match2Iv2 = match2Iv2;
    this.quesRadioGroup = quesRadioGroup;
    this.questionText2 = questionText2;
    this.team1Name = team1Name;
    this.team2Name = team2Name;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPlace = tvPlace;
    this.view2 = view2;
  }

  /**
   * attachToRoot true adds the inflated root to root; false keeps it detached and uses root only
   * for layout parameters.
   */
  @NonNull
  public static LayoutPollsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPollsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPollsQuestionBinding)ViewDataBinding.<LayoutPollsQuestionBinding>inflateInternal(inflater, R.layout.layout_polls_question, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPollsQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPollsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is detached and gets no parent layout parameters.
    return (LayoutPollsQuestionBinding)ViewDataBinding.<LayoutPollsQuestionBinding>inflateInternal(inflater, R.layout.layout_polls_question, null, false, component);
  }

  public static LayoutPollsQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPollsQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of this layout; the binding found or created for it is cast to
    // this type.
    return (LayoutPollsQuestionBinding)bind(component, view, R.layout.layout_polls_question);
  }
}
