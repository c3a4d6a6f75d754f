/*
 * Bottom sheet that lists navigation apps for a Terminal read from the arguments, with an optional
 * previous terminal. Each row is a NavigationAppItemView built with both terminals and with this
 * fragment as its NavigationBottomSheetCallback, so a row can close the sheet through onDismiss. A
 * dismiss event from the ViewModel's event bus also closes the sheet. Without a terminal, the
 * sheet dismisses itself before any list is built.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.FragmentBottomSheetNavigationAppListBinding;
import com.valdetia.biker.interfaces.NavigationBottomSheetCallback;
import com.valdetia.biker.model.NavigationAppInfo;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.view.NavigationAppItemView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.ArrayList;

import net.bravivik.genericadapter.Section;

public class NavigationAppListBottomSheetFragment extends BaseBottomSheetDialogFragment<FragmentBottomSheetNavigationAppListBinding, NavigationAppListBottomSheetFragment.ViewModel> implements NavigationBottomSheetCallback {


    AppGenericAdapter adapter;
    Terminal terminal;
    Terminal prevTerminal;

    /**
     * Builds the row list from CommonUtility.getNavigationApps(). Whichever value
     * terminal.isActiveTerminal() returns, each app is added, so the result holds the same apps in
     * the same order. Requires terminal to be non-null.
     */
    ArrayList<NavigationAppInfo> collectNavigationApps() {
        ArrayList<NavigationAppInfo> dList = new ArrayList<>();
        for (NavigationAppInfo app : CommonUtility.getNavigationApps()) {
            app.getNavigation();
            if (terminal.isActiveTerminal()) {
                dList.add(app);
            } else {
                dList.add(app);
            }

        }
        return dList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_bottom_sheet_navigation_app_list);
        binding.setVm(viewModel);
        Bundle arguments = getArguments();
        if (arguments != null) {
            terminal = (Terminal) arguments.getSerializable(Constants.EXTRA_TERMINAL);
            try {
                // prevTerminal is optional; any error while reading it is swallowed and leaves the
                // field unchanged, which is null on a fresh fragment.
                prevTerminal = (Terminal) arguments.getSerializable(Constants.EXTRA_PREV_TERMINAL);
            } catch (Throwable ignored) {
            }
        }

        // Returning early skips the adapter setup, so collectNavigationApps never runs with a null
        // terminal.
        if (terminal == null) {
            dismiss();
            return binding.getRoot();
        }
        adapter = new AppGenericAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Each row view gets the same terminal, prevTerminal and this fragment as its callback.
        adapter.setNavigationAppItemViewProvider(parent -> new NavigationAppItemView(getActivity(), terminal, prevTerminal, NavigationAppListBottomSheetFragment.this));
        adapter.addSections(Section.NavigationAppItemView(collectNavigationApps(), getActivity()));

        return binding.getRoot();
    }

    @Override
    public void onDismiss() {
        // Called by a row through NavigationBottomSheetCallback; state loss is allowed so the
        // sheet still closes after the host has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    protected NavigationAppListBottomSheetFragment.ViewModel provideViewModel() {
        return new NavigationAppListBottomSheetFragment.ViewModel(this);
    }

    public static class ViewModel extends BaseViewModel<NavigationAppListBottomSheetFragment> {
        @Override
        protected AppEventBusCallbackMethods getEventBusCallback() {
            return new AppEventBusCallbackMethods() {
                @Override
                public void onDismissBottomSheet() {
                    // An onDismissBottomSheet event on the bus closes the sheet held as view.
                    view.dismissAllowingStateLoss();
                }
            };
        }

        public ViewModel(NavigationAppListBottomSheetFragment view) {
            super(view, true, true);
        }
    }
}
