/*
 * Declares the binding for the partial_profile_messages_item layout: the views it exposes and its
 * three bindable variables, a debug flag, a ServerNotification and a
 * NotificationListItemView.ViewModel. The getters return stored values; the setters are abstract,
 * so a concrete subclass decides how a new value marks the views for rebinding. The static bind
 * and inflate methods use the default binding component when none is given, and route through
 * ViewDataBinding with the layout id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.view.customWidget.NotificationListItemView;

public abstract class PartialProfileMessagesItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView messageBullet;
    @NonNull
    public final MaterialTextView messageDateTime;
    @NonNull
    public final MaterialTextView messageDescription;
    @NonNull
    public final View messageDivider;
    @NonNull
    public final MaterialButton messageReadMore;
    @NonNull
    public final View messageSideBar;
    @NonNull
    public final MaterialTextView messageTitle;
    @NonNull
    public final AppCompatImageView rideHistoryItemArrow;
    /**
     * Stored by the concrete setter and read back through getIsDebug; the annotation lets property
     * change events refer to it.
     */
    @Bindable
    protected boolean mIsDebug;
    @Bindable
    protected ServerNotification mNotification;
    @Bindable
    protected NotificationListItemView.ViewModel mVm;


    /**
     * The local field count is passed to ViewDataBinding as given; the views are stored once and
     * never reassigned.
     */
    protected PartialProfileMessagesItemBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, MaterialTextView messageBullet, MaterialTextView messageDateTime,
                                                MaterialTextView messageDescription, View messageDivider,
                                                MaterialButton messageReadMore, View messageSideBar,
                                                MaterialTextView messageTitle,
                                                AppCompatImageView rideHistoryItemArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageBullet = messageBullet;
        this.messageDateTime = messageDateTime;
        this.messageDescription = messageDescription;
        this.messageDivider = messageDivider;
        this.messageReadMore = messageReadMore;
        this.messageSideBar = messageSideBar;
        this.messageTitle = messageTitle;
        this.rideHistoryItemArrow = rideHistoryItemArrow;
    }

    /**
     * Binds an already inflated view with DataBindingUtil's default component.
     */
    public static PartialProfileMessagesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartialProfileMessagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public boolean getIsDebug() {
        return mIsDebug;
    }

    @Nullable
    public ServerNotification getNotification() {
        return mNotification;
    }

    /**
     * Abstract so the subclass can record which variable changed before a rebind.
     */
    public abstract void setIsDebug(boolean isDebug);

    public abstract void setNotification(@Nullable ServerNotification notification);

    public abstract void setVm(
            @Nullable NotificationListItemView.ViewModel vm);

    @Nullable
    public NotificationListItemView.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static PartialProfileMessagesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartialProfileMessagesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so binding a view from a different layout fails with a
        // ClassCastException instead of returning a wrong binding.
        return (PartialProfileMessagesItemBinding) bind(component, view, R.layout.partial_profile_messages_item);
    }

    @Deprecated
    @NonNull
    public static PartialProfileMessagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the matching concrete binding class for the inflated views.
        return ViewDataBinding.inflateInternal(inflater, R.layout.partial_profile_messages_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PartialProfileMessagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<PartialProfileMessagesItemBinding>inflateInternal(inflater, R.layout.partial_profile_messages_item, null, false, component);
    }
}
