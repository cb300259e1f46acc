/*
 * Gives typed access to the play and pause icons, two text views and the seek bar of the
 * vbv_video_progress layout, plus one bindable click listener. The subclass passes the views
 * through the protected constructor and implements setOnClickListener. The inflate overloads all
 * end in inflateInternal with this layout's id, and bind casts the binding produced for a view.
 */
package com.ixrotra.movie72.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pandajianji.csykt.R;

public abstract class VbvVideoProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView icPause;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView spend;

  /**
   * Null until setOnClickListener stores a value; getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view comes from the subclass's mapped slot array and is kept in a final field.
   */
  protected VbvVideoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, ImageView icPause, ImageView icPlay, SeekBar seekBar, TextView spend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.icPause = icPause;
    this.icPlay = icPlay;
    this.seekBar = seekBar;
    this.spend = spend;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbvVideoProgressBinding>inflateInternal(inflater, R.layout.vbv_video_progress, root, attachToRoot, component);
  }

  @NonNull
  public static VbvVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvVideoProgressBinding>inflateInternal(inflater, R.layout.vbv_video_progress, null, false, component);
  }

  public static VbvVideoProgressBinding bind(@NonNull View view) {
    // The view must come from vbv_video_progress for the cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvVideoProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbvVideoProgressBinding)bind(component, view, R.layout.vbv_video_progress);
  }
}
