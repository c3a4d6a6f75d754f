/*
 * A list item view for one server notification, bound through a data-binding layout and driven by
 * a nested ViewModel. The adapter calls onBind with each item, which puts the notification and a
 * debug flag on the binding. A tap handled in the ViewModel marks the notification as read, stores
 * that change and follows the notification's link.
 */
package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.PartialProfileMessagesItemBinding;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.navigation.DeepLinkHandler;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class NotificationListItemView extends BaseCustomView<PartialProfileMessagesItemBinding, NotificationListItemView.ViewModel> implements GenericAdapterView<ServerNotification> {
    public NotificationListItemView(Context context) {
        super(context);
    }

    /**
     * bindView has to run before the binding is used, so the vm variable is set only after it.
     */
    @Override protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.partial_profile_messages_item);
        binding.setVm(viewModel);
    }

    public NotificationListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public static class ViewModel extends BaseViewModel<NotificationListItemView> {
        public ViewModel(NotificationListItemView view) {
            super(view, true);
        }

        /**
         * Marks the bound notification as read, stores it through updateNotif, then passes its URI
         * to DeepLinkHandler with the navigation controller found from the tapped view.
         */
        public void messageClick(View v) {
            view.binding.getNotification().setRead(true);
            ServerNotification notif = view.binding.getNotification();
            db.runNotif(dao -> dao.updateNotif(notif));
            DeepLinkHandler.handle(v.getContext(), Navigation.findNavController(v), view.binding.getNotification().getUri());
        }
    }
    /**
     * Runs for every bound item and sets both the notification and the debug flag on the binding.
     */
    @Override public void onBind(ServerNotification item, int position, Object additionalData) {
        binding.setNotification(item);

        binding.setIsDebug(CommonUtility.isDebug());
    }

    public NotificationListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
