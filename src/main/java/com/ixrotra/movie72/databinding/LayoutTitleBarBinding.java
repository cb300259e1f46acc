/*
 * Declares the layout_title_bar binding: a CardView, an ImageView and a TextView as fields, plus
 * three bindable variables, onClickListener, titleRight and titleStr. The subclass supplies the
 * setters and decides which variables reach views, while the getters here just return the stored
 * fields. The inflate and bind overloads route to the base library with R.layout.layout_title_bar.
 */
package com.ixrotra.movie72.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pandajianji.csykt.R;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRightCard;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Null until the subclass setter stores a listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Written by setTitleRight and returned unchanged by getTitleRight; null before any set.
   */
  @Bindable
  protected String mTitleRight;

  /**
   * Written by setTitleStr; the subclass copies it into a TextView during executeBindings.
   */
  @Bindable
  protected String mTitleStr;

  /**
   * Only three views are exposed; the TextView that shows titleStr is held privately by the
   * subclass.
   */
  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRightCard, ImageView ivTitleBack, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRightCard = cvRightCard;
    this.ivTitleBack = ivTitleBack;
    this.tvTitleRight = tvTitleRight;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTitleRight(@Nullable String titleRight);

  @Nullable
  public String getTitleRight() {
    return mTitleRight;
  }

  public abstract void setTitleStr(@Nullable String titleStr);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated bar is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the bar comes back detached.
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, null, false, component);
  }

  public static LayoutTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_title_bar inflation.
    return (LayoutTitleBarBinding)bind(component, view, R.layout.layout_title_bar);
  }
}
