/*
 * Shows one Terminal as a list row through data binding and can number the non-pickup terminals.
 * The count passed to the two-argument constructor decides whether a number is written, and onBind
 * keeps the terminal, binds it and sets that label. init tints four icons white when the view
 * model's preferences report night mode.
 */
package com.valdetia.biker.view.adapterCell;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewTerminalListItemBinding;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.util.ThemeUtils;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class TerminalListItemView extends BaseCustomView<ViewTerminalListItemBinding, TerminalListItemView.ViewModel> implements GenericAdapterView<Terminal> {

    public TerminalListItemView(Context context) {
        super(context);
    }

    public TerminalListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TerminalListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    Terminal terminal;
    /**
     * Set only by the (Context, int) constructor; the other constructors leave it 0, so rows built
     * with them never get a number.
     */
    int terminalCount;

    public TerminalListItemView(Context context, int terminalCount) {
        super(context);
        // Assigned after super(context) returns, so anything the superclass runs during
        // construction still sees 0.
        this.terminalCount = terminalCount;
    }

    @Override
    public void onBind(Terminal terminal, int i, Object o) {
        this.terminal = terminal;
        binding.setTerminal(terminal);
        if(!terminal.isPickUp()){
            // The adapter position is overwritten: the label is the sequence number minus one,
            // e.g. sequence 3 shows "2". Pickup terminals keep the layout's own text.
            i = terminal.getSequenceNumber()-1;
            // With one terminal or fewer, the label is left as the binding set it.
            if (terminalCount > 1){
                binding.terminalNumber.setText(""+i);
            }
        }
    }

    @Override
    protected void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        bindView(R.layout.view_terminal_list_item);
        binding.setVm(viewModel);
        // Night mode is read once here, so a row keeps its tint until the view is created again.
        if (viewModel.prefs.isNightMode()) {
            ThemeUtils.applyColorFilterToImageView(binding.marker, Color.WHITE);
            ThemeUtils.applyColorFilterToImageView(binding.user, Color.WHITE);
            ThemeUtils.applyColorFilterToImageView(binding.ivPrice, Color.WHITE);
            ThemeUtils.applyColorFilterToImageView(binding.ivNote, Color.WHITE);
        }
    }

    public class ViewModel extends BaseViewModel<TerminalListItemView> {

        public ViewModel(TerminalListItemView view) {
            super(view,true);
        }

        public void onClick(View v) {
        }
    }
}
