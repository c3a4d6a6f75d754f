package com.valdetia.biker.view.adapterCell;

import android.content.Context;
import android.util.AttributeSet;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewTicketNoteItemBinding;
import com.valdetia.biker.model.response.TicketNote;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

/**
 * One note of a ticket's conversation, or the footer row when the note is the footer marker.
 */
public class TicketNoteListItemView
        extends BaseCustomView<ViewTicketNoteItemBinding, TicketNoteListItemView.ViewModel>
        implements GenericAdapterView<TicketNote> {

    public TicketNoteListItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_ticket_note_item);
    }

    @Override
    public void onBind(TicketNote model, int position, Object payload) {
        binding.setNote(model);
        binding.setIsFooter(model != null && model.isFooter());
    }

    public static class ViewModel extends BaseViewModel<TicketNoteListItemView> {

        public ViewModel(TicketNoteListItemView view) {
            super(view);
        }
    }
}
