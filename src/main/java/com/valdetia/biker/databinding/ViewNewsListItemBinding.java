/*
 * Declares the typed handle for the news list row layout. It holds final references to six views
 * of that layout and three bindable variables: a debug flag, a News item and a row view model. A
 * subclass fills in the abstract setters to push changes to the views, and the getters return the
 * stored fields. Callers get an instance by inflating R.layout.view_news_list_item through a
 * static inflate overload, or by wrapping an already inflated view with bind. The overloads
 * without a component argument delegate using DataBindingUtil's default component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.model.news.News;
import com.valdetia.biker.view.adapterCell.NewsListItemView;

public abstract class ViewNewsListItemBinding extends ViewDataBinding {
  @NonNull
  public final View deliveryCategoryDivider;

  @NonNull
  public final AppCompatImageView ivNewsMedia;

  @NonNull
  public final AppCompatImageView rideHistoryItemArrow;

  @NonNull
  public final MaterialTextView rideHistoryItemDate;

  @NonNull
  public final MaterialTextView rideHistoryItemTime;

  @NonNull
  public final MaterialTextView tvNewsTitle;

  @Bindable
  protected boolean mIsDebug;

  @Bindable
  protected News mNews;

  @Bindable
  protected NewsListItemView.ViewModel mVm;

  /**
   * Receives views already located in the inflated hierarchy and stores them. _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected ViewNewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deliveryCategoryDivider, AppCompatImageView ivNewsMedia,
      AppCompatImageView rideHistoryItemArrow, MaterialTextView rideHistoryItemDate,
      MaterialTextView rideHistoryItemTime, MaterialTextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryCategoryDivider = deliveryCategoryDivider;
    this.ivNewsMedia = ivNewsMedia;
    this.rideHistoryItemArrow = rideHistoryItemArrow;
    this.rideHistoryItemDate = rideHistoryItemDate;
    this.rideHistoryItemTime = rideHistoryItemTime;
    this.tvNewsTitle = tvNewsTitle;
  }

  /**
   * The abstract setters decide whether a new value schedules a rebind. The getters below only
   * read the protected fields, which stay null or false until set.
   */
  public abstract void setIsDebug(boolean isDebug);

  public abstract void setNews(@Nullable News news);

  public abstract void setVm(@Nullable NewsListItemView.ViewModel vm);

  public boolean getIsDebug() {
    return this.mIsDebug;
  }

  @Nullable
  public News getNews() {
    return this.mNews;
  }

  @Nullable
  public NewsListItemView.ViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static ViewNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so any component installed with
    // DataBindingUtil.setDefaultComponent applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters, and
    // the caller adds the view itself.
    return ViewDataBinding.<ViewNewsListItemBinding>inflateInternal(inflater, R.layout.view_news_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNewsListItemBinding>inflateInternal(inflater, R.layout.view_news_list_item, null, false, component);
  }

  public static ViewNewsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_news_list_item layout, because bind resolves the
    // binding class from that layout id.
    return (ViewNewsListItemBinding)bind(component, view, R.layout.view_news_list_item);
  }
}
