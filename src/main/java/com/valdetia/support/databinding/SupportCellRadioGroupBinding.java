package com.valdetia.support.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.support.model.BikerInfoFieldModel;

/**
 * Base for the radio-group cell, which holds the whole field model.
 */
public abstract class SupportCellRadioGroupBinding extends ViewDataBinding {
  @Bindable
  protected BikerInfoFieldModel mData;

  public SupportCellRadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable BikerInfoFieldModel data);

  @Nullable
  public BikerInfoFieldModel getData() {
    return mData;
  }
}
