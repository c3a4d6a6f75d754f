/*
 * Wraps the view_news_list_item layout in one object that holds two image views, three text views
 * and one bindable NewsData value. The subclass's setData stores the item and schedules a rebind
 * that fills the views from it. getData only returns what was last stored. The static inflate and
 * bind overloads build or wrap the layout and return the subclass the library selects for it.
 */
package com.valdetia.bikerapp.databinding;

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

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.response.NewsData;

public abstract class ViewNewsListItemBinding extends ViewDataBinding {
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
   * Holds the item last given to setData, which may be null.
   */
  @Bindable
  protected NewsData mData;

  /**
   * The five views arrive already cast by the subclass, in this parameter order. The subclass must
   * pass them in the same order, or each field gets the wrong view.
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
   * getData reads mData, so an implementation must write the item there for the getter and the
   * next binding pass to see it.
   */
  public abstract void setData(@Nullable NewsData data);

  @Nullable
  public NewsData getData() {
    return mData;
  }

  @NonNull
  public static ViewNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one below with the view_news_list_item layout id.
    return ViewDataBinding.<ViewNewsListItemBinding>inflateInternal(inflater, R.layout.view_news_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false give a detached root, for callers that add the view
    // themselves.
    return ViewDataBinding.<ViewNewsListItemBinding>inflateInternal(inflater, R.layout.view_news_list_item, null, false, component);
  }

  public static ViewNewsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_news_list_item.
    return (ViewNewsListItemBinding)bind(component, view, R.layout.view_news_list_item);
  }
}
