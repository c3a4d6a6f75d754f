/*
 * Shows a bottom sheet that lists banks from a bundled JSON raw resource and reports the tapped
 * bank back to the caller. newInstance sets the callback and an optional "selected" argument.
 * onViewCreated parses the list, wraps each bank in a section for a generic adapter and binds that
 * adapter to the RecyclerView. Tapping a row runs chooseBank, which calls the callback and then
 * closes the sheet.
 */
package com.valdetia.bikerapp.presentation.bankInfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.readStream
import com.valdetia.bikerapp.data.model.BankModel
import com.valdetia.bikerapp.databinding.BottomSheetBankListBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet
import com.valdetia.bikerapp.presentation.bankInfo.adapter.BankListItem
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section

class BankListBottomSheet : BikerBaseBottomSheet<BottomSheetBankListBinding, BankListViewModel>() {

    companion object {

        fun newInstance(selected: String?, onBankSelected: (BankModel) -> Unit): BankListBottomSheet {
            val fragment = BankListBottomSheet()
            fragment.onBankSelected = onBankSelected
            // The arguments bundle is created only when a selection is given; otherwise arguments
            // stays null.
            selected?.also {
                fragment.arguments = Bundle().apply {
                    putString("selected", selected)
                }
            }
            return fragment
        }
    }

    /** Set by newInstance; on a sheet the system recreates, the caller sets it again. */
    var onBankSelected: (BankModel) -> Unit = {}

    private val viewModel by viewModels<BankListViewModel>()
    private val adapter = AppGenericAdapter()

    private fun chooseBank(bankModel: BankModel) {
        onBankSelected(bankModel)
        // Allowing state loss lets the sheet close even if the tap arrives after the host has
        // saved its state.
        dismissAllowingStateLoss()
    }

    override fun layout(): Int = R.layout.bottom_sheet_bank_list

    override fun getViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers how to build a BankListItem row, and each row gets chooseBank as its click
        // handler.
        adapter.providers[adapter.viewType(BankListItem::class.java, false)] = { parent, viewType ->
            BankListItem(parent.context, ::chooseBank)

        }
        val gson = Gson()
        // The TypeToken keeps the List<BankModel> element type, which Gson would otherwise lose to
        // type erasure.
        val listOfTestObject = object : TypeToken<List<BankModel>>() {}.type
        // A Persian config picks bank_list, and any other config picks bank_list_en.
        val id = if (viewModel.config.isPersian()) R.raw.bank_list else R.raw.bank_list_en
        val bankItems: List<BankModel> = gson.fromJson(resources.openRawResource(id).readStream(), listOfTestObject)
        // Clearing first keeps a recreated view from listing each bank twice.
        adapter.sections.clear()
        val viewType = adapter.viewType(BankListItem::class.java, true)
        adapter.sections.addAll(bankItems.map { Section(viewType, it, null) })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BankListBottomSheet.adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
