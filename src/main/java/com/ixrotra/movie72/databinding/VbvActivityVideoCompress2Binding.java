/*
 * Gives typed access to the views of the vbv_activity_video_compress_2 layout and to one bindable
 * click listener, and creates instances through static inflate and bind factories. A subclass
 * passes every view through the protected constructor, which keeps each one in a final field. The
 * subclass also implements setOnClickListener so that a new listener is scheduled for the next
 * rebind, while the getter only reads the stored field. All inflate overloads end in
 * inflateInternal with this layout's id. The short forms only add the default binding component,
 * so the overloads differ only in how they handle the parent and attaching.
 */
package com.ixrotra.movie72.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pandajianji.csykt.R;
import com.ixrotra.movie72.widget.VideoProgress;

public abstract class VbvActivityVideoCompress2Binding extends ViewDataBinding {
  @NonNull
  public final RadioGroup group02;

  @NonNull
  public final RadioGroup group03;

  /**
   * Unlike the other fields, this is a nested binding for the included title bar layout rather
   * than a view, so its own views and listener are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding include2;

  @NonNull
  public final RadioButton radio05;

  @NonNull
  public final RadioButton radio06;

  @NonNull
  public final RadioButton radio07;

  @NonNull
  public final RadioButton radio08;

  @NonNull
  public final RadioButton radio09;

  @NonNull
  public final RadioButton radio10;

  @NonNull
  public final RadioButton radio11;

  @NonNull
  public final RadioButton radio12;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final VideoProgress videoProgress;

  @NonNull
  public final VideoView videoView;

  /**
   * Written by the subclass's setOnClickListener and read back by the getter; it stays null until
   * a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks; each view
   * argument comes from the layout's mapped slot array and is stored unchanged.
   */
  protected VbvActivityVideoCompress2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup group02, RadioGroup group03, LayoutTitleBarBinding include2, RadioButton radio05, RadioButton radio06, RadioButton radio07, RadioButton radio08, RadioButton radio09, RadioButton radio10, RadioButton radio11, RadioButton radio12, TextView tvRatio, TextView tvSize, VideoProgress videoProgress, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group02 = group02;
    this.group03 = group03;
    this.include2 = include2;
    this.radio05 = radio05;
    this.radio06 = radio06;
    this.radio07 = radio07;
    this.radio08 = radio08;
    this.radio09 = radio09;
    this.radio10 = radio10;
    this.radio11 = radio11;
    this.radio12 = radio12;
    this.tvRatio = tvRatio;
    this.tvSize = tvSize;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityVideoCompress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as in LayoutInflater, so
    // a true attachToRoot adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoCompress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoCompress2Binding>inflateInternal(inflater, R.layout.vbv_activity_video_compress_2, root, attachToRoot, component);
  }

  @NonNull
  public static VbvActivityVideoCompress2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoCompress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoCompress2Binding>inflateInternal(inflater, R.layout.vbv_activity_video_compress_2, null, false, component);
  }

  public static VbvActivityVideoCompress2Binding bind(@NonNull View view) {
    // The view must have been inflated from vbv_activity_video_compress_2, because the result is
    // cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityVideoCompress2Binding bind(@NonNull View view, @Nullable Object component) {
    return (VbvActivityVideoCompress2Binding)bind(component, view, R.layout.vbv_activity_video_compress_2);
  }
}
