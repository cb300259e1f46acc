/*
 * Holds typed references to the six views of the black_video_progress layout, plus a bindable
 * click listener whose storing is left to the subclass. The views are play and pause icons, a seek
 * bar, two text views and a LinearLayout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.black_video_progress.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.ixrotra.movie72.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pandajianji.csykt.R;

public abstract class BlackVideoProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView icPause;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView spend;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must pass each
   * view to the matching slot; swapping icPause and icPlay, both ImageView, would still compile.
   */
  protected BlackVideoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, ImageView icPause, ImageView icPlay, LinearLayout linearLayout5,
      SeekBar seekBar, TextView spend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.icPause = icPause;
    this.icPlay = icPlay;
    this.linearLayout5 = linearLayout5;
    this.seekBar = seekBar;
    this.spend = spend;
  }

  /**
   * The subclass decides whether storing the listener triggers a rebind; getOnClickListener
   * returns the last stored value, or null before any call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static BlackVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlackVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BlackVideoProgressBinding>inflateInternal(inflater, R.layout.black_video_progress, root, attachToRoot, component);
  }

  @NonNull
  public static BlackVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlackVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no parent layout
    // parameters.
    return ViewDataBinding.<BlackVideoProgressBinding>inflateInternal(inflater, R.layout.black_video_progress, null, false, component);
  }

  public static BlackVideoProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlackVideoProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a black_video_progress layout.
    return (BlackVideoProgressBinding)bind(component, view, R.layout.black_video_progress);
  }
}
