/*
 * Wires the views of the match-line layout into the typed fields of FragmentMatchLineBinding and
 * keeps one included progress layout in step with it. The two static tables tell mapBindings which
 * of 94 slots each view with an id, and the included layout, should land in. The second
 * constructor then casts those slots into the superclass fields and the root view. Rebinding is
 * driven by mDirtyFlags: invalidateAll and changes reported by the included binding set bits,
 * hasPendingBindings reads them, and executeBindings clears them and then runs the included
 * binding's own pending work. The included binding also gets the same invalidation and lifecycle
 * owner.
 */
package pribevex.livescore.liveline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import pribevex.livescore.liveline.R;

/**
 * Holds no bound variables of its own; the only observed piece is the included progress binding,
 * tracked as local field 0.
 */
public class FragmentMatchLineBindingImpl extends FragmentMatchLineBinding {

    /**
     * Describes the include: slot 0, the root RelativeLayout, contains one include tagged
     * custom_progress_dark_primary_match_line, whose binding goes into slot 1 and is inflated from
     * the layout of the same name. The size 94 must equal the slot count given to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 2 through 93 are taken here,
     * leaving 0 for the root and 1 for the include, so this table and the constructor's indices
     * must be changed together.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(94);
        sIncludes.setIncludes(0, 
            new String[] {"custom_progress_dark_primary_match_line"},
            new int[] {1},
            new int[] {R.layout.custom_progress_dark_primary_match_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run one per id with no gaps; for example R.id.tv lands in slot 2, and the
        // constructor casts slot 2 to MatchLedTvView.
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.nsv_main_root, 3);
        sViewsWithIds.put(R.id.ll_run_rate, 4);
        sViewsWithIds.put(R.id.tv_label_crr, 5);
        sViewsWithIds.put(R.id.tv_crr, 6);
        sViewsWithIds.put(R.id.ball_remaining_ing_test, 7);
        sViewsWithIds.put(R.id.tv_label_ball_test, 8);
        sViewsWithIds.put(R.id.tv_ball_remaining_test, 9);
        sViewsWithIds.put(R.id.tv_label_ball_remaining, 10);
        sViewsWithIds.put(R.id.tv_ball_remaining, 11);
        sViewsWithIds.put(R.id.tv_label_last_wk, 12);
        sViewsWithIds.put(R.id.tv_last_wk, 13);
        sViewsWithIds.put(R.id.view_run, 14);
        sViewsWithIds.put(R.id.ll_rrr1, 15);
        sViewsWithIds.put(R.id.tv_label_crr_odi, 16);
        sViewsWithIds.put(R.id.tv_crr_odi, 17);
        sViewsWithIds.put(R.id.rlRunsNeeded2ndInning, 18);
        sViewsWithIds.put(R.id.tv_label_rrr_2nd_inning, 19);
        sViewsWithIds.put(R.id.tv_required_run_rate_2nd_inning, 20);
        sViewsWithIds.put(R.id.tv_label_ball_remaining_odi, 21);
        sViewsWithIds.put(R.id.tv_ball_remaining_odi, 22);
        sViewsWithIds.put(R.id.rlPship, 23);
        sViewsWithIds.put(R.id.tv_label_pship, 24);
        sViewsWithIds.put(R.id.partnership_name_tv_odi, 25);
        sViewsWithIds.put(R.id.rl_last_wk_second_inning, 26);
        sViewsWithIds.put(R.id.tv_label_lw, 27);
        sViewsWithIds.put(R.id.tv_last_wicket_odi, 28);
        sViewsWithIds.put(R.id.view_divider_odi, 29);
        sViewsWithIds.put(R.id.ll_rrr, 30);
        sViewsWithIds.put(R.id.tv_label_rrr, 31);
        sViewsWithIds.put(R.id.tv_required_run_rate, 32);
        sViewsWithIds.put(R.id.tv_label_pship_2nd_inning, 33);
        sViewsWithIds.put(R.id.partnership_name_tv_odi_2nd_inning, 34);
        sViewsWithIds.put(R.id.tv_last_wk_second_inning, 35);
        sViewsWithIds.put(R.id.tv_last_wk_value_second_inning, 36);
        sViewsWithIds.put(R.id.tv_label_target, 37);
        sViewsWithIds.put(R.id.tv_target, 38);
        sViewsWithIds.put(R.id.ll_mkt, 39);
        sViewsWithIds.put(R.id.tv_fav_team, 40);
        sViewsWithIds.put(R.id.tvFavNameDuplicate, 41);
        sViewsWithIds.put(R.id.ll_mrkt_rate, 42);
        sViewsWithIds.put(R.id.market_rate_1_iv, 43);
        sViewsWithIds.put(R.id.market_rate_2_iv, 44);
        sViewsWithIds.put(R.id.over_value_tv, 45);
        sViewsWithIds.put(R.id.tv_session_over_1, 46);
        sViewsWithIds.put(R.id.tv_session_over_2, 47);
        sViewsWithIds.put(R.id.ball_value_1_iv, 48);
        sViewsWithIds.put(R.id.ball_value_2_iv, 49);
        sViewsWithIds.put(R.id.suspended_tv, 50);
        sViewsWithIds.put(R.id.ll_test_mkt, 51);
        sViewsWithIds.put(R.id.tv_test_mkt1_r1_status, 52);
        sViewsWithIds.put(R.id.tv_test_mkt1_r2_status, 53);
        sViewsWithIds.put(R.id.tv_test_mkt1_r3_status, 54);
        sViewsWithIds.put(R.id.market_rate_test1_r1, 55);
        sViewsWithIds.put(R.id.market_rate_test1_r2, 56);
        sViewsWithIds.put(R.id.market_rate_test1_r3, 57);
        sViewsWithIds.put(R.id.market_rate_test1_r4, 58);
        sViewsWithIds.put(R.id.market_rate_test1_r5, 59);
        sViewsWithIds.put(R.id.market_rate_test1_r6, 60);
        sViewsWithIds.put(R.id.ll_test_lambi, 61);
        sViewsWithIds.put(R.id.tv_test_mkt1_lambi_ing, 62);
        sViewsWithIds.put(R.id.lambi_pluse_rate, 63);
        sViewsWithIds.put(R.id.lambi_minus_rate, 64);
        sViewsWithIds.put(R.id.suspended_tv_test, 65);
        sViewsWithIds.put(R.id.tv_batman1_name, 66);
        sViewsWithIds.put(R.id.tv_batman1_run, 67);
        sViewsWithIds.put(R.id.tv_batman1_ball, 68);
        sViewsWithIds.put(R.id.tv_batman1_four, 69);
        sViewsWithIds.put(R.id.tv_batman1_six, 70);
        sViewsWithIds.put(R.id.tv_batman1_sr, 71);
        sViewsWithIds.put(R.id.tv_batman2_name, 72);
        sViewsWithIds.put(R.id.tv_batman2_run, 73);
        sViewsWithIds.put(R.id.tv_batman2_ball, 74);
        sViewsWithIds.put(R.id.tv_batman2_four, 75);
        sViewsWithIds.put(R.id.tv_batman2_six, 76);
        sViewsWithIds.put(R.id.tv_batman2_sr, 77);
        sViewsWithIds.put(R.id.partnership_name_tv, 78);
        sViewsWithIds.put(R.id.ll_last_wicket, 79);
        sViewsWithIds.put(R.id.tv_last_wicket, 80);
        sViewsWithIds.put(R.id.bowler_name_tv, 81);
        sViewsWithIds.put(R.id.previous_balls_rv, 82);
        sViewsWithIds.put(R.id.ll_projected_score, 83);
        sViewsWithIds.put(R.id.tv_rr_current, 84);
        sViewsWithIds.put(R.id.tv_next_rr_1, 85);
        sViewsWithIds.put(R.id.tv_next_rr_2, 86);
        sViewsWithIds.put(R.id.tv_next_rr_3, 87);
        sViewsWithIds.put(R.id.tv_projected_score_current, 88);
        sViewsWithIds.put(R.id.tv_projected_score_rr1, 89);
        sViewsWithIds.put(R.id.tv_projected_score_rr2, 90);
        sViewsWithIds.put(R.id.tv_projected_score_rr3, 91);
        sViewsWithIds.put(R.id.description_tv, 92);
        sViewsWithIds.put(R.id.description_tv1, 93);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Dirty bits follow the flag mapping at the end: 0x1 marks a change in the included progress
     * binding and 0x2 marks a full invalidate. The field initializer sets -1 (all bits) once the
     * superclass constructor returns, and the constructor's call to invalidateAll then narrows it
     * to 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Builds the slot array by walking the inflated root with the two static tables; 94 is the
     * slot count, so no index in either table may exceed 93.
     */
    public FragmentMatchLineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slots into typed fields. Each cast must match the view's real class, and the
     * arguments follow the superclass constructor's parameter order, not slot order. The 1 passed
     * as local field count reserves one observed field for the included progress binding in slot
     * 1.
     */
    public FragmentMatchLineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.support.v4.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.support.v7.widget.RecyclerView) bindings[82]
            , (pribevex.livescore.liveline.databinding.CustomProgressDarkPrimaryMatchLineBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[65]
            , (pribevex.livescore.liveline.views.MatchLedTvView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[14]
            );
        // Slot 0 is the layout's root, filled by mapBindings rather than through the id table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Marks the root with this layout key; ViewDataBinding uses such tags to match a view to
        // its layout when binding.
        this.mboundView0.setTag("layout/fragment_match_line_0");
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so bindings run once even before anything
        // changes.
        invalidateAll();
    }

    /**
     * Plain assignment rather than OR drops a pending 0x1 bit, which the full invalidate covers.
     * The included binding is invalidated too, then requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        progress.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set or the included binding still has work. The
     * lock covers only the read of mDirtyFlags, so the include is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the included binding so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change. Local field 0 is the included progress
     * binding; any other id returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((pribevex.livescore.liveline.databinding.CustomProgressDarkPrimaryMatchLineBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts: it ORs in 0x1 and returns true so a rebind follows. Example: after
     * invalidateAll mDirtyFlags is 0x2, this makes it 0x3, and executeBindings later resets it to
     * 0.
     */
    private boolean onChangeProgress(pribevex.livescore.liveline.databinding.CustomProgressDarkPrimaryMatchLineBinding Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so changes that arrive during the run set
     * fresh bits. The layout binds no expressions itself, so the only work left is running the
     * included binding's pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ViewDataBinding.executeBindingsOn(progress);
    }
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
        flag mapping end*/
}
