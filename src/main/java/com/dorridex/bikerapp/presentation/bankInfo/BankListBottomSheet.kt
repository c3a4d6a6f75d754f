/*
 * Shows a bottom sheet that lists banks loaded from a bundled JSON raw resource, one row per bank.
 * When the view is created, it chooses the RTL or English resource from the view model's
 * preferences and parses it with Gson into BankModel objects. Each bank is wrapped in an adapter
 * section drawn by BankListItemCell, and the adapter is attached to a vertical RecyclerView. The
 * companion factory builds the sheet, stores the selection callback and puts an optional selected
 * string under the "selected" argument key.
 */
package com.dorridex.bikerapp.presentation.bankInfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorridex.bikerapp.common.extensions.readText
import com.valdetia.bikerapp.data.model.BankModel
import com.dorridex.bikerapp.databinding.BottomSheetBankListBinding
import com.dorridex.bikerapp.presentation.bankInfo.adapter.BankListItemCell
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankListBottomSheet : Hilt_BankListBottomSheet<BottomSheetBankListBinding, BankListBottomSheetVM>() {

    /** Set by createInstance; on a sheet the system recreates, the caller sets it again. */
    var onBankSelected: ((BankModel) -> Unit)? = null

    override fun layout(): Int {
        return R.layout.bottom_sheet_bank_list
    }

    private val adapter = AppGenericAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gson = Gson()
        // The anonymous TypeToken keeps the List<BankModel> element type at runtime; a plain class
        // literal would lose it, and Gson would not build BankModel objects.
        val type = object : TypeToken<List<BankModel>>() {}.type
        // The bank list file depends on the layout direction of the current locale
        val bankList = if (viewModel.prefs.localeIsRtl) R.raw.bank_list else R.raw.bank_list_en
        val items = gson.fromJson<List<BankModel>>(
            resources.openRawResource(bankList).readText(),
            type
        )
        // The adapter is a field, so it outlives a recreated view; clearing first stops the rows
        // from being added a second time.
        adapter.sections.clear()
        val type2 = adapter.viewType(BankListItemCell::class.java, true)
        val sections = adapter.sections
        // Each bank gets its own section with a null extra object, so BankListItemCell.onBind
        // receives null as extraObject.
        sections.addAll(items.map { item -> Section(type2, item, null) })
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context) //to scroll vertically
        binding.recyclerView.adapter = adapter
    }

    override val viewModel: BankListBottomSheetVM by viewModels()

    companion object BankListBottomSheetFactory {
        fun createInstance(selected: String? = null, onBankSelected: ((BankModel) -> Unit)) =
            BankListBottomSheet()
                .apply {
                    this.onBankSelected = onBankSelected
                    // Arguments are set only when selected is non-null, so otherwise the sheet has
                    // no arguments bundle.
                    selected?.let {
                        arguments = Bundle().apply {
                            putString("selected", selected)
                        }
                    }
                }
    }
}
