package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorridex.bikerapp.data.model.response.NewsData;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;

/**
 * Binding for fragment_news_detail: the news image, its text and the toolbar, and the news shown. A subclass implements the setter.
 */
public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgNews;

  @NonNull
  public final MaterialTextView textNewsContent;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected NewsData mData;

  protected FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgNews,
      MaterialTextView textNewsContent,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNews = imgNews;
    this.textNewsContent = textNewsContent;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable NewsData data);

  @Nullable
  public NewsData getData() {
    return mData;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, null, false, component);
  }

  public static FragmentNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsDetailBinding)bind(component, view, R.layout.fragment_news_detail);
  }
}
