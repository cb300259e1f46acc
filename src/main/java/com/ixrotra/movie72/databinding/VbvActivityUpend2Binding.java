/*
 * Describes the reverse-playback screen layout: the included title bar binding, a radio group with
 * three radio buttons, a VideoProgress widget, a VideoView and a bindable click listener. The
 * static inflate and bind methods target layout vbv_activity_upend_2 and take DataBindingUtil's
 * default component unless one is passed. The subclass's setOnClickListener stores the listener
 * and requests a rebind that forwards it to the title bar.
 */
package com.ixrotra.movie72.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pandajianji.csykt.R;
import com.ixrotra.movie72.widget.VideoProgress;

public abstract class VbvActivityUpend2Binding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding include2;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final VideoProgress videoProgress;

  @NonNull
  public final VideoView videoView;

  /**
   * Set by the subclass's setOnClickListener and read back unchanged by getOnClickListener. It is
   * null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Fields are filled by position. The three buttons come before their group, so a subclass must
   * pass them in exactly this order.
   */
  protected VbvActivityUpend2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding include2, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioGroup rg, VideoProgress videoProgress, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include2 = include2;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rg = rg;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityUpend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityUpend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<VbvActivityUpend2Binding>inflateInternal(inflater, R.layout.vbv_activity_upend_2, root, attachToRoot, component);
  }

  @NonNull
  public static VbvActivityUpend2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityUpend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view is standalone.
    return ViewDataBinding.<VbvActivityUpend2Binding>inflateInternal(inflater, R.layout.vbv_activity_upend_2, null, false, component);
  }

  /**
   * For a view already inflated from vbv_activity_upend_2. It uses the default component.
   */
  public static VbvActivityUpend2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityUpend2Binding bind(@NonNull View view, @Nullable Object component) {
    return (VbvActivityUpend2Binding)bind(component, view, R.layout.vbv_activity_upend_2);
  }
}
