/*
 * Wires the audio conversion screen. mapBindings fills seven slots: root at 0, rate, bit and
 * format text at 1 to 3, the title-bar include at 4, and the video view and progress at 5 and 6.
 * The constructor hands these to the base fields and registers the title bar as a child binding.
 * The click listener reaches the title bar and the three text views on the next executeBindings.
 * Invalidation, pending checks and lifecycle owner pass down to the title bar.
 */
package com.ixrotra.movie72.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pandajianji.csykt.R;

public class VbvActivityToAudio2BindingImpl extends VbvActivityToAudio2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title bar sits in root include group 0 at slot 4. The group table and the
        // mapBindings call both use seven slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {4},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.video_progress, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VbvActivityToAudio2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VbvActivityToAudio2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Text slots 1 to 3 are not in sViewsWithIds. The rate view is at slot 1, so it is passed
        // last among the text views even though it is filled first.
        super(bindingComponent, root, 1
            , (com.ixrotra.movie72.databinding.LayoutTitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.ixrotra.movie72.widget.VideoProgress) bindings[6]
            , (android.widget.VideoView) bindings[5]
            );
        setContainedBinding(this.include2);
        // The three text views and the root have their tags cleared here. The video view and
        // progress are not cleared.
        this.tvBit.setTag(null);
        this.tvFormat.setTag(null);
        this.tvRate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run, so mDirtyFlags becomes 0x4 and the title bar is also
        // invalidated before the first rebind.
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
        // The title bar's pending work makes this binding report pending, since executeBindings
        // always runs it.
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 matches the notifyPropertyChanged id used in setOnClickListener. Any other id
        // returns false and nothing changes.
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
        // A title-bar change with field id 0 sets bit 0x1 and returns true. Other field ids are
        // ignored.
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

        // Bit 0x1 alone fails this test. For example, flags of 0x1 give 0x1 & 0x6 = 0, so the four
        // views keep their current listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include2.setOnClickListener(onClickListener);
            this.tvBit.setOnClickListener(onClickListener);
            this.tvFormat.setOnClickListener(onClickListener);
            this.tvRate.setOnClickListener(onClickListener);
        }
        // Runs regardless of the flags, so title-bar changes are applied even when no listener
        // update happens.
        executeBindingsOn(include2);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
