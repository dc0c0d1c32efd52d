/*
 * Concrete binding for the previous-balls row. The static table puts R.id.run_tv in slot 1, and
 * mapBindings fills a two-slot array whose slot 0 is the root LinearLayout. The parent receives
 * the TextView, while this class keeps the root in mboundView0. With no variables, executeBindings
 * only clears mDirtyFlags.
 */
package pribevex.livescore.liveline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pribevex.livescore.liveline.R;

public class LayoutPreviousBallsRowBindingImpl extends LayoutPreviousBallsRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.run_tv, 1);
    }
    /**
     * Kept here because the parent declares no field for the root; it is the cast of bindings[0].
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutPreviousBallsRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root slot plus the one id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutPreviousBallsRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags the root with this layout's name string; setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag("layout/layout_previous_balls_row_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reading and zeroing under one lock keeps a racing invalidateAll from being lost: its
        // flag is either consumed here or stays set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
