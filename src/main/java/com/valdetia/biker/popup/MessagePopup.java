/*
 * Shows a server notification in a popup bound to a PopupMessageBinding layout. The caller
 * supplies the notification through setNotification. The nested ViewModel handles the close action
 * by telling any registered listener onDismiss(false) before dismissing the popup.
 */
package com.valdetia.biker.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.PopupMessageBinding;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class MessagePopup extends BasePopup<PopupMessageBinding, MessagePopup.ViewModel> {

    public MessagePopup(Context context) {
        super(context);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // The layout is bound only after super.init, so the base set-up has already run.
        bindView(R.layout.popup_message);
    }

    //region Setters
    public void setNotification(ServerNotification notification) {
        // Hands the notification straight to the data-bound layout without keeping a copy in this
        // class, unlike OrderCancelPopup, which also stores it.
        binding.setNotification(notification);
    }
    //endregion

    public MessagePopup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessagePopup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class ViewModel extends BaseViewModel<MessagePopup> {

        public ViewModel(MessagePopup view) {
            super(view);
        }

        //region Actions
        @Override
        public void exit(View view){
            // The listener is optional; the null check skips it when none is set, and the popup is
            // dismissed either way.
            if(this.view.listener != null)
                this.view.listener.onDismiss(false);
            this.view.dismiss();
        }
        //endregion
    }

}
