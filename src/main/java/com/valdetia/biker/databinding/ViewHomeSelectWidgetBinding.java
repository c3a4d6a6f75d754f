/*
 * Holds three views of the home select widget layout, a card, an image and a title text, as public
 * fields. It also holds a HomeSelectWidgetView.ViewModel and a loading flag for a subclass to
 * bind. Static methods inflate R.layout.view_home_select_widget or bind an existing view, using
 * the default binding component unless one is given.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.view.customWidget.HomeSelectWidgetView;

public abstract class ViewHomeSelectWidgetBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the views the subclass looked up, and final afterwards.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CustomTextView tvTitle;

    @Bindable
    protected HomeSelectWidgetView.ViewModel mVm;

    /**
     * Changed through setLoading and read by the subclass when it rebinds.
     */
    @Bindable
    protected boolean mLoading;

    /**
     * The subclass passes in the views it found. Because the fields are final, the views can't be
     * swapped after construction.
     */
    protected ViewHomeSelectWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ImageView image, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.image = image;
        this.tvTitle = tvTitle;
    }

    public abstract void setVm(@Nullable HomeSelectWidgetView.ViewModel vm);

    @Nullable
    public HomeSelectWidgetView.ViewModel getVm() {
        return mVm;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }

    /**
     * Uses the library's default binding component. attachToRoot decides whether the inflated view
     * is added to root or root only supplies layout parameters.
     */
    @NonNull
    public static ViewHomeSelectWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHomeSelectWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeSelectWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewHomeSelectWidgetBinding>inflateInternal(
                    inflater, R.layout.view_home_select_widget, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewHomeSelectWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeSelectWidgetBinding>inflateInternal(
                    inflater, R.layout.view_home_select_widget, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view instead of inflating a new one. The cast assumes the view
     * came from view_home_select_widget.
     */
    public static ViewHomeSelectWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeSelectWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHomeSelectWidgetBinding)bind(component, view, R.layout.view_home_select_widget);
    }
}
