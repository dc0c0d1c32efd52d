/*
 * Concrete binding for the TV-style LED layout. Fifteen view ids each get a slot in a static
 * table, and mapBindings fills a 16-slot array from the inflated tree. The parent receives slots 1
 * to 15 cast to their types, and this class keeps the root LinearLayout from slot 0 itself.
 * Without variables or observed fields, the update cycle only sets and clears mDirtyFlags under a
 * lock on this object.
 */
package pribevex.livescore.liveline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pribevex.livescore.liveline.R;

public class LayoutTvLedBindingImpl extends LayoutTvLedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parent_view, 1);
        sViewsWithIds.put(R.id.other_text_container, 2);
        sViewsWithIds.put(R.id.other_text, 3);
        sViewsWithIds.put(R.id.other_actions_image, 4);
        sViewsWithIds.put(R.id.tv_text, 5);
        sViewsWithIds.put(R.id.upper_view, 6);
        sViewsWithIds.put(R.id.match_tv_image, 7);
        sViewsWithIds.put(R.id.current_status_1_tv, 8);
        sViewsWithIds.put(R.id.current_status_2_tv, 9);
        sViewsWithIds.put(R.id.live_indicator, 10);
        sViewsWithIds.put(R.id.speaker, 11);
        sViewsWithIds.put(R.id.batting_team_name_tv, 12);
        sViewsWithIds.put(R.id.batting_team_over_tv, 13);
        sViewsWithIds.put(R.id.bowling_team_name_tv, 14);
        sViewsWithIds.put(R.id.bowling_team_over_tv, 15);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutTvLedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the 15 ids, and it must stay one above the highest slot in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public LayoutTvLedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags the root with this layout's name string; setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag("layout/layout_tv_led_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and requestRebind schedules executeBindings
                // to clear it.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means an invalidateAll racing with this
        // pass is either consumed here or left set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
