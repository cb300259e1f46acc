/*
 * Describes the camera screen layout: the included title bar's own binding, a surface view and a
 * record text view, plus a bindable click listener. The static inflate and bind methods create or
 * attach an instance for layout vbv_activity_camera_a. The forms without a component argument fall
 * back to DataBindingUtil's default component. The subclass implements setOnClickListener so that
 * storing the listener also schedules a rebind.
 */
package com.ixrotra.movie72.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pandajianji.csykt.R;

public abstract class VbvActivityCameraABinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding include2;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvRecord;

  /**
   * The subclass's setOnClickListener writes this field and getOnClickListener returns it as
   * stored. It stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbvActivityCameraABinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding include2, SurfaceView surfaceView, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include2 = include2;
    this.surfaceView = surfaceView;
    this.tvRecord = tvRecord;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityCameraABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityCameraABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it. With true, the view is added to root.
    return ViewDataBinding.<VbvActivityCameraABinding>inflateInternal(inflater, R.layout.vbv_activity_camera_a, root, attachToRoot, component);
  }

  @NonNull
  public static VbvActivityCameraABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityCameraABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is unattached and has no parent
    // layout parameters.
    return ViewDataBinding.<VbvActivityCameraABinding>inflateInternal(inflater, R.layout.vbv_activity_camera_a, null, false, component);
  }

  /**
   * Intended for a view already inflated from vbv_activity_camera_a. It forwards to the component
   * overload with the default component.
   */
  public static VbvActivityCameraABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityCameraABinding bind(@NonNull View view, @Nullable Object component) {
    return (VbvActivityCameraABinding)bind(component, view, R.layout.vbv_activity_camera_a);
  }
}
