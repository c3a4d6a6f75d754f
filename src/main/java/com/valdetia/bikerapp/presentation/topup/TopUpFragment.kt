/*
 * Lets the biker choose a top-up amount and opens the payment URL for it. On view creation it
 * prefills the money field from the navigation argument, or from the stored balance and ban
 * threshold. It then refreshes the balance, which the observer writes back into preferences.
 * Submitting enforces the 100,000 minimum before the URL is opened.
 */
package com.valdetia.bikerapp.presentation.topup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valdetia.baraneh.fragments.observe
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.makeSnackbar
import com.valdetia.bikerapp.common.extensions.openUrl
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.RatingFormatter
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.databinding.FragmentTopUpBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import com.valdetia.module.architecture.extensions.hideKeyboard
import org.koin.android.ext.android.inject
import kotlin.math.abs

class TopUpFragment : BikerBaseFragment<FragmentTopUpBinding, TopUpViewModel>() {
    override val viewModel: TopUpViewModel by viewModels()

    private val args by navArgs<TopUpFragmentArgs>()

    private val prefs by inject<AppPreferences>()

    override fun layout() = R.layout.fragment_top_up

    override fun isBackHandled() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a prefilled amount, suggest what is needed to get back up to the ban threshold
        binding.edtMoney.amount = when {
            // A passed-in amount is raised to at least 100,000, so 50,000 becomes 100,000 while
            // 250,000 stays as it is.
            args.prefillAmount > 0 -> args.prefillAmount.coerceAtLeast(100_000)
            // Elvis binds tighter than <, so a missing balance or threshold counts as 0. A balance
            // at or above the threshold falls through and leaves the field at 0.
            prefs.currentBalance.value ?: 0 < (prefs._configData.value?.banThresholdInRial ?: 0) -> {
                // Suggests the gap to the threshold, but never less than the minimum: threshold
                // 500,000 with balance 200,000 gives 300,000, while balance 450,000 gives 100,000.
                100_000L.coerceAtLeast(abs((prefs._configData.value?.banThresholdInRial ?: 0).toLong() - (prefs.currentBalance.value
                    ?: 0)))
            }

            else -> 0
        }
        viewModel.updateBikerBalance()
    }

    override fun registerObservers() {
        // Only a Success carrying non-null data updates the stored balance; any other result is
        // ignored.
        observe(viewModel.balanceLiveData) {
            if (it is Resource.Success) {
                it.data?.let { balance ->
                    prefs.currentBalance.value = balance.currentBalance
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    private fun isAmountValid(amount:Long):Boolean{
        val returnedValue =  amount >= 100_000
        if (!returnedValue)
            binding.root.makeSnackbar(getString(R.string.top_up_msg_min)).show()

        return returnedValue
    }
    private fun openPaymentUrl(amount:String){
        val url = "${viewModel.bikerSession.baseUrl}v1/biker/top_up?bikerId=${viewModel.bikerSession.bikerId}&amount=$amount"
        url.openUrl(binding.root)
    }

    fun submitAmount() {
        val amount = binding.edtMoney.amount
        if(isAmountValid(amount))
            openPaymentUrl(amount.toString())
    }

    fun goBack2() {
        findNavController().navigateUp()
    }

    fun showAmountInWords(text: CharSequence) {
        // Reads the amount from the field rather than from text and shows it spelled out in words.
        val amount = binding.edtMoney.amount
            binding.tvAmountAlphabet.text = RatingFormatter.amountInWords(amount)
    }

}
