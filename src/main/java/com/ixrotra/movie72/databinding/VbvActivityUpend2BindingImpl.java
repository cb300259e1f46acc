/*
 * Wires the reverse-playback screen. mapBindings fills eight slots: root at 0, the title-bar
 * include at 1, video view and progress at 2 and 3, the radio group at 4 and its buttons at 5 to
 * 7. The constructor hands these out in field order and registers the title bar as a child
 * binding. The click listener goes only to the title bar during executeBindings, and the radio
 * views get no listener from this binding. Invalidation, pending checks and lifecycle owner pass
 * down to the title bar.
 */
package com.ixrotra.movie72.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pandajianji.csykt.R;

public class VbvActivityUpend2BindingImpl extends VbvActivityUpend2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root include group 0 holds layout_title_bar at slot 1. The table size of 8 matches the
        // slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.video_progress, 3);
        sViewsWithIds.put(R.id.rg, 4);
        sViewsWithIds.put(R.id.rb1, 5);
        sViewsWithIds.put(R.id.rb2, 6);
        sViewsWithIds.put(R.id.rb3, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VbvActivityUpend2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VbvActivityUpend2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow field order, not slot order. For example, rb1 takes slot 5 and rg takes
        // slot 4, so changing a slot in sViewsWithIds means changing the matching index here.
        super(bindingComponent, root, 1
            , (com.ixrotra.movie72.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (com.ixrotra.movie72.widget.VideoProgress) bindings[3]
            , (android.widget.VideoView) bindings[2]
            );
        setContainedBinding(this.include2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4 and invalidates the title bar, so the first executeBindings
        // sets the current, possibly null, listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports pending when the title bar has work, because executeBindings runs it on every
        // pass.
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 matches the notifyPropertyChanged call in setOnClickListener. Other ids return
        // false without any effect.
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
        // Field id 0 of the title bar sets bit 0x1 and reports the change as handled. Any other
        // field id returns false.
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
        // Bit 0x2 is the listener bit and falls inside the 0x6 mask below, so the next
        // executeBindings reapplies the listener.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // A flags value of 0x1 from a title-bar change gives 0x1 & 0x6 = 0, so only
        // executeBindingsOn runs and the listener stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include2.setOnClickListener(onClickListener);
        }
        executeBindingsOn(include2);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
