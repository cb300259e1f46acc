/*
 * Abstract binding for the link player layout; it declares no view fields and only passes its
 * arguments to ViewDataBinding.
 */
package com.ixrotra.movie72.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLinkPlayerBinding extends ViewDataBinding {

  protected ActivityLinkPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
