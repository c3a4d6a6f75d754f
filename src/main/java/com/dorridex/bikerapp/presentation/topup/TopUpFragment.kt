/*
 * Screen where the biker enters a top-up amount and is sent to a wallet payment web page. On view
 * creation the amount field is prefilled, either from the navigation argument or from the gap
 * between the balance and the ban threshold. Text changes show the amount in words, and
 * navigateToIPG checks the 100000 minimum before it builds the payment URL from values in the view
 * model's preferences. Each resume asks the view model to refresh the balance.
 */
package com.dorridex.bikerapp.presentation.topup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorridex.bikerapp.common.extensions.openAsWebPage
import com.dorridex.bikerapp.common.extensions.snackbarError
import com.valdetia.biker.util.NumbersToWords
import com.dorridex.bikerapp.databinding.FragmentTopUpBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.hideKeyboard
import com.valdetia.module.architecture.extensions.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import currency.CurrencyUtils

@AndroidEntryPoint
class TopUpFragment :
    Hilt_TopUpFragment<FragmentTopUpBinding, TopUpViewModel>() {
    private val args: TopUpFragmentArgs by navArgs()

    override fun layout(): Int = R.layout.fragment_top_up

    override val viewModel: TopUpViewModel by viewModels()

    override fun hasFooterPanel(): Boolean {
        return false
    }

    fun onDismissClick() {
        findNavController().navigateUp()
    }

    override fun registerObservers() {
        observe(viewModel.balanceResponse) {

        }
    }

    /**
     * The URL is the wallet base URL plus a fixed top-up path, with the biker id, phone number and
     * amount as query parameters, and it is opened from the fragment's root view.
     */
    private fun openPaymentPage(amountTopUp: String) {
        val url =
            viewModel.prefs.walletServiceBaseUrl + "v2/payment/top_up?bikerId=" + viewModel.prefs.bikerIdLong + "&phoneNumber=" + viewModel.prefs.mobileNumber + "&amount=" + amountTopUp
        url.openAsWebPage(binding.root)
    }

    fun navigateToIPG() {
        val amount = binding.edtMoney.amount
        // An amount below 100000 shows a snackbar and stops here, so no payment page opens.
        if (isAmountValid(amount)) {
            openPaymentPage(amount.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return to this screen after the payment page.
        viewModel.updateBikerBalance()
    }

    fun onTextChanged(text: CharSequence) {
        val moneyValue = binding.edtMoney.amount
        binding.tvAmountAlphabet.text = NumbersToWords.convertToRial(moneyValue)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefill with the requested amount, or with what is missing to reach the ban threshold
        var moneyFiledValue: Long = 0
        // A positive argument takes priority and is raised to at least 100000, so 50000 becomes
        // 100000. Otherwise, if the balance is below banThresholdInRial (null counts as 0), the
        // field gets the shortfall with a floor of 100000. With a threshold of 200000 and a
        // balance of 30000 the field gets 170000, while a balance of 150000 gives 50000, which is
        // raised to 100000. If neither case applies, the field stays 0.
        if (moneyAmount > 0) {
            moneyFiledValue = moneyAmount.coerceAtLeast(
                100000L
            )
        } else if ((viewModel.prefs.currentBalance.value
                ?: 0) < (viewModel.prefs.config.value?.banThresholdInRial ?: 0)
        ) {
            moneyFiledValue =
                (viewModel.prefs.config.value?.banThresholdInRial
                    ?: moneyFiledValue) - (viewModel.prefs.currentBalance.value
                    ?: 0)
            moneyFiledValue = 100000L.coerceAtLeast(abs(moneyFiledValue))
        }
        binding.edtMoney.amount = moneyFiledValue
    }

    /**
     * Recomputed on every read from the moneyAmount navigation argument through
     * CurrencyUtils.getMoneyCurrency.
     */
    val moneyAmount: Long
        get() {
            val data = CurrencyUtils.getMoneyCurrency(this.args.moneyAmount)
            return data
        }

    private fun isAmountValid(amount: Long): Boolean {
        if (amount < 100000L) {
            binding.root.snackbarError(getString(R.string.top_up_msg_min)).show()
            return false
        }
        return true
    }
}
