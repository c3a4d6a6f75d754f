/*
 * Lists one Terminal with its one-based position, and bolds it when it matches the currently
 * selected terminal. The selection is fetched at bind time from the supplier given to the
 * constructor. A click on the whole row passes the bound terminal to the click callback.
 */
package com.valdetia.biker.view.adapterCell;

import android.content.Context;
import android.util.AttributeSet;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewTerminalBinding;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.util.ParameterizedRunnable;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.concurrent.Callable;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class TerminalView extends BaseCustomView<ViewTerminalBinding, TerminalView.ViewModel> implements GenericAdapterView<Terminal> {
    ParameterizedRunnable<Terminal> onTerminalClick;
    Callable<Terminal> selectedTerminalSupplier;

    public TerminalView(Context context) {
        super(context);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);

        bindView(R.layout.view_terminal);
        binding.setVm(viewModel);

        // The listener reads onTerminalClick at click time, so it sees the callback the
        // constructor stores later.
        setOnClickListener(v -> {
            if (onTerminalClick != null) {
                onTerminalClick.run(binding.getTerminal());
            }
        });
    }

    public TerminalView(Context context,
                        ParameterizedRunnable<Terminal> onTerminalClick,
                        Callable<Terminal> selectedTerminalSupplier,
                        boolean showComments
    ) {
        super(context);
        this.onTerminalClick = onTerminalClick;
        this.selectedTerminalSupplier = selectedTerminalSupplier;
        // Set once at construction; onBind does not touch this flag.
        this.binding.setShowComments(showComments);
    }

    @Override
    public void onBind(Terminal model, int position, Object payload) {
        binding.setTerminal(model);
        // Shown one-based: position 0 becomes "1".
        binding.setPosition((position + 1) + "");

        boolean bold = false;
        try {
            if (selectedTerminalSupplier != null) {
                Terminal selectedTerminal = selectedTerminalSupplier.call();
                if (selectedTerminal != null) {
                    // Matching relies on Terminal's equals.
                    if (selectedTerminal.equals(model)) {
                        bold = true;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // The row stays not bold when there is no supplier, the selection is null, or the supplier
        // throws.
        binding.setIsBold(bold);
    }

    public static class ViewModel extends BaseViewModel<TerminalView> {

        public ViewModel(TerminalView view) {
            super(view, true, true);
        }
    }
}
