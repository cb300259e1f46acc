/*
 * Holds typed references to the two views of the activity_video_show layout, the
 * JZVideoPlayerStandard player and the StatusBarView, plus a bindable click listener that a
 * concrete subclass stores. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_video_show. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.ixrotra.movie72.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JZVideoPlayerStandard;

import com.pandajianji.csykt.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityVideoShowBinding extends ViewDataBinding {
  @NonNull
  public final JZVideoPlayerStandard mJC;

  @NonNull
  public final StatusBarView statusBarView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass has already located the views, so this only records them; _localFieldCount tells
   * the base class how many observable fields it may track.
   */
  protected ActivityVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JZVideoPlayerStandard mJC, StatusBarView statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mJC = mJC;
    this.statusBarView = statusBarView;
  }

  /**
   * Abstract, so the subclass decides whether storing the listener also schedules a rebind; the
   * getter below returns whatever was last stored, or null before any call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityVideoShowBinding>inflateInternal(inflater, R.layout.activity_video_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoShowBinding>inflateInternal(inflater, R.layout.activity_video_show, null, false, component);
  }

  public static ActivityVideoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoShowBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root view of an activity_video_show inflation, since the result
    // is cast to this type.
    return (ActivityVideoShowBinding)bind(component, view, R.layout.activity_video_show);
  }
}
