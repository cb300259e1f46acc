/*
 * Holds three views of an album item layout, two ImageViews and a TextView, as final fields set
 * once by the subclass; unlike the other bindings it has no static inflate or bind factories.
 */
package com.ixrotra.movie72.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumSelect;

  @NonNull
  public final ImageView ivAlbumThumb;

  @NonNull
  public final TextView tvAlbumTime;

  protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbumSelect, ImageView ivAlbumThumb, TextView tvAlbumTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumSelect = ivAlbumSelect;
    this.ivAlbumThumb = ivAlbumThumb;
    this.tvAlbumTime = tvAlbumTime;
  }
}
