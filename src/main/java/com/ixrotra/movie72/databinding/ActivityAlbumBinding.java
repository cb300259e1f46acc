/*
 * Holds typed references to the views of the activity_album layout together with a bindable click
 * listener. It also offers static factories that inflate the layout or attach to an existing view.
 * Every inflate and bind overload ends in the data binding library's inflateInternal or bind with
 * R.layout.activity_album. The concrete subclass supplies setOnClickListener and fills these
 * fields.
 */
package com.ixrotra.movie72.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pandajianji.csykt.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ablumRec;

  @NonNull
  public final ImageView box1;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icAdd;

  /**
   * A nested binding object for the included title bar layout, not a View; reach that layout's
   * views through it.
   */
  @NonNull
  public final LayoutTitleBarBinding includeAlbum;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView zwtxt;

  /**
   * Read through getOnClickListener and changed through the abstract setOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ablumRec, ImageView box1, ConstraintLayout clEdit, FrameLayout container,
      ImageView icAdd, LayoutTitleBarBinding includeAlbum, StatusBarView statusBarView,
      TextView tvCancle, TextView tvDelete, TextView zwtxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablumRec = ablumRec;
    this.box1 = box1;
    this.clEdit = clEdit;
    this.container = container;
    this.icAdd = icAdd;
    this.includeAlbum = includeAlbum;
    this.statusBarView = statusBarView;
    this.tvCancle = tvCancle;
    this.tvDelete = tvDelete;
    this.zwtxt = zwtxt;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, component);
  }

  public static ActivityAlbumBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlbumBinding)bind(component, view, R.layout.activity_album);
  }
}
