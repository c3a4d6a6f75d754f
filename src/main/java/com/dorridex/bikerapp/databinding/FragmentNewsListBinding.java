package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valdetia.bikerapp.R;

/**
 * Binding for fragment_news_list: the news list and its toolbar, and whether the list is empty. A subclass implements the setter.
 */
public abstract class FragmentNewsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listNews;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected boolean mIsEmpty;

  protected FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listNews,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listNews = listNews;
    this.toolbar = toolbar;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, null, false, component);
  }

  public static FragmentNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsListBinding)bind(component, view, R.layout.fragment_news_list);
  }
}
