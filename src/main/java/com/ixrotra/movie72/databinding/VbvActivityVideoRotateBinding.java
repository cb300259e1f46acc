/*
 * Gives typed access to the views of the vbv_activity_video_rotate layout, to its included title
 * bar binding and to one bindable click listener. A subclass passes every view through the
 * protected constructor and implements setOnClickListener to schedule a rebind, while the getter
 * only reads the stored field. Every inflate overload ends in inflateInternal with this layout's
 * id, and bind casts whatever binding the base class produces for the view.
 */
package com.ixrotra.movie72.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.TextureView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pandajianji.csykt.R;

public abstract class VbvActivityVideoRotateBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView icPause;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final LayoutTitleBarBinding include2;

  /**
   * Declared as a TextView despite its name; the subclass attaches the click listener to it and to
   * radiobuttonTwo.
   */
  @NonNull
  public final TextView radiobuttonThree;

  @NonNull
  public final TextView radiobuttonTwo;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView spend;

  @NonNull
  public final TextureView textureView;

  /**
   * Null until setOnClickListener runs; the subclass hands it to five views and the title bar
   * binding.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view comes from the subclass's mapped slot array and is kept in a final field, set once
   * here.
   */
  protected VbvActivityVideoRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, ImageView icPause, ImageView icPlay, LayoutTitleBarBinding include2, TextView radiobuttonThree, TextView radiobuttonTwo, SeekBar seekBar, TextView spend, TextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.icPause = icPause;
    this.icPlay = icPlay;
    this.include2 = include2;
    this.radiobuttonThree = radiobuttonThree;
    this.radiobuttonTwo = radiobuttonTwo;
    this.seekBar = seekBar;
    this.spend = spend;
    this.textureView = textureView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityVideoRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoRotateBinding>inflateInternal(inflater, R.layout.vbv_activity_video_rotate, root, attachToRoot, component);
  }

  @NonNull
  public static VbvActivityVideoRotateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoRotateBinding>inflateInternal(inflater, R.layout.vbv_activity_video_rotate, null, false, component);
  }

  public static VbvActivityVideoRotateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityVideoRotateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vbv_activity_video_rotate.
    return (VbvActivityVideoRotateBinding)bind(component, view, R.layout.vbv_activity_video_rotate);
  }
}
