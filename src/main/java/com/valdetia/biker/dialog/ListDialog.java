package com.valdetia.biker.dialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.DialogListBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

/**
 * Dialog of a title over a list (dialog_list): the caller gives the title and the list's adapter.
 */
public class ListDialog extends BaseDialog<DialogListBinding, ListDialog.ViewModel> {

    public ListDialog(Context context, String title, RecyclerView.Adapter<?> adapter) {
        super(context);
        binding.setTitle(title);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.dialog_list);
    }

    public static class ViewModel extends BaseViewModel<ListDialog> {

        public ViewModel(ListDialog view) {
            super(view);
        }
    }
}
