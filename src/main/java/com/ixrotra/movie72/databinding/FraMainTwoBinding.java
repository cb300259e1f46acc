/*
 * Declares the fra_main_two binding: a FrameLayout container, an EditText, six ImageViews and a
 * bindable onClickListener whose setter the subclass provides. All static inflate overloads reach
 * inflateInternal with R.layout.fra_main_two, and bind reaches the base bind with the same id; the
 * shorter overloads fill in the default binding component.
 */
package com.ixrotra.movie72.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pandajianji.csykt.R;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etTwoLink;

  @NonNull
  public final ImageView ivTwoBd;

  @NonNull
  public final ImageView ivTwoGk;

  @NonNull
  public final ImageView ivTwoGs;

  @NonNull
  public final ImageView ivTwoJm;

  @NonNull
  public final ImageView ivTwoLink;

  @NonNull
  public final ImageView ivTwoPs;

  /**
   * Set only through the subclass setter, which pushes it onto the six ImageViews during
   * executeBindings; null until first set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments follow this class's field order, not the layout's order, so a subclass must pass
   * each view in the matching position.
   */
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, EditText etTwoLink, ImageView ivTwoBd, ImageView ivTwoGk,
      ImageView ivTwoGs, ImageView ivTwoJm, ImageView ivTwoLink, ImageView ivTwoPs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etTwoLink = etTwoLink;
    this.ivTwoBd = ivTwoBd;
    this.ivTwoGk = ivTwoGk;
    this.ivTwoGs = ivTwoGs;
    this.ivTwoJm = ivTwoJm;
    this.ivTwoLink = ivTwoLink;
    this.ivTwoPs = ivTwoPs;
  }

  /**
   * Abstract so the subclass can record a dirty bit and schedule a rebind along with storing the
   * field.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root later.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }

  public static FraMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fra_main_two inflation.
    return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
  }
}
