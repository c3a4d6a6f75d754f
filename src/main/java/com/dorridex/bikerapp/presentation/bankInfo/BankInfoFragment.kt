/*
 * Runs the bank info screen, which hosts a nested navigation graph. In onCreate it asks the view
 * model to load bank info, and it observes the shared resource LiveData only to drive a loading
 * flag on the binding. Once the view exists, the bank card screen is removed from the nested graph
 * when preferences disable bank cards. The toolbar back arrow hides the keyboard and navigates up
 * through the router.
 */
package com.dorridex.bikerapp.presentation.bankInfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.BankInfoData
import com.dorridex.bikerapp.databinding.FragmentBankInfoBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankInfoFragment :
    Hilt_BankInfoFragment<FragmentBankInfoBinding, BankInfoViewModel>() {
    override val viewModel: BankInfoViewModel by viewModels()
    /**
     * The nested host is looked up inside the binding's root, so the first access must come after
     * the view is inflated, as it is in onViewCreated.
     */
    private val navController: NavController by lazy {
        val navHostFrag = binding.root.findViewById<View>(R.id.bank_info_host)
        Navigation.findNavController(navHostFrag)
    }
    override fun layout(): Int = R.layout.fragment_bank_info
    override fun hasFooterPanel(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading is started in onCreate rather than onViewCreated, so a recreated view reuses the
        // request already made for this fragment instance.
        viewModel.getBankInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    override fun registerObservers() {
        // Only the loading state of each emission is used here; the data and errors are not read
        // by this fragment.
        viewModel.getBankInfoLiveData.observe(this, ::handleLoading)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            onBackClicked(it)
        }
        binding.isBankCardEnabled = viewModel.prefs.isBankCardEnabled
        // Without bank card support the card screen is taken out of the nested graph
        if (!binding.isBankCardEnabled) {
            navController.graph.run {
                findNode(R.id.bankCardFragment)?.let {
                    remove(it)
                }
            }
        }
    }

    /**
     * The indicator follows the resource only until the first repository call returns. For
     * example, the first getBankInfo emits loading and the flag turns on; afterwards isFirstCall
     * is false, so every later emission sets the flag to false.
     */
    private fun handleLoading(isLoading: Resource<BankInfoData, Error>) {
        if (viewModel.isFirstCall)
            binding.isLoading = isLoading.isLoading()
        else
            binding.isLoading = false
    }


    private fun onBackClicked(view: View) {
        hideKeyboard()
        router.navigateUp()
    }


    companion object
}
