/*
 * Shows a bottom sheet with a vertical list of banks, built from a hard-coded bank list.
 * onCreateView creates a generic adapter whose BankView provider makes each row, attaches it to
 * the RecyclerView with a vertical linear layout, and loads the list as one section.
 * BankListCallback declares onSelectBank for code that receives a chosen BankModel.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.databinding.FragmentBottomSheetBankListBinding;
import com.valdetia.bikerapp.data.model.BankModel;
import com.valdetia.biker.util.ReadTextFile;
import com.valdetia.biker.view.adapterCell.BankView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.Section;

public class BankListBottomSheetFragment extends BaseBottomSheetDialogFragment<FragmentBottomSheetBankListBinding, BankListBottomSheetFragment.ViewModel> {

    /**
     * Contract for a receiver of the bank chosen from this list, passed as a BankModel.
     */
    public interface BankListCallback {
        void onSelectBank(BankModel bankModel);
    }

    /**
     * Recreated in each onCreateView, so every new view gets a fresh adapter and a fresh section.
     */
    private AppGenericAdapter bankListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_bottom_sheet_bank_list);
        binding.setVm(viewModel);

        bankListAdapter = new AppGenericAdapter();
        // Each row's BankView is built with the hosting activity, not with the context the
        // provider receives.
        bankListAdapter.setBankViewProvider(context -> new BankView(getActivity()));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(bankListAdapter);

        // The list is read at once from ReadTextFile, not from the network, and added as a single
        // section of BankView rows.
        bankListAdapter.addSections(Section.BankView(ReadTextFile.getHardCodeBankList()));

        return binding.getRoot();
    }

    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    /**
     * Adds nothing to BaseViewModel. It exists so the fragment can supply a view model of its own
     * type through provideViewModel.
     */
    public static class ViewModel extends BaseViewModel<BankListBottomSheetFragment> {

        public ViewModel(BankListBottomSheetFragment view) {
            super(view, true);
        }
    }
}
