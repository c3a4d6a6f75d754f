/*
 * Placeholder view for lists that are still loading: it inflates its layout and binds a ViewModel
 * with no data or requests. Any loading visuals come from the layout itself.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewListLoadingBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class ListLoadingView extends BaseCustomView<ViewListLoadingBinding, ListLoadingView.ViewModel> {

    public ListLoadingView(Context context) {
        super(context);
    }

    public ListLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ListLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_list_loading);
        // Binding the view model lets the layout reach the empty onClick handler.
        binding.setVm(viewModel);
    }

    public static class ViewModel extends BaseViewModel<ListLoadingView> {

        public ViewModel(ListLoadingView view) {
            super(view, true);
        }

        public void onClick(View view) {
        }
    }
}
