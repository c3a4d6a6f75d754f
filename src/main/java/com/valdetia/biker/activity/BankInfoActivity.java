/*
 * Collects the user's bank details, which the view model reads through the public getters for the
 * bank, IBAN and name. The bank is picked from a bottom sheet, and its onSelectBank callback
 * stores the bank, updates the label and triggers validation. haveEditingItems walks the whole
 * view tree to report whether any EditView is still being edited.
 */
package com.valdetia.biker.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ActivityBankInfoBinding;
import com.valdetia.biker.fragment.BankListBottomSheetFragment;
import com.valdetia.bikerapp.data.model.BankModel;
import com.valdetia.biker.view.customWidget.EditView;
import com.valdetia.biker.viewmodel.activity.BankInfoActivityVM;

import java.util.HashSet;

public class BankInfoActivity extends BaseActivity<ActivityBankInfoBinding, BankInfoActivityVM> implements BankListBottomSheetFragment.BankListCallback {

    /**
     * Kept so onSelectBank can dismiss the sheet; stays null until showBankList first runs.
     */
    BankListBottomSheetFragment bankListFragment;
    BankModel selectedBank;

    public BankModel getBank() {
        return selectedBank;
    }

    public String getIbanNumber() {
        return binding.editShebaNumber.getText().toString();
    }

    public String getName() {
        return binding.editName.getText().toString();
    }

    /**
     * Stops at the first EditView whose isEditing is true and returns false when the layout holds
     * none.
     */
    public boolean haveEditingItems() {
        boolean result = false;
        HashSet<EditView> editViews = findEditViews((ViewGroup) binding.getRoot());
        for (EditView view : editViews) {
            if (view.isEditing()) {
                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_bank_info);
        binding.setVm(viewModel);
    }

    @Override
    public void onSelectBank(BankModel bank) {
        selectedBank = bank;
        // Shows the chosen title in black, then re-runs validation so the view model sees the new
        // bank.
        binding.tvBankName.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
        binding.tvBankName.setText(bank.getTitle());
        if (bankListFragment != null) {
            bankListFragment.dismiss();
        }
        viewModel.validate();
    }

    /**
     * Stores the bank without touching the label or calling validate.
     */
    public void setBankModel(BankModel bank) {
        selectedBank = bank;
    }

    public void showBankList() {
        // Each call creates a new sheet and replaces the reference that onSelectBank dismisses.
        bankListFragment = new BankListBottomSheetFragment();
        bankListFragment.show(getSupportFragmentManager(), "bankList");
    }

    @Override
    BankInfoActivityVM createViewModel() {
        return new BankInfoActivityVM(this);
    }

    // Recursively collects every EditView under the given group
    private HashSet<EditView> findEditViews(ViewGroup viewGroup) {
        HashSet<EditView> result = new HashSet<EditView>();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            // An EditView is treated as a leaf, so its own children are not searched, and the
            // HashSet drops repeats.
            if (child instanceof EditView) {
                result.add((EditView) child);
            } else if (child instanceof ViewGroup) {
                result.addAll(findEditViews((ViewGroup) child));
            }
        }
        return result;
    }

}
