/*
 * Shows one Terminal through data binding and reports clicks on it. setTerminal hands the terminal
 * to the binding, and setListener stores a callback. The view model's onClick reads the terminal
 * back from the binding and passes it to that callback, so the callback receives the terminal most
 * recently set.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewTerminalDetailBinding;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.util.ParameterizedRunnable;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class TerminalViewInDetail extends BaseCustomView <ViewTerminalDetailBinding, TerminalViewInDetail.ViewModel>{


    /**
     * Optional. While it is null, clicks do nothing.
     */
    private ParameterizedRunnable<Terminal> listener;

    public TerminalViewInDetail(Context context) {
        super(context);
    }

    public TerminalViewInDetail(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TerminalViewInDetail(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_terminal_detail);
        binding.setVm(viewModel);

    }

    public void setListener(ParameterizedRunnable<Terminal> listener) {
        this.listener = listener;
    }

    public void setTerminal(Terminal terminal) {
        binding.setTerminal(terminal);
    }
    public static class ViewModel extends BaseViewModel<TerminalViewInDetail> {

        public ViewModel(TerminalViewInDetail view) {
            super(view, true);
        }


        public void onClick(View view) {
            if (this.view.listener != null){
                // Reads the terminal from the binding rather than from a field of this view, so it
                // is whatever setTerminal last stored.
                this.view.listener.run(this.view.binding.getTerminal());
            }
        }
    }
}
