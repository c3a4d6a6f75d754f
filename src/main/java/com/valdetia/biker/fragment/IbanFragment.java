package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cab.snapp.snapputility.SnappFormatValidatorUtility;
import cab.snapp.snapputility.SnappLanguageUtility;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentIbanBinding;
import com.valdetia.bikerapp.data.model.BankModel;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.viewmodel.fragment.IbanFragmentVM;

/**
 * IBan registration and update
 *
 */
public class IbanFragment extends BaseFragment<FragmentIbanBinding, IbanFragmentVM>
        implements BankListBottomSheetFragment.BankListCallback {


    /**
     * Last bank list shown; dismissBankList expects openBankList to have set it.
     */
    BankListBottomSheetFragment bankListFragment;

    /**
     * Called when arrive iban fragment
     *
     * @param inflater           layout inflater
     * @param container          container view group
     * @param savedInstanceState state bundle instance
     * @return root view of iban fragment
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_iban);
        binding.setVm(viewModel);
        binding.setView(this);

        // Runs on each inserted chunk: an "IR" prefix is removed, characters other than ASCII
        // digits pass through, and Persian digits become ASCII. Example: pasting "IR123" inserts
        // "123".
        binding.ibanShebaNumberEditText.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    String updateText = source.toString().replaceAll("(IR)?(\\d{0,24})",
                            "$2");
                    if (updateText == null) {
                        return source;
                    }

                    /*Convert Persian digits to English*/
                    return SnappLanguageUtility.convertPersianToEnglishNumbers(updateText);
                }});


        // Sets the initial enabled state from whatever the fields already hold.
        updateSubmitState();

        return binding.getRoot();
    }

    /**
     * Set initialize Fragment view model
     *
     * @return IbanFragmentVM instance
     */
    @Override
    protected IbanFragmentVM provideViewModel() {
        return new IbanFragmentVM(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard so it does not outlive this screen's view.
        CommonUtility.hideSoftKeyboard(getActivity());
    }


    ////////////////////////////////////binding actions and click methods//////////////////////////

    /**
     * Called when submit button is clicked; leaves edit mode and updates the iban
     */
    public void submitClick() {
        // Leaves edit mode before the update request is sent.
        binding.setIsEditMode(false);
        viewModel.updateIban(getAccountName(), getShebaNumber());
    }

    /**
     * Called when edit button is clicked; enters edit mode
     */
    public void editClick() {
        binding.setIsEditMode(true);
    }

    /**
     * Called when user click bank name edit text
     */
    public void openBankList() {
        bankListFragment = new BankListBottomSheetFragment();
        if (getFragmentManager() != null)
            bankListFragment.show(getFragmentManager(), "bankList");
    }

    /**
     * Listen to on text change event
     *
     * @param text new change text
     */
    public void onShebaTextChanged(final CharSequence text) {
        updateSubmitState();
    }

    /**
     * Listen to on text change event
     *
     * @param text new change text
     */
    public void onAccountHolderNameTextChanged(final CharSequence text) {
        updateSubmitState();
    }

    /**
     * Listen to on text change event
     *
     * @param text new change text
     */
    public void onBankNameTextChanged(final CharSequence text) {
        updateSubmitState();
    }

    /**
     * Only dismisses the list; the bank name field is not changed here.
     */
    @Override
    public void onSelectBank(BankModel bankModel) {
        if (bankListFragment != null) {
            bankListFragment.dismiss();
        }
    }

    public void dismissBankList(BankModel bankModel) {
        bankListFragment.dismiss();
        binding.ibanBankEditText.setText(bankModel.getTitle());
    }

    /**
     * Enable the submit button only when sheba, account name and bank are valid
     */
    private void updateSubmitState() {
        // The field holds digits without "IR", so the prefix is added back for validation. Submit
        // needs a valid sheba, a non-empty name and a chosen bank.
        final boolean validSheba = SnappFormatValidatorUtility.isIbanValid("IR" + getShebaNumber());
        final boolean accountNotEmpty = !getAccountName().isEmpty();

        if (validSheba && accountNotEmpty && viewModel.getBankModel() != null) {
            binding.setEnableSubmit(true);
        } else {
            binding.setEnableSubmit(false);
        }
    }

    /**
     * Get user enter text value between edit text sheba number
     *
     * @return sheba number text string
     */
    private String getShebaNumber() {
        // Converted again so the result uses ASCII digits however the text got into the field.
        if (binding.ibanShebaNumberEditText.getText() != null) {
            String ibanText = binding.ibanShebaNumberEditText.getText().toString();
            return SnappLanguageUtility.convertPersianToEnglishNumbers(ibanText);
        }
        return "";
    }

    /**
     * Get user enter text value between edit text holder account name
     *
     * @return Account name text string
     */
    private String getAccountName() {
        if (binding.ibanBankAccountNameEditText.getText() != null) {
            return binding.ibanBankAccountNameEditText.getText().toString();
        }
        return "";
    }

}
