/*
 * Holds typed references to the fifteen views of the fra_main_one layout, together with a bindable
 * click listener whose storing is left to a concrete subclass. Seven fields are
 * QingKeHuangYouFontView and five are ImageView, textView among them. The rest are a
 * ConstraintLayout, a FrameLayout and a StatusBarView. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fra_main_one. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.ixrotra.movie72.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pandajianji.csykt.R;
import com.viterbi.common.widget.view.StatusBarView;
import com.ixrotra.movie72.widget.view.QingKeHuangYouFontView;

public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivOneBj;

  @NonNull
  public final ImageView ivOneGif;

  @NonNull
  public final ImageView ivOneGs;

  @NonNull
  public final QingKeHuangYouFontView qingKeHuangYouFontView;

  @NonNull
  public final QingKeHuangYouFontView qingKeHuangYouFontView2;

  @NonNull
  public final QingKeHuangYouFontView qingKeHuangYouFontView3;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final ImageView textView;

  @NonNull
  public final QingKeHuangYouFontView tvOneDf;

  @NonNull
  public final QingKeHuangYouFontView tvOneTq;

  @NonNull
  public final QingKeHuangYouFontView tvOneXz;

  @NonNull
  public final QingKeHuangYouFontView tvOneYs;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * There are fifteen view parameters in alphabetical field order, and the subclass must pass each
   * from its own array slot. Seven share the QingKeHuangYouFontView type and five the ImageView
   * type, so a mix-up within either group would still compile.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout container5, ImageView imageView3,
      ImageView ivOneBj, ImageView ivOneGif, ImageView ivOneGs,
      QingKeHuangYouFontView qingKeHuangYouFontView, QingKeHuangYouFontView qingKeHuangYouFontView2,
      QingKeHuangYouFontView qingKeHuangYouFontView3, StatusBarView statusBarView, ImageView textView,
      QingKeHuangYouFontView tvOneDf, QingKeHuangYouFontView tvOneTq,
      QingKeHuangYouFontView tvOneXz, QingKeHuangYouFontView tvOneYs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.container5 = container5;
    this.imageView3 = imageView3;
    this.ivOneBj = ivOneBj;
    this.ivOneGif = ivOneGif;
    this.ivOneGs = ivOneGs;
    this.qingKeHuangYouFontView = qingKeHuangYouFontView;
    this.qingKeHuangYouFontView2 = qingKeHuangYouFontView2;
    this.qingKeHuangYouFontView3 = qingKeHuangYouFontView3;
    this.statusBarView = statusBarView;
    this.textView = textView;
    this.tvOneDf = tvOneDf;
    this.tvOneTq = tvOneTq;
    this.tvOneXz = tvOneXz;
    this.tvOneYs = tvOneYs;
  }

  /**
   * Abstract, so the subclass decides whether storing the listener also rebinds;
   * getOnClickListener returns the last stored value, or null before any call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only to
    // build layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the returned root without parent layout parameters.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  public static FraMainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fra_main_one layout; the result is the binding for
    // that root.
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
