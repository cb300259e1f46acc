/*
 * Fills ActivityAlbumBinding from an inflated activity_album hierarchy and keeps the click
 * listener wired to four targets. The constructor collects views into an eleven-slot array, passes
 * them to the parent's fields and marks everything dirty. Changes are recorded as bits in
 * mDirtyFlags under a lock and applied later in executeBindings. That method reads and clears the
 * bits in one step, sets the listener where needed, and then lets the included title bar binding
 * run its own pending work.
 */
package com.ixrotra.movie72.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the title bar layout is included at slot 4; 11 must match the
        // slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {4},
            new int[] {com.pandajianji.csykt.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id fill slots 5 to 10. Slots 1 to 3 (icAdd, tvDelete, tvCancle) are
        // found through layout tags, which is why their tags are cleared below.
        sViewsWithIds.put(com.pandajianji.csykt.R.id.statusBarView, 5);
        sViewsWithIds.put(com.pandajianji.csykt.R.id.ablumRec, 6);
        sViewsWithIds.put(com.pandajianji.csykt.R.id.box1, 7);
        sViewsWithIds.put(com.pandajianji.csykt.R.id.zwtxt, 8);
        sViewsWithIds.put(com.pandajianji.csykt.R.id.cl_edit, 9);
        sViewsWithIds.put(com.pandajianji.csykt.R.id.container, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: includeAlbum is field 0, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.ixrotra.movie72.databinding.LayoutTitleBarBinding) bindings[4]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.icAdd.setTag(null);
        // Registers the included binding so that changes to it are reported to onFieldChange.
        setContainedBinding(this.includeAlbum);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancle.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current listener, even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any set bits with only the full-refresh bit 0x4, which executeBindings
                // treats like a listener change.
                mDirtyFlags = 0x4L;
        }
        includeAlbum.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAlbum.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id passed to notifyPropertyChanged for the listener; any other id
        // returns false, telling the caller this layout has no such variable.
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
        // Forwarded so the included layout observes with the same owner.
        includeAlbum.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAlbum((com.ixrotra.movie72.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAlbum(LayoutTitleBarBinding IncludeAlbum, int fieldId) {
        // Only field id 0, a change to the included binding as a whole, sets bit 0x1; returning
        // true asks for a rebind.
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
        // Observers of property 2 are told first, then requestRebind schedules executeBindings;
        // the views keep the old listener until that runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps any flag set during the work below for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x6 covers bit 0x2 (listener set) and bit 0x4 (full refresh), so an includeAlbum
        // change alone (0x1) leaves listeners as they are. For example, flags 0x5 pass because 0x5
        // & 0x6 = 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            this.icAdd.setOnClickListener(onClickListener);
            this.includeAlbum.setOnClickListener(onClickListener);
            this.tvCancle.setOnClickListener(onClickListener);
            this.tvDelete.setOnClickListener(onClickListener);
        }
        // Runs whatever the flags are, so the included binding still applies its own pending
        // changes.
        executeBindingsOn(includeAlbum);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAlbum
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
