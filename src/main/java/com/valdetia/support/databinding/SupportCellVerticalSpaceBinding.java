package com.valdetia.support.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the vertical space cell, which holds the spacer height in dp.
 */
public abstract class SupportCellVerticalSpaceBinding extends ViewDataBinding {
  @Bindable
  protected Float mSpaceHeight;

  public SupportCellVerticalSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSpaceHeight(@Nullable Float spaceHeight);

  @Nullable
  public Float getSpaceHeight() {
    return mSpaceHeight;
  }
}
