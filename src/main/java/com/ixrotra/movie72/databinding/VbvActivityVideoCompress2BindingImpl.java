/*
 * Binds the compress screen's mapped views and forwards a single click listener into the included
 * title bar. Construction maps the layout into a 16-slot array, hands it to the base constructor
 * and calls invalidateAll, so the first executeBindings always applies the listener. mDirtyFlags
 * records pending work: 0x1 when the title bar reports a change, 0x2 when a listener is set, and
 * 0x4 on full invalidation. executeBindings consumes these bits and re-applies the listener when
 * 0x2 or 0x4 is set. Invalidation and the lifecycle owner are forwarded to include2 so both
 * bindings stay in step.
 */
package com.ixrotra.movie72.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pandajianji.csykt.R;

public class VbvActivityVideoCompress2BindingImpl extends VbvActivityVideoCompress2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and holds the layout_title_bar include, whose binding lands in slot
        // 1; slots 2 to 15 come from the id table below, giving 16 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
        // Maps each view id to its slot, and the constructor's casts read the same slots, so the
        // two must change together; for example R.id.tv_size goes to slot 4, which becomes tvSize.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.video_progress, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.tv_ratio, 5);
        sViewsWithIds.put(R.id.group02, 6);
        sViewsWithIds.put(R.id.radio05, 7);
        sViewsWithIds.put(R.id.radio06, 8);
        sViewsWithIds.put(R.id.radio07, 9);
        sViewsWithIds.put(R.id.radio08, 10);
        sViewsWithIds.put(R.id.group03, 11);
        sViewsWithIds.put(R.id.radio09, 12);
        sViewsWithIds.put(R.id.radio10, 13);
        sViewsWithIds.put(R.id.radio11, 14);
        sViewsWithIds.put(R.id.radio12, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VbvActivityVideoCompress2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VbvActivityVideoCompress2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field because include2 is the one observed object, handled as local field
        // 0; the casts follow the parameter order, not the slot order, so group02 is slot 6 while
        // include2 is slot 1.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioGroup) bindings[11]
            , (com.ixrotra.movie72.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ixrotra.movie72.widget.VideoProgress) bindings[3]
            , (android.widget.VideoView) bindings[2]
            );
        setContainedBinding(this.include2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits; 0x4 alone is enough because
                // executeBindings tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted here; any other id returns false, and a value that is
        // not a View.OnClickListener fails the cast.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((com.ixrotra.movie72.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(LayoutTitleBarBinding Include2, int fieldId) {
        // Only fieldId 0 marks the binding dirty; since 0x1 lies outside the 0x6 mask, the
        // following pass skips the listener but still runs the title bar's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of property 2, and requestRebind schedules
        // executeBindings, where the 0x2 bit is consumed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets bits for the next pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: flags 0x2 give 0x2 & 0x6 = 0x2, so the listener is re-applied; flags 0x1 give
        // 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include2.setOnClickListener(onClickListener);
        }
        executeBindingsOn(include2);
    }
    /**
     * Java runs this initializer after super() returns, so the all-ones value is replaced by 0x4
     * when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
