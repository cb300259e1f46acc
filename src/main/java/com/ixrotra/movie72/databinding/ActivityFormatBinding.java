/*
 * Holds typed references to the views of the activity_format layout and a bindable click listener.
 * The views include an EditText, CardView and ConstraintLayout containers, a VideoView, a
 * VideoProgress widget and an included title bar binding. Its static inflate and bind overloads
 * all resolve to R.layout.activity_format through the data binding library. The plain overloads
 * use the default binding component, and a subclass must implement setOnClickListener.
 */
package com.ixrotra.movie72.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pandajianji.csykt.R;
import com.viterbi.common.widget.view.MediumBoldTextView;
import com.ixrotra.movie72.widget.VideoProgress;

public abstract class ActivityFormatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final CardView con03;

  @NonNull
  public final CardView con04;

  @NonNull
  public final CardView con05;

  @NonNull
  public final CardView con06;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The nested binding of the included title bar layout, not a View; reach that layout's views
   * through it.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final MediumBoldTextView textView17;

  @NonNull
  public final MediumBoldTextView textView5;

  @NonNull
  public final MediumBoldTextView textView5Hint;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final MediumBoldTextView tv04;

  @NonNull
  public final MediumBoldTextView tv05;

  @NonNull
  public final MediumBoldTextView tv06;

  @NonNull
  public final TextView tvAvi;

  @NonNull
  public final TextView tvGp;

  @NonNull
  public final TextView tvMkv;

  @NonNull
  public final TextView tvMov;

  @NonNull
  public final TextView tvMp4;

  @NonNull
  public final VideoProgress videoProgress;

  @NonNull
  public final VideoView videoView;

  /**
   * Protected so a subclass can store the value; callers read it through getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * fields are final and set only here, so each argument must already be the view found for its
   * layout id.
   */
  protected ActivityFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con01, ConstraintLayout con02, CardView con03, CardView con04,
      CardView con05, CardView con06, ConstraintLayout constraintLayout2, EditText etName,
      FrameLayout frameLayout, LayoutTitleBarBinding include, TextView textView10,
      MediumBoldTextView textView17, MediumBoldTextView textView5,
      MediumBoldTextView textView5Hint, TextView textView9, TextView tv01,
      MediumBoldTextView tv04, MediumBoldTextView tv05, MediumBoldTextView tv06, TextView tvAvi,
      TextView tvGp, TextView tvMkv, TextView tvMov, TextView tvMp4, VideoProgress videoProgress,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.con02 = con02;
    this.con03 = con03;
    this.con04 = con04;
    this.con05 = con05;
    this.con06 = con06;
    this.constraintLayout2 = constraintLayout2;
    this.etName = etName;
    this.frameLayout = frameLayout;
    this.include = include;
    this.textView10 = textView10;
    this.textView17 = textView17;
    this.textView5 = textView5;
    this.textView5Hint = textView5Hint;
    this.textView9 = textView9;
    this.tv01 = tv01;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tvAvi = tvAvi;
    this.tvGp = tvGp;
    this.tvMkv = tvMkv;
    this.tvMov = tvMov;
    this.tvMp4 = tvMp4;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  /**
   * Abstract, so the subclass decides how a new listener reaches the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener has been stored.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ActivityFormatBinding>inflateInternal(inflater, R.layout.activity_format, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload, with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityFormatBinding>inflateInternal(inflater, R.layout.activity_format, null, false, component);
  }

  public static ActivityFormatBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding to create for the view.
    return (ActivityFormatBinding)bind(component, view, R.layout.activity_format);
  }
}
