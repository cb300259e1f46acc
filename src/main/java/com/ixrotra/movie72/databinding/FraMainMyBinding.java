/*
 * Holds typed references to the thirteen views of the fra_main_my layout and a bindable click
 * listener whose storing the concrete subclass defines. Most fields are LinearLayout rows; llGxh
 * is a ConstraintLayout, stGxh a Switch, textView an ImageView and tvCache a TextView. Every
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fra_main_my. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrotra.movie72.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pandajianji.csykt.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout llGxh;

  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMineQlhc;

  @NonNull
  public final LinearLayout llMineTiaokuan;

  @NonNull
  public final LinearLayout llMineYinsi;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llYinsiSetting;

  @NonNull
  public final Switch stGxh;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final ImageView textView;

  @NonNull
  public final TextView tvCache;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The thirteen view parameters follow alphabetical field order, so the subclass must match each
   * one to its own array slot; eight parameters share the LinearLayout type, so a swap among them
   * would still compile.
   */
  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout4, ConstraintLayout llGxh, LinearLayout llMineAboutUs,
      LinearLayout llMineMessage, LinearLayout llMineQlhc, LinearLayout llMineTiaokuan,
      LinearLayout llMineYinsi, LinearLayout llVip, LinearLayout llYinsiSetting, Switch stGxh,
      StatusBarView statusBarView, ImageView textView, TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout4 = linearLayout4;
    this.llGxh = llGxh;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMessage = llMineMessage;
    this.llMineQlhc = llMineQlhc;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.llVip = llVip;
    this.llYinsiSetting = llYinsiSetting;
    this.stGxh = stGxh;
    this.statusBarView = statusBarView;
    this.textView = textView;
    this.tvCache = tvCache;
  }

  /**
   * Reached through setVariable with id 2 as well as by direct calls; getOnClickListener returns
   * the last stored value, or null before any call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no parent layout parameters.
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, null, false, component);
  }

  public static FraMainMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fra_main_my layout.
    return (FraMainMyBinding)bind(component, view, R.layout.fra_main_my);
  }
}
