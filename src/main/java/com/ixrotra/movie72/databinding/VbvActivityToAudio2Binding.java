/*
 * Describes the audio conversion screen layout: the included title bar binding, three text views
 * for bit, format and rate, a VideoProgress widget, a VideoView and a bindable click listener. The
 * static inflate and bind methods target layout vbv_activity_to_audio_2 and use DataBindingUtil's
 * default component unless one is given. The subclass's setOnClickListener stores the listener and
 * schedules a rebind that hands the listener to the clickable views.
 */
package com.ixrotra.movie72.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pandajianji.csykt.R;
import com.ixrotra.movie72.widget.VideoProgress;

public abstract class VbvActivityToAudio2Binding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding include2;

  @NonNull
  public final TextView tvBit;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final VideoProgress videoProgress;

  @NonNull
  public final VideoView videoView;

  /**
   * Stays null until setOnClickListener runs. getOnClickListener returns the stored value, which
   * can be null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The view arguments fill the fields by position. A subclass must therefore cast each array slot
   * to the matching type in this order.
   */
  protected VbvActivityToAudio2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding include2, TextView tvBit, TextView tvFormat, TextView tvRate, VideoProgress videoProgress, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include2 = include2;
    this.tvBit = tvBit;
    this.tvFormat = tvFormat;
    this.tvRate = tvRate;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityToAudio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityToAudio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root with attachToRoot true adds the inflated view to root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<VbvActivityToAudio2Binding>inflateInternal(inflater, R.layout.vbv_activity_to_audio_2, root, attachToRoot, component);
  }

  @NonNull
  public static VbvActivityToAudio2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityToAudio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned view has no parent.
    return ViewDataBinding.<VbvActivityToAudio2Binding>inflateInternal(inflater, R.layout.vbv_activity_to_audio_2, null, false, component);
  }

  public static VbvActivityToAudio2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityToAudio2Binding bind(@NonNull View view, @Nullable Object component) {
    // Forwards the layout id vbv_activity_to_audio_2 and casts the result to this binding type.
    return (VbvActivityToAudio2Binding)bind(component, view, R.layout.vbv_activity_to_audio_2);
  }
}
