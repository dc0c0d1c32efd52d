/*
 * Gives typed access to the views of the fragment_match_line layout, so callers can read public
 * fields instead of looking views up by id. The static bind and inflate methods pass that layout's
 * resource id to ViewDataBinding, which builds the actual binding object, and each method casts
 * the result to this abstract type. Each field is assigned once in the constructor and is final,
 * so a binding stays tied to the one view tree it was created for. The included progress layout is
 * held as its own binding and registered with this one as its container.
 */
package pribevex.livescore.liveline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Abstract, so it is never created directly here. The factory methods below get an instance from
 * ViewDataBinding and cast it to this type. Extending ViewDataBinding gives it the base class's
 * root view, reached through getRoot(), and its pending-binding handling.
 */
public abstract class FragmentMatchLineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout ballRemainingIngTest;
  @NonNull
  public final android.widget.TextView ballValue1Iv;
  @NonNull
  public final android.widget.TextView ballValue2Iv;
  @NonNull
  public final android.widget.TextView bowlerNameTv;
  @NonNull
  public final android.widget.TextView descriptionTv;
  @NonNull
  public final android.widget.TextView descriptionTv1;
  @NonNull
  public final android.widget.TextView lambiMinusRate;
  @NonNull
  public final android.widget.TextView lambiPluseRate;
  @NonNull
  public final android.widget.LinearLayout llLastWicket;
  @NonNull
  public final android.widget.LinearLayout llMkt;
  @NonNull
  public final android.widget.LinearLayout llMrktRate;
  @NonNull
  public final android.widget.LinearLayout llProjectedScore;
  @NonNull
  public final android.widget.LinearLayout llRrr;
  @NonNull
  public final android.widget.LinearLayout llRrr1;
  @NonNull
  public final android.widget.LinearLayout llRunRate;
  @NonNull
  public final android.widget.LinearLayout llTestLambi;
  @NonNull
  public final android.widget.LinearLayout llTestMkt;
  /**
   * marketRateTest1R1 through marketRateTest1R6 are six separate fields rather than an array, so
   * code that fills or clears them must name each one.
   */
  @NonNull
  public final android.widget.TextView marketRate1Iv;
  @NonNull
  public final android.widget.TextView marketRate2Iv;
  @NonNull
  public final android.widget.TextView marketRateTest1R1;
  @NonNull
  public final android.widget.TextView marketRateTest1R2;
  @NonNull
  public final android.widget.TextView marketRateTest1R3;
  @NonNull
  public final android.widget.TextView marketRateTest1R4;
  @NonNull
  public final android.widget.TextView marketRateTest1R5;
  @NonNull
  public final android.widget.TextView marketRateTest1R6;
  /**
   * Typed as the support-library NestedScrollView rather than a plain ScrollView, so it can take
   * part in nested scrolling with children that support it.
   */
  @NonNull
  public final NestedScrollView nsvMainRoot;
  @NonNull
  public final android.widget.TextView overValueTv;
  @NonNull
  public final android.widget.TextView partnershipNameTv;
  @NonNull
  public final android.widget.TextView partnershipNameTvOdi;
  @NonNull
  public final android.widget.TextView partnershipNameTvOdi2ndInning;
  /**
   * A RecyclerView shows nothing until both an adapter and a layout manager are set on it. This
   * class only holds the reference and sets neither.
   */
  @NonNull
  public final RecyclerView previousBallsRv;
  /**
   * Unlike the other fields, this is a binding object, not a view. It stands for an included
   * layout, and its own views are reached through its fields rather than directly from this class.
   */
  @NonNull
  public final pribevex.livescore.liveline.databinding.CustomProgressDarkPrimaryMatchLineBinding progress;
  @NonNull
  public final android.widget.RelativeLayout rlLastWkSecondInning;
  @NonNull
  public final android.widget.RelativeLayout rlPship;
  @NonNull
  public final android.widget.RelativeLayout rlRunsNeeded2ndInning;
  @NonNull
  public final android.widget.TextView suspendedTv;
  @NonNull
  public final android.widget.TextView suspendedTvTest;
  @NonNull
  public final pribevex.livescore.liveline.views.MatchLedTvView tv;
  @NonNull
  public final android.widget.TextView tvBallRemaining;
  @NonNull
  public final android.widget.TextView tvBallRemainingOdi;
  @NonNull
  public final android.widget.TextView tvBallRemainingTest;
  /**
   * The tvBatman1 and tvBatman2 groups mirror each other with the same six suffixes: Ball, Four,
   * Name, Run, Six and Sr.
   */
  @NonNull
  public final android.widget.TextView tvBatman1Ball;
  @NonNull
  public final android.widget.TextView tvBatman1Four;
  @NonNull
  public final android.widget.TextView tvBatman1Name;
  @NonNull
  public final android.widget.TextView tvBatman1Run;
  @NonNull
  public final android.widget.TextView tvBatman1Six;
  @NonNull
  public final android.widget.TextView tvBatman1Sr;
  @NonNull
  public final android.widget.TextView tvBatman2Ball;
  @NonNull
  public final android.widget.TextView tvBatman2Four;
  @NonNull
  public final android.widget.TextView tvBatman2Name;
  @NonNull
  public final android.widget.TextView tvBatman2Run;
  @NonNull
  public final android.widget.TextView tvBatman2Six;
  @NonNull
  public final android.widget.TextView tvBatman2Sr;
  @NonNull
  public final android.widget.TextView tvCrr;
  @NonNull
  public final android.widget.TextView tvCrrOdi;
  @NonNull
  public final android.widget.TextView tvFavNameDuplicate;
  @NonNull
  public final android.widget.TextView tvFavTeam;
  @NonNull
  public final android.widget.TextView tvLabelBallRemaining;
  @NonNull
  public final android.widget.TextView tvLabelBallRemainingOdi;
  @NonNull
  public final android.widget.TextView tvLabelBallTest;
  @NonNull
  public final android.widget.TextView tvLabelCrr;
  @NonNull
  public final android.widget.TextView tvLabelCrrOdi;
  @NonNull
  public final android.widget.TextView tvLabelLastWk;
  @NonNull
  public final android.widget.TextView tvLabelLw;
  @NonNull
  public final android.widget.TextView tvLabelPship;
  @NonNull
  public final android.widget.TextView tvLabelPship2ndInning;
  @NonNull
  public final android.widget.TextView tvLabelRrr;
  @NonNull
  public final android.widget.TextView tvLabelRrr2ndInning;
  @NonNull
  public final android.widget.TextView tvLabelTarget;
  @NonNull
  public final android.widget.TextView tvLastWicket;
  @NonNull
  public final android.widget.TextView tvLastWicketOdi;
  @NonNull
  public final android.widget.TextView tvLastWk;
  @NonNull
  public final android.widget.TextView tvLastWkSecondInning;
  @NonNull
  public final android.widget.TextView tvLastWkValueSecondInning;
  @NonNull
  public final android.widget.TextView tvNextRr1;
  @NonNull
  public final android.widget.TextView tvNextRr2;
  @NonNull
  public final android.widget.TextView tvNextRr3;
  @NonNull
  public final android.widget.TextView tvProjectedScoreCurrent;
  @NonNull
  public final android.widget.TextView tvProjectedScoreRr1;
  @NonNull
  public final android.widget.TextView tvProjectedScoreRr2;
  @NonNull
  public final android.widget.TextView tvProjectedScoreRr3;
  @NonNull
  public final android.widget.TextView tvRequiredRunRate;
  @NonNull
  public final android.widget.TextView tvRequiredRunRate2ndInning;
  @NonNull
  public final android.widget.TextView tvRrCurrent;
  @NonNull
  public final android.widget.TextView tvSessionOver1;
  @NonNull
  public final android.widget.TextView tvSessionOver2;
  @NonNull
  public final android.widget.TextView tvTarget;
  @NonNull
  public final android.widget.TextView tvTestMkt1LambiIng;
  @NonNull
  public final android.widget.TextView tvTestMkt1R1Status;
  @NonNull
  public final android.widget.TextView tvTestMkt1R2Status;
  @NonNull
  public final android.widget.TextView tvTestMkt1R3Status;
  /**
   * Typed as plain View, so without a cast only base View operations such as visibility,
   * background or layout parameters are available.
   */
  @NonNull
  public final android.view.View viewDividerOdi;
  @NonNull
  public final android.view.View viewRun;

  /**
   * Arguments arrive in the same order as the fields are declared, and each one is stored in the
   * field of the same name. Most parameters share the type TextView, so swapping two of them still
   * compiles but points a field at the wrong view. Any caller must therefore keep this exact
   * order.
   */
  public FragmentMatchLineBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.RelativeLayout ballRemainingIngTest
    , android.widget.TextView ballValue1Iv
    , android.widget.TextView ballValue2Iv
    , android.widget.TextView bowlerNameTv
    , android.widget.TextView descriptionTv
    , android.widget.TextView descriptionTv1
    , android.widget.TextView lambiMinusRate
    , android.widget.TextView lambiPluseRate
    , android.widget.LinearLayout llLastWicket
    , android.widget.LinearLayout llMkt
    , android.widget.LinearLayout llMrktRate
    , android.widget.LinearLayout llProjectedScore
    , android.widget.LinearLayout llRrr
    , android.widget.LinearLayout llRrr1
    , android.widget.LinearLayout llRunRate
    , android.widget.LinearLayout llTestLambi
    , android.widget.LinearLayout llTestMkt
    , android.widget.TextView marketRate1Iv
    , android.widget.TextView marketRate2Iv
    , android.widget.TextView marketRateTest1R1
    , android.widget.TextView marketRateTest1R2
    , android.widget.TextView marketRateTest1R3
    , android.widget.TextView marketRateTest1R4
    , android.widget.TextView marketRateTest1R5
    , android.widget.TextView marketRateTest1R6
    , NestedScrollView nsvMainRoot
    , android.widget.TextView overValueTv
    , android.widget.TextView partnershipNameTv
    , android.widget.TextView partnershipNameTvOdi
    , android.widget.TextView partnershipNameTvOdi2ndInning
    , RecyclerView previousBallsRv
    , pribevex.livescore.liveline.databinding.CustomProgressDarkPrimaryMatchLineBinding progress
    , android.widget.RelativeLayout rlLastWkSecondInning
    , android.widget.RelativeLayout rlPship
    , android.widget.RelativeLayout rlRunsNeeded2ndInning
    , android.widget.TextView suspendedTv
    , android.widget.TextView suspendedTvTest
    , pribevex.livescore.liveline.views.MatchLedTvView tv
    , android.widget.TextView tvBallRemaining
    , android.widget.TextView tvBallRemainingOdi
    , android.widget.TextView tvBallRemainingTest
    , android.widget.TextView tvBatman1Ball
    , android.widget.TextView tvBatman1Four
    , android.widget.TextView tvBatman1Name
    , android.widget.TextView tvBatman1Run
    , android.widget.TextView tvBatman1Six
    , android.widget.TextView tvBatman1Sr
    , android.widget.TextView tvBatman2Ball
    , android.widget.TextView tvBatman2Four
    , android.widget.TextView tvBatman2Name
    , android.widget.TextView tvBatman2Run
    , android.widget.TextView tvBatman2Six
    , android.widget.TextView tvBatman2Sr
    , android.widget.TextView tvCrr
    , android.widget.TextView tvCrrOdi
    , android.widget.TextView tvFavNameDuplicate
    , android.widget.TextView tvFavTeam
    , android.widget.TextView tvLabelBallRemaining
    , android.widget.TextView tvLabelBallRemainingOdi
    , android.widget.TextView tvLabelBallTest
    , android.widget.TextView tvLabelCrr
    , android.widget.TextView tvLabelCrrOdi
    , android.widget.TextView tvLabelLastWk
    , android.widget.TextView tvLabelLw
    , android.widget.TextView tvLabelPship
    , android.widget.TextView tvLabelPship2ndInning
    , android.widget.TextView tvLabelRrr
    , android.widget.TextView tvLabelRrr2ndInning
    , android.widget.TextView tvLabelTarget
    , android.widget.TextView tvLastWicket
    , android.widget.TextView tvLastWicketOdi
    , android.widget.TextView tvLastWk
    , android.widget.TextView tvLastWkSecondInning
    , android.widget.TextView tvLastWkValueSecondInning
    , android.widget.TextView tvNextRr1
    , android.widget.TextView tvNextRr2
    , android.widget.TextView tvNextRr3
    , android.widget.TextView tvProjectedScoreCurrent
    , android.widget.TextView tvProjectedScoreRr1
    , android.widget.TextView tvProjectedScoreRr2
    , android.widget.TextView tvProjectedScoreRr3
    , android.widget.TextView tvRequiredRunRate
    , android.widget.TextView tvRequiredRunRate2ndInning
    , android.widget.TextView tvRrCurrent
    , android.widget.TextView tvSessionOver1
    , android.widget.TextView tvSessionOver2
    , android.widget.TextView tvTarget
    , android.widget.TextView tvTestMkt1LambiIng
    , android.widget.TextView tvTestMkt1R1Status
    , android.widget.TextView tvTestMkt1R2Status
    , android.widget.TextView tvTestMkt1R3Status
    , android.view.View viewDividerOdi
    , android.view.View viewRun
    ) {
        // Java requires this call to come first. The base class keeps the binding component and
        // the root view, and localFieldCount is handed to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        // Plain assignments with no null checks, so whatever the caller passes is what the fields
        // hold.
        this.ballRemainingIngTest = ballRemainingIngTest;
        this.ballValue1Iv = ballValue1Iv;
        this.ballValue2Iv = ballValue2Iv;
        this.bowlerNameTv = bowlerNameTv;
        this.descriptionTv = descriptionTv;
        this.descriptionTv1 = descriptionTv1;
        this.lambiMinusRate = lambiMinusRate;
        this.lambiPluseRate = lambiPluseRate;
        this.llLastWicket = llLastWicket;
        this.llMkt = llMkt;
        this.llMrktRate = llMrktRate;
        this.llProjectedScore = llProjectedScore;
        this.llRrr = llRrr;
        this.llRrr1 = llRrr1;
        this.llRunRate = llRunRate;
        this.llTestLambi = llTestLambi;
        this.llTestMkt = llTestMkt;
        this.marketRate1Iv = marketRate1Iv;
        this.marketRate2Iv = marketRate2Iv;
        this.marketRateTest1R1 = marketRateTest1R1;
        this.marketRateTest1R2 = marketRateTest1R2;
        this.marketRateTest1R3 = marketRateTest1R3;
        this.marketRateTest1R4 = marketRateTest1R4;
        this.marketRateTest1R5 = marketRateTest1R5;
        this.marketRateTest1R6 = marketRateTest1R6;
        this.nsvMainRoot = nsvMainRoot;
        this.overValueTv = overValueTv;
        this.partnershipNameTv = partnershipNameTv;
        this.partnershipNameTvOdi = partnershipNameTvOdi;
        this.partnershipNameTvOdi2ndInning = partnershipNameTvOdi2ndInning;
        this.previousBallsRv = previousBallsRv;
        this.progress = progress;
        // Makes this binding the container of the included one. It runs after the field is
        // assigned because it reads this.progress, not the parameter; moving it above the
        // assignment would pass an unset final field.
        setContainedBinding(this.progress);
        // The remaining assignments follow the same pattern as those before the included binding,
        // with no further registration steps.
        this.rlLastWkSecondInning = rlLastWkSecondInning;
        this.rlPship = rlPship;
        this.rlRunsNeeded2ndInning = rlRunsNeeded2ndInning;
        this.suspendedTv = suspendedTv;
        this.suspendedTvTest = suspendedTvTest;
        this.tv = tv;
        this.tvBallRemaining = tvBallRemaining;
        this.tvBallRemainingOdi = tvBallRemainingOdi;
        this.tvBallRemainingTest = tvBallRemainingTest;
        this.tvBatman1Ball = tvBatman1Ball;
        this.tvBatman1Four = tvBatman1Four;
        this.tvBatman1Name = tvBatman1Name;
        this.tvBatman1Run = tvBatman1Run;
        this.tvBatman1Six = tvBatman1Six;
        this.tvBatman1Sr = tvBatman1Sr;
        this.tvBatman2Ball = tvBatman2Ball;
        this.tvBatman2Four = tvBatman2Four;
        this.tvBatman2Name = tvBatman2Name;
        this.tvBatman2Run = tvBatman2Run;
        this.tvBatman2Six = tvBatman2Six;
        this.tvBatman2Sr = tvBatman2Sr;
        this.tvCrr = tvCrr;
        this.tvCrrOdi = tvCrrOdi;
        this.tvFavNameDuplicate = tvFavNameDuplicate;
        this.tvFavTeam = tvFavTeam;
        this.tvLabelBallRemaining = tvLabelBallRemaining;
        this.tvLabelBallRemainingOdi = tvLabelBallRemainingOdi;
        this.tvLabelBallTest = tvLabelBallTest;
        this.tvLabelCrr = tvLabelCrr;
        this.tvLabelCrrOdi = tvLabelCrrOdi;
        this.tvLabelLastWk = tvLabelLastWk;
        this.tvLabelLw = tvLabelLw;
        this.tvLabelPship = tvLabelPship;
        this.tvLabelPship2ndInning = tvLabelPship2ndInning;
        this.tvLabelRrr = tvLabelRrr;
        this.tvLabelRrr2ndInning = tvLabelRrr2ndInning;
        this.tvLabelTarget = tvLabelTarget;
        this.tvLastWicket = tvLastWicket;
        this.tvLastWicketOdi = tvLastWicketOdi;
        this.tvLastWk = tvLastWk;
        this.tvLastWkSecondInning = tvLastWkSecondInning;
        this.tvLastWkValueSecondInning = tvLastWkValueSecondInning;
        this.tvNextRr1 = tvNextRr1;
        this.tvNextRr2 = tvNextRr2;
        this.tvNextRr3 = tvNextRr3;
        this.tvProjectedScoreCurrent = tvProjectedScoreCurrent;
        this.tvProjectedScoreRr1 = tvProjectedScoreRr1;
        this.tvProjectedScoreRr2 = tvProjectedScoreRr2;
        this.tvProjectedScoreRr3 = tvProjectedScoreRr3;
        this.tvRequiredRunRate = tvRequiredRunRate;
        this.tvRequiredRunRate2ndInning = tvRequiredRunRate2ndInning;
        this.tvRrCurrent = tvRrCurrent;
        this.tvSessionOver1 = tvSessionOver1;
        this.tvSessionOver2 = tvSessionOver2;
        this.tvTarget = tvTarget;
        this.tvTestMkt1LambiIng = tvTestMkt1LambiIng;
        this.tvTestMkt1R1Status = tvTestMkt1R1Status;
        this.tvTestMkt1R2Status = tvTestMkt1R2Status;
        this.tvTestMkt1R3Status = tvTestMkt1R3Status;
        this.viewDividerOdi = viewDividerOdi;
        this.viewRun = viewRun;
    }
    /**
     * Binds a view tree that was already inflated from fragment_match_line. It uses whatever
     * component DataBindingUtil currently holds as its default, which is null if none was ever
     * set. It forwards to the two-argument overload, so both paths share one cast.
     */
    public static FragmentMatchLineBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with no parent. The default component is looked up at call time, so a
     * component set later through DataBindingUtil affects only bindings created after that.
     */
    @NonNull
    public static FragmentMatchLineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the overload that takes an inflater and a component, which inflates with a
        // null root and without attaching.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Still called by the single-argument bind. The component is typed as Object, so the compiler
     * does not check what is passed in.
     */
    @Deprecated
    public static FragmentMatchLineBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for the view. The cast
        // assumes that the binding built for this id extends this class.
        return (FragmentMatchLineBinding) ViewDataBinding.bind(bindingComponent, view, pribevex.livescore.liveline.R.layout.fragment_match_line);
    }
    /**
     * Follows LayoutInflater's usual rules. With attachToRoot true, the inflated layout is added
     * to root. With false, root only supplies the layout parameters. With a null root, neither
     * happens.
     */
    @NonNull
    public static FragmentMatchLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the next overload, but with the default component taken from DataBindingUtil at
        // call time.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component form of the three-argument inflate. The caller chooses the component
     * instead of relying on the global default.
     */
    @Deprecated
    @NonNull
    public static FragmentMatchLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_match_line and binds the result in one step. Every
        // inflate overload ends in this library call, always with the same layout id.
        return (FragmentMatchLineBinding) ViewDataBinding.inflateInternal(inflater, pribevex.livescore.liveline.R.layout.fragment_match_line, root, attachToRoot, bindingComponent);
    }
    /**
     * Explicit-component form of the single-argument inflate.
     */
    @Deprecated
    @NonNull
    public static FragmentMatchLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attach set to false returns the view detached. The layout root's own
        // layout parameters are not resolved against any parent, so the caller must add the
        // returned root view, taken from getRoot(), to a hierarchy itself.
        return (FragmentMatchLineBinding) ViewDataBinding.inflateInternal(inflater, pribevex.livescore.liveline.R.layout.fragment_match_line, null, false, bindingComponent);
    }
}
