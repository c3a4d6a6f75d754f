/*
 * Shows a rounded bottom sheet listing navigation buttons for an order's terminals, followed by 8f
 * of padding. The order and the chosen terminal come from the arguments, and the sheet dismisses
 * itself when the arguments or the order are missing. The list is filled only when an order was
 * found. After layout the sheet is forced fully open, and the nested view model closes the sheet
 * when the event bus reports that the navigation app chooser sheet is being opened.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.FragmentBottomSheetTerminalNavigationBinding;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.ArrayList;

import net.bravivik.genericadapter.Section;

public class TerminalNavigationSheetFragment extends BaseBottomSheetDialogFragment<FragmentBottomSheetTerminalNavigationBinding, TerminalNavigationSheetFragment.ViewModel> {

    AppGenericAdapter adapter = new AppGenericAdapter();

    private Terminal terminal;
    private OrderDetailResponse order;

    /**
     * Bound to the layout through binding.setView(this), so a button in the sheet can close it.
     */
    public void btnClick() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment styles only take effect before the dialog is created, so this call has to
        // stay in onCreate.
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_bottom_sheet_terminal_navigation);
        binding.setVm(viewModel);
        binding.setView(this);

        Bundle args = getArguments();
        if (args != null) {
            order = (OrderDetailResponse) args.getSerializable(Constants.EXTRA_ORDER);
            // Dismissing does not end this method, so the terminal is still read; the order check
            // below keeps the list from being built.
            if (order == null) dismissAllowingStateLoss();
            terminal = (Terminal) args.getSerializable(Constants.EXTRA_TERMINAL);
        } else {
            dismissAllowingStateLoss();
        }

        if (order != null) {
            // The section builder receives every terminal of the order plus the selected one,
            // which is null when no terminal was passed.
            final ArrayList<Section> sections = Section.NavigationButtonView(order.getTerminals(), terminal);
            sections.add(Section.PaddingView(8f));
            adapter.setSections(sections);
            binding.recyclerView.setAdapter(adapter);
        }
        return binding.getRoot();
    }

    @Override
    protected void onGlobalLayout() {
        super.onGlobalLayout();
        // myBehavior may still be null when layout fires, so the state is set only when it exists.
        if (null != myBehavior) myBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    @Override
    protected boolean needsGlobalLayoutListener() {
        // Returning true makes the base class deliver onGlobalLayout, which is where the sheet
        // gets expanded.
        return true;
    }

    public static class ViewModel extends BaseViewModel<TerminalNavigationSheetFragment> {
        public ViewModel(TerminalNavigationSheetFragment view) {
            super(view, false, true);
        }

        public void onClick(View view) {

        }

        @Override
        protected AppEventBusCallbackMethods getEventBusCallback() {
            // The callback ignores its terminal argument and only dismisses the fragment held in
            // view.
            return new AppEventBusCallbackMethods() {
                @Override
                public void onOpenNavigationAppChooserBottomSheet(Terminal terminal) {
                    // close this bottom sheet
                    view.dismissAllowingStateLoss();
                }
            };
        }
    }
}
