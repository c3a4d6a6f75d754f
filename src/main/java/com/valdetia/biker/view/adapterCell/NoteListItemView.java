/*
 * Shows one plain text note in a list by passing the bound String straight to the layout. The
 * nested ViewModel adds no behaviour of its own.
 */
package com.valdetia.biker.view.adapterCell;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewNoteItemBinding;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class NoteListItemView extends BaseCustomView<ViewNoteItemBinding, NoteListItemView.ViewModel> implements GenericAdapterView<String> {
    public NoteListItemView(Activity activity) {
        super(activity);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // Only the layout is inflated here; unlike some sibling rows, no ViewModel is handed to
        // it.
        bindView(R.layout.view_note_item);
    }

    public NoteListItemView(Context context) {
        super(context);
    }

    @Override
    public void onBind(String model, int position, Object payload) {
        // The string goes to the layout as is, with no check for null or empty text.
        binding.setContent(model);
    }

    public NoteListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoteListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class ViewModel extends BaseViewModel<NoteListItemView> {
        public ViewModel(NoteListItemView view) {
            super(view);
        }
    }
}
