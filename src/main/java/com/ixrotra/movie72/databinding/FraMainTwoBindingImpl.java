/*
 * Binds fra_main_two: mapBindings gathers nine views, and the six ImageViews in slots 1 to 6 share
 * one onClickListener. setOnClickListener stores the listener, sets dirty bit 0x1 and requests a
 * rebind; executeBindings then reads and clears the flags under the lock and applies the listener
 * to all six when bit 0x1 or the full-rebind bit 0x2 is set. The EditText and the container are
 * found by id and never get the listener.
 */
package com.ixrotra.movie72.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pandajianji.csykt.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 come from id lookups; slots 1 to 6 are the views reached through binding
        // tags.
        sViewsWithIds.put(R.id.et_two_link, 7);
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraMainTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FraMainTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: ivTwoLink sits in slot 1 but is the fifth
        // ImageView argument, so each cast has to keep its own slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags mapBindings used to find these six views.
        this.ivTwoBd.setTag(null);
        this.ivTwoGk.setTag(null);
        this.ivTwoGs.setTag(null);
        this.ivTwoJm.setTag(null);
        this.ivTwoLink.setTag(null);
        this.ivTwoPs.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since a full rebind already covers the listener bit.
                mDirtyFlags = 0x2L;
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
        // Only id 2 is known; every other id returns false.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // The lock pairs with the read-and-clear in executeBindings, so this bit is either seen by
        // the current pass or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are taken, so the listener applied is the latest value
        // even if it was set just before this pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: flags 0x1 from the setter give 0x1 & 0x3 = 1, so all six views get the
        // listener; with flags 0 the block is skipped and the listeners already on the views stay.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivTwoBd.setOnClickListener(onClickListener);
            this.ivTwoGk.setOnClickListener(onClickListener);
            this.ivTwoGs.setOnClickListener(onClickListener);
            this.ivTwoJm.setOnClickListener(onClickListener);
            this.ivTwoLink.setOnClickListener(onClickListener);
            this.ivTwoPs.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
