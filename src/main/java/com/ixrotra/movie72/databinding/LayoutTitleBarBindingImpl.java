/*
 * Binds layout_title_bar and maps its variables onto views: titleStr becomes the text of the
 * private TextView in slot 2, and onClickListener goes on ivTitleBack and tvTitleRight. Each
 * setter that affects a view sets its own dirty bit (0x1 for the title, 0x2 for the listener) and
 * requests a rebind, invalidateAll sets 0x4, and executeBindings tests masks that pair each bit
 * with 0x4. titleRight is stored but never shown.
 */
package com.ixrotra.movie72.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pandajianji.csykt.R;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the CardView is found by id, at slot 4; slots 1 to 3 are views with expressions,
        // reached through binding tags.
        sViewsWithIds.put(R.id.cv_right_card, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, then slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views; mboundView2 gets the same below.
        this.ivTitleBack.setTag(null);
        this.tvTitleRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, kept apart from the per-variable bits 0x1 and 0x2 so
                // both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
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
        // Ids 2, 3 and 4 route to their setters; any other id returns false.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setTitleRight((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setTitleStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleRight(@Nullable java.lang.String TitleRight) {
        // Only stores the value: no dirty bit, notification or rebind follows, so no view changes
        // and getTitleRight is its only reader.
        this.mTitleRight = TitleRight;
    }

    @Override
    public void setTitleStr(@Nullable java.lang.String TitleStr) {
        // Bit 0x1 marks the title text for update; observers of property 4 are told before the
        // rebind is scheduled.
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener, which is applied to both clickable views in the next
            // pass.
            mDirtyFlags |= 0x2L;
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
            // Read-and-clear under the lock, so setter bits arriving mid-pass carry over to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleStr = mTitleStr;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after only setTitleStr the flags are 0x1, so 0x1 & 0x5 = 1 updates the text and
        // 0x1 & 0x6 = 0 leaves the listeners alone; after construction the flags are 0x4 and pass
        // both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setText(titleStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views share one listener, and a null value clears it from both.
            this.ivTitleBack.setOnClickListener(onClickListener);
            this.tvTitleRight.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
