/*
 * Concrete binding for the match-line layout. It maps the layout's views into an array once,
 * tracks pending work in a dirty-flag bitmask, and forwards each lifecycle step to the included
 * toolbar binding. The layout declares no variables or expressions, so a binding pass only clears
 * the flags and then runs the toolbar's pending bindings. Invalidation, pending checks, the
 * lifecycle owner and execution all reach the child, which keeps the two bindings in step.
 */
package pribevex.livescore.liveline.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import pribevex.livescore.liveline.R;

public class ActivityMatchLineBindingImpl extends ActivityMatchLineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses three view slots: 0 is the root, 1 is the toolbar included under the root, and 2 is
        // the pager found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"activity_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.match_line_container, 2);
    }

    public ActivityMatchLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a three-slot array, which the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityMatchLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the toolbar binding. The casts
        // follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (ActivityToolbarBinding) bindings[1]
            , (ViewPager) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        // Sets the root's plain tag to this layout's marker string. setRootTag then stores the
        // binding itself separately on the root.
        this.relMatchLine.setTag("layout/activity_match_line_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of OR-ing into it, leaving only flag 1 set.
                // Invalidating the child here means a single rebind covers both bindings.
                mDirtyFlags = 0x2L;
        }
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the toolbar has changed, even if this binding's mask is
        // zero.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding follows the same lifecycle as this one.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((ActivityToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(ActivityToolbarBinding IncludeTopBar, int fieldId) {
        // field id 0: the included binding changed as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in flag 0. For example, after invalidateAll sets 0x2, a toolbar change
                    // leaves the mask at 0x3 until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's own step.
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
