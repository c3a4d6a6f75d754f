/*
 * Shows a navigation button for one Terminal in a list. The adapter's payload carries the
 * currently selected terminal, which the layout receives next to the row's own terminal. A tap
 * broadcasts the row's terminal on the event bus to open a chooser of navigation apps.
 */
package com.valdetia.biker.view.adapterCell;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewNavigationButtonBinding;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class NavigationButtonView extends BaseCustomView<ViewNavigationButtonBinding, NavigationButtonView.ViewModel> implements GenericAdapterView<Terminal> {

    public NavigationButtonView(Context context) {
        super(context);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_navigation_button);
        // Hands the ViewModel to the layout so the button's click can call openNavigation.
        binding.setVm(viewModel);
    }

    public NavigationButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBind(Terminal model, int position, Object payload) {
        binding.setTerminal(model);
        // Any other payload, null included, clears the selection so a recycled row does not keep
        // the selected terminal from an earlier bind.
        if (payload instanceof Terminal) {
            binding.setSelectedTerminal((Terminal) payload);
        } else {
            binding.setSelectedTerminal(null);
        }
    }

    public NavigationButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class ViewModel extends BaseViewModel<NavigationButtonView> {

        public ViewModel(NavigationButtonView view) {
            super(view, false);
        }

        public void openNavigation() {
            // Reads the terminal back from the binding, so it refers to the row's latest bind.
            bus.broadcastOpenNavigationAppChooserBottomSheet(view.binding.getTerminal());
        }
    }
}
