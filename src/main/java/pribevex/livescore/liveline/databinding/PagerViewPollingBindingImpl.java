/*
 * Concrete binding for the polling pager layout that forwards every binding operation to its two
 * included bindings. The bindings array has three slots: the root FrameLayout at 0, then the
 * included result and question bindings at 1 and 2, as declared in sIncludes. Its own dirty bits
 * are 0x1 and 0x2 for changes that each child reports, and 0x4 for a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also act on both
 * children, so this parent's state covers the whole included tree.
 */
package pribevex.livescore.liveline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding implementation for {@link PagerViewPollingBinding}.
 */
public class PagerViewPollingBindingImpl extends PagerViewPollingBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three is the number of binding slots; the includes hang off the root at index 0, and the
        // three arrays are read by position as layout name, bindings slot and resource id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_polls_result", "layout_polls_question"},
            new int[] {1, 2},
            new int[] { pribevex.livescore.liveline.R.layout.layout_polls_result,
                            pribevex.livescore.liveline.R.layout.layout_polls_question});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * -1 sets every bit so a pending bind is reported until the first pass clears it.
     */
    public long mDirtyFlags = -1L;
    public PagerViewPollingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PagerViewPollingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 lets the two included bindings be observed as fields 0 and 1,
        // which onFieldChange maps to view1 and view2.
        super(bindingComponent, root, 2
            , (pribevex.livescore.liveline.databinding.LayoutPollsResultBinding) bindings[1]
            , (pribevex.livescore.liveline.databinding.LayoutPollsQuestionBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-invalidation bit 0x4 rather than OR-ing it in,
                // then invalidates both children before scheduling a single rebind.
                mDirtyFlags = 0x4L;
        }
        view1.invalidateAll();
        view2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when either child is: for example, own flags 0 but view2 dirty gives true.
        if (view1.hasPendingBindings()) {
            return true;
        }
        if (view2.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to both children so they observe with the same owner as the parent.
        view1.setLifecycleOwner(lifecycleOwner);
        view2.setLifecycleOwner(lifecycleOwner);
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId 0 is view1 and 1 is view2; any other id is not handled and returns
            // false.
            switch (localFieldId) {
                case 0 :
                    return onChangeView1((pribevex.livescore.liveline.databinding.LayoutPollsResultBinding) object, fieldId);
                case 1 :
                    return onChangeView2((pribevex.livescore.liveline.databinding.LayoutPollsQuestionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView1(pribevex.livescore.liveline.databinding.LayoutPollsResultBinding view1, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks view1; returning true signals that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeView2(pribevex.livescore.liveline.databinding.LayoutPollsQuestionBinding view2, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 marks view2; returning true signals that a rebind is needed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, then the children run in order, result first
        // and question second, whichever bits were set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(view1);
        executeBindingsOn(view2);
    }
}
