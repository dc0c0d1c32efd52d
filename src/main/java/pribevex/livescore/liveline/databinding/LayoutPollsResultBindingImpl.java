/*
 * Builds the concrete binding for the poll-result layout. A static table gives each of 19 view ids
 * a slot, mapBindings collects the views into a 20-slot array, and the cast views go to the
 * abstract parent's constructor, which stores them as public fields. With no variables or observed
 * fields, the update cycle only raises and clears mDirtyFlags under a lock on this object.
 */
package pribevex.livescore.liveline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pribevex.livescore.liveline.R;

public class LayoutPollsResultBindingImpl extends LayoutPollsResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.question_text, 1);
        sViewsWithIds.put(R.id.results_date_tv, 2);
        sViewsWithIds.put(R.id.match_1_iv, 3);
        sViewsWithIds.put(R.id.team1_name1, 4);
        sViewsWithIds.put(R.id.tv_place, 5);
        sViewsWithIds.put(R.id.match_2_iv, 6);
        sViewsWithIds.put(R.id.team2_name2, 7);
        sViewsWithIds.put(R.id.ll_total_vote, 8);
        sViewsWithIds.put(R.id.tv_total_vote, 9);
        sViewsWithIds.put(R.id.tv_total_voter, 10);
        sViewsWithIds.put(R.id.ques1_progress_1, 11);
        sViewsWithIds.put(R.id.ques1, 12);
        sViewsWithIds.put(R.id.ques1_perc, 13);
        sViewsWithIds.put(R.id.ques2_progress_2, 14);
        sViewsWithIds.put(R.id.ques2, 15);
        sViewsWithIds.put(R.id.ques2_perc, 16);
        sViewsWithIds.put(R.id.ques3_progress_3, 17);
        sViewsWithIds.put(R.id.ques3, 18);
        sViewsWithIds.put(R.id.ques3_perc, 19);
    }

    public LayoutPollsResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus the 19 id slots, one above the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LayoutPollsResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order; bindings[0],
        // the root LinearLayout, is passed last and becomes view1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.design.widget.FloatingActionButton) bindings[3]
            , (android.support.design.widget.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (pribevex.livescore.liveline.views.VerticalProgressBar) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (pribevex.livescore.liveline.views.VerticalProgressBar) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (pribevex.livescore.liveline.views.VerticalProgressBar) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the view tag of view1, which is the root; setRootTag then associates this binding
        // with root.
        this.view1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings, and requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags as one locked step lets an invalidateAll that races with
        // this pass leave its flag set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
