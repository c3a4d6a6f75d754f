package com.valdetia.support.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the loading cell: no variables, no child views (the layout's indicator is not bound).
 */
public abstract class SupportCellLoadingBinding extends ViewDataBinding {

  public SupportCellLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
