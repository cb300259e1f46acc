/*
 * Binds the fra_main_one layout: mapBindings collects sixteen views, and the seven in slots 1 to 7
 * all receive the single onClickListener variable. setOnClickListener or invalidateAll sets a
 * dirty bit and requests a rebind; executeBindings later reads and clears the bits under the lock
 * and, if a relevant bit is set, installs the same listener on all seven views. Because one
 * listener is shared, its handler has to tell the views apart itself, for example by view id.
 */
package com.ixrotra.movie72.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pandajianji.csykt.R;

public class FraMainOneBindingImpl extends FraMainOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 15 hold views found by id; slots 1 to 7 are views located through binding
        // tags instead, and slot 0 is the root.
        sViewsWithIds.put(R.id.statusBarView, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.qingKeHuangYouFontView, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.qingKeHuangYouFontView2, 13);
        sViewsWithIds.put(R.id.qingKeHuangYouFontView3, 14);
        sViewsWithIds.put(R.id.container5, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraMainOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the root at slot 0 plus slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FraMainOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast's slot must match where mapBindings placed the view; changing the layout or
        // this argument order without the other makes the casts pick the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.ixrotra.movie72.widget.view.QingKeHuangYouFontView) bindings[11]
            , (com.ixrotra.movie72.widget.view.QingKeHuangYouFontView) bindings[13]
            , (com.ixrotra.movie72.widget.view.QingKeHuangYouFontView) bindings[14]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.ixrotra.movie72.widget.view.QingKeHuangYouFontView) bindings[4]
            , (com.ixrotra.movie72.widget.view.QingKeHuangYouFontView) bindings[1]
            , (com.ixrotra.movie72.widget.view.QingKeHuangYouFontView) bindings[2]
            , (com.ixrotra.movie72.widget.view.QingKeHuangYouFontView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views, so the views' tag is left free
        // after mapping.
        this.ivOneBj.setTag(null);
        this.ivOneGif.setTag(null);
        this.ivOneGs.setTag(null);
        this.tvOneDf.setTag(null);
        this.tvOneTq.setTag(null);
        this.tvOneXz.setTag(null);
        this.tvOneYs.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the listener state is applied even if setOnClickListener
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; bit 0x1 belongs to the listener and is set only
                // by setOnClickListener.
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
        // Id 2 is routed to setOnClickListener; any other id returns false so the caller knows
        // nothing was set.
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
        // The field is written before the bit is set, so any pass that sees bit 0x1 reads the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told before the rebind that applies the listener to the
        // views is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter running during this pass sets a fresh
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x3 covers the listener bit and the full-rebind bit: right after construction the flags
        // are 0x2, after a later setOnClickListener they are 0x1, and both give a non-zero result,
        // so all seven views get the listener; a null listener is applied the same way and removes
        // it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivOneBj.setOnClickListener(onClickListener);
            this.ivOneGif.setOnClickListener(onClickListener);
            this.ivOneGs.setOnClickListener(onClickListener);
            this.tvOneDf.setOnClickListener(onClickListener);
            this.tvOneTq.setOnClickListener(onClickListener);
            this.tvOneXz.setOnClickListener(onClickListener);
            this.tvOneYs.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
