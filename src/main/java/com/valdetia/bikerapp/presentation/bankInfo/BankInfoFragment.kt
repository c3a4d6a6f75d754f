/*
 * Hosts a nested navigation host for the bank info screens and owns the BankInfoViewModel, which
 * the tab children reach through their grandparent. Bank info is fetched once per instance in
 * onCreate. When config disables bank cards, the card destination is removed from the graph and no
 * tabs are built. Otherwise two tabs carry destination ids as tags, and selecting one navigates
 * there with pop-up-to and single-top. The full-screen loading flag follows the bank info LiveData
 * only while getFirstLoad is true.
 */
package com.valdetia.bikerapp.presentation.bankInfo

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.google.android.material.tabs.TabLayout
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.layoutInflater
import com.valdetia.bikerapp.common.extensions.onTabSelectionChanged
import com.valdetia.bikerapp.common.navigation.AppNavigator
import com.valdetia.bikerapp.databinding.FragmentBankInfoBinding
import com.valdetia.bikerapp.databinding.ViewBankInfoTabBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import com.valdetia.module.architecture.extensions.hideKeyboard

class BankInfoFragment : BikerBaseFragment<FragmentBankInfoBinding, BankInfoViewModel>() {

    override val viewModel: BankInfoViewModel by viewModels()

    /**
     * This is lazy because it needs the inflated layout, so it must not be touched before
     * onViewCreated.
     */
    private val navController by lazy {
        val navHostFrag = binding.root.findViewById<View>(R.id.bank_info_host)
        Navigation.findNavController(navHostFrag)
    }
    val bankRouter by lazy { AppNavigator(navController) }

    override fun layout(): Int = R.layout.fragment_bank_info

    override fun isFlagEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, unlike onViewCreated, so returning to this
        // screen from the back stack does not refetch.
        viewModel.fetchBankInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard(this)
            router.navigateBack()
        }
        binding.isBankCardEnabled = viewModel.getConfig().isBankCardEnabled()
        if (!binding.isBankCardEnabled) {
            // findNode returns null if the node is already gone, in which case nothing is removed.
            navController.graph.findNode(R.id.bankCardFragment)?.let {
                navController.graph.remove(it)
            }
        } else {
            initTabLayout()
        }
    }

    override fun registerObservers() {
        viewModel.getBankInfoLiveData().observe(
            this,
            Observer {
                // After the first load, later emissions such as an IBAN submit never show the
                // full-screen loader, because the IBAN form shows its own button spinner.
                if (viewModel.getFirstLoad()) {
                    binding.isLoading = it.isLoading
                } else {
                    binding.isLoading = false
                }
            }
        )
    }

    private fun initTabLayout() {
        val root = binding.root
        val context = root.context
        // The view is inflated with no parent and is not attached, because TabLayout adopts it as
        // the tab's custom view.
        val tabBinding = DataBindingUtil.inflate<ViewBankInfoTabBinding>(
            context.layoutInflater(),
            R.layout.view_bank_info_tab,
            null,
            false
        )
        tabBinding.title = context.getString(R.string.title_tab_iban)
        val tabIban = binding.tabLayout.newTab()
                .setCustomView(tabBinding.root)
                .setTag(R.id.bankIbanFragment)
        binding.tabLayout.addTab(tabIban)
        val cardTabBinding = DataBindingUtil.inflate<ViewBankInfoTabBinding>(
            context.layoutInflater(),
            R.layout.view_bank_info_tab,
            null,
            false
        )
        cardTabBinding.title = context.getString(R.string.title_tab_bank_card)
        binding.tabLayout.addTab(
            binding.tabLayout.newTab()
                .setCustomView(cardTabBinding.root)
                .setTag(R.id.bankCardFragment)
        )
        // addTab already selected this first tab before the listener existed, so select() is only
        // a reselection. The explicit navigateToTab makes sure the IBAN destination is shown, and
        // single-top absorbs any duplicate navigation.
        binding.tabLayout.onTabSelectionChanged { it?.let { tab -> navigateToTab(tab) } }
        tabIban.select()
        navigateToTab(tabIban)
    }

    private fun navigateToTab(it: TabLayout.Tab) {
        (it.tag as? Int)?.let {
            // popUpTo with inclusive keeps the back stack short. From [iban], choosing card pops
            // nothing, because card is not on the stack, and gives [iban, card]. Choosing IBAN
            // again pops through iban, leaving an empty stack, then pushes iban, giving [iban].
            val options = NavOptions.Builder().setPopUpTo(it, true)
                .setLaunchSingleTop(true)
                .build()
            bankRouter.navigate(it, null, options, null)
        }
    }
}
