/*
 * Exposes the views of the news list item layout and a nullable NewsData value to the code that
 * creates or reuses that layout. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_news_list_item. The overloads without
 * a component supply DataBindingUtil.getDefaultComponent(). A subclass implements setData, which
 * keeps mData current, and getData only reads it back.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.data.model.response.NewsData;
import com.valdetia.bikerapp.R;

public abstract class ViewNewsListItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from views the subclass has already located. The same holds for
   * the four view fields below.
   */
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgNews;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textTime;

  /**
   * Read by getData and by the subclass when it pushes values into the views. It stays null until
   * setData is called.
   */
  @Bindable
  protected NewsData mData;

  /**
   * _localFieldCount is passed on unchanged to ViewDataBinding, and the five views are stored in
   * the order they arrive.
   */
  protected ViewNewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgArrow, AppCompatImageView imgNews, AppCompatTextView textContent,
      AppCompatTextView textDate, AppCompatTextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgNews = imgNews;
    this.textContent = textContent;
    this.textDate = textDate;
    this.textTime = textTime;
  }

  /**
   * The implementation stores the value, marks it dirty and queues a rebind.
   */
  public abstract void setData(@Nullable NewsData data);

  @Nullable
  public NewsData getData() {
    return mData;
  }

  @NonNull
  public static ViewNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the inflated root is returned without being added to root.
   */
  @Deprecated
  @NonNull
  public static ViewNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNewsListItemBinding>inflateInternal(inflater, R.layout.view_news_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNewsListItemBinding>inflateInternal(inflater, R.layout.view_news_list_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the overload below holds only for a view
   * from view_news_list_item.
   */
  public static ViewNewsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNewsListItemBinding)bind(component, view, R.layout.view_news_list_item);
  }
}
