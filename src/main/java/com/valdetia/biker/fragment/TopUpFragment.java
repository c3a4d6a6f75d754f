/*
 * Lets the biker enter a top-up amount and opens an external payment page for it. onCreateView
 * pre-fills the amount field, either from an "amount" argument or, for a banned biker below the
 * ban threshold, from the shortfall. It also keeps a words version of the amount in sync as the
 * field changes. navigateToIPG reads the field, rejects amounts under 100000 with an error
 * snackbar, and builds the payment URL from the service URL, the top-up path, the biker id and the
 * amount. Back goes to the dashboard and removes this screen from the stack.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.valdetia.biker.R;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.FragmentTopUpBinding;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.util.NavUtils;
import com.valdetia.biker.util.NumbersToWords;
import com.valdetia.biker.util.PixelUtil;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.util.Utilities;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class TopUpFragment extends BaseFragment<FragmentTopUpBinding, TopUpFragment.ViewModel> {

    /**
     * Path appended to the biker service URL. It ends in '?' because the query parameters are
     * concatenated directly after it.
     */
    private String topUpPath = "biker/top_up?";

    public static class ViewModel extends BaseViewModel<TopUpFragment> {
        public ViewModel(TopUpFragment view) {
            super(view, true);
        }

        public void onClick(View view) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_top_up);
        binding.setVm(viewModel);
        binding.setView(this);

        final AppPreferences prefs = new Injectable().prefs;
        final Bundle arguments = getArguments();
        int currentBalance = 0;
        if (arguments != null) {
            // The amount arrives as a string. A missing, null or non-numeric value leaves
            // currentBalance at 0, which falls through to the ban-threshold rule below.
            if (arguments.containsKey("amount")) {
                final String amount = arguments.getString("amount");
                if (amount != null)
                    try {
                        currentBalance = Integer.parseInt(amount);
                    } catch (NumberFormatException nfe) {

                    }
            }
            // The shown balance prefers the EXTRA_BALANCE int from the caller and otherwise uses
            // the stored balance cast to int. Nothing is set when there are no arguments.
            binding.setBalance(arguments.getInt(Constants.EXTRA_BALANCE, (int) prefs.getCurrentBalance()));
        }

        long amount = 0;
        // A positive passed amount wins. Otherwise a banned biker whose balance is below the
        // threshold gets the gap, but no less than 100000. For threshold -50000 and balance
        // -200000, the gap is abs(-50000 - -200000) = 150000, so 150000 is pre-filled. In every
        // other case the field starts at 0.
        if (currentBalance > 0) {
            amount = currentBalance;
        } else {
            if (prefs.isBikerBan() && prefs.getCurrentBalance() < prefs.getConfig().getData().getBanThreshold()) {
                amount = Math.max(100000, Math.abs(prefs.getConfig().getData().getBanThreshold() - prefs.getCurrentBalance()));
            }
        }

        binding.etAmount.setText(String.valueOf(amount));
        binding.tvAmountAlphabet.setText(NumbersToWords.INSTANCE.convertToRial(amount));
        validation();

        // Each change of the field updates the amount in words and reruns validation.
        binding.etAmount.setMoneyAmountChangedListener(amount1 -> {
            binding.tvAmountAlphabet.setText(NumbersToWords.INSTANCE.convertToRial(amount1));
            validation();
        });

        return binding.getRoot();
    }

    public void validation() {
        binding.setIsValid(true);
    }

    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            CommonUtility.hideSoftKeyboard(getActivity());
        }
    }

    /**
     * Accepts amounts of at least 100000. For 99999 it shows the minimum top-up error snackbar,
     * lifted 72 dp from the bottom, and returns false.
     */
    private boolean isAmountValid(long amount) {
        final boolean validInput = amount >= 100000;
        if (!validInput) {
            SnackbarUtils.showSnappErrorSnackbar(binding.getRoot(),
                    getString(R.string.msg_min_top_up),
                    -1,
                    PixelUtil.dpToPx(72.0f)).show();
        }

        return validInput;
    }

    public void close() {
        if (getActivity() != null) {
            CommonUtility.hideSoftKeyboard(getActivity());
        }
        Navigation.findNavController(binding.getRoot()).navigateUp();
    }

    public void navigateToIPG() {
        // handlePendingVisibleHint returns the current amount from the input field.
        final long amount = handlePendingVisibleHint();
        if (isAmountValid(amount)) {
            openPaymentUrl(String.valueOf(amount));
        }
    }

    /**
     * For amount 150000 the query after the top-up path is bikerId=<id>&amount=150000. The view
     * model's prefs supply both the base URL and the biker id.
     */
    private void openPaymentUrl(String amount) {
        Utilities.openUrl(
                viewModel.prefs.getBikerServiceUrl() +
                        topUpPath +
                        "bikerId=" + viewModel.prefs.getBikerId() +
                        "&amount=" + amount,

                binding.getRoot(),
                "TopUpPage");
    }

    private long handlePendingVisibleHint() {
        return binding.etAmount.getAmount();
    }

    @Override
    public synchronized boolean onBackPressed() {
        // Goes to the dashboard and pops up to and including topUp. Returning true tells the
        // caller the back press was consumed.
        Navigation.findNavController(binding.getRoot())
                .navigate(R.id.dashboard, null, NavUtils.fadeNavOption().setPopUpTo(R.id.topUp, true).build());

        return true;
    }
}
