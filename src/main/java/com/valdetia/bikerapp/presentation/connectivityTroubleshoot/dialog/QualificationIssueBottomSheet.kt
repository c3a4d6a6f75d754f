/*
 * A bottom sheet that lists the BlockRecord entries of a BlockSummaryData and passes the record
 * the user taps to onReasonSelected. newInstance stores the summary in the arguments.
 * onViewCreated reads it back, registers a BanRecordItem provider on the adapter and fills the
 * adapter's sections with one section per record. The close button is handed to the base sheet as
 * a floating view, and back presses or outside taps do not cancel the sheet.
 */
package com.valdetia.bikerapp.presentation.connectivityTroubleshoot.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.data.model.response.BlockRecord
import com.valdetia.bikerapp.data.model.response.BlockSummaryData
import com.valdetia.bikerapp.databinding.DialogQualificationIssueBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet
import com.valdetia.bikerapp.presentation.connectivityTroubleshoot.adapter.BanRecordItem
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.module.architecture.bottomsheet.BottomSheetFloatingViewInfo

class QualificationIssueBottomSheet : BikerBaseBottomSheet<DialogQualificationIssueBinding, QualificationIssueViewModel>() {

    companion object {
        private const val BLOCK_SUMMARY_KEY = "block_summary_data"
        fun newInstance(data: BlockSummaryData) = QualificationIssueBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(BLOCK_SUMMARY_KEY, data)
            }
        }
    }

    /**
     * This is read at tap time, so the caller may assign it after creating the sheet. While it is
     * null, taps do nothing.
     */
    var onReasonSelected: ((BlockRecord) -> Unit)? = null

    /**
     * This is read from the arguments on each access. It is null when the sheet was not made
     * through newInstance.
     */
    private val blockSummaryData: BlockSummaryData? get() = arguments?.getParcelable(BLOCK_SUMMARY_KEY)

    override val viewModel: QualificationIssueViewModel by viewModels()

    private val adapter = AppGenericAdapter()

    override fun layout() = R.layout.dialog_qualification_issue

    override fun getFloatingViewInfo(): Array<BottomSheetFloatingViewInfo> {
        return arrayOf(
            BottomSheetFloatingViewInfo(
                binding.btnClose
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        binding.setView(this)
        with(binding.listReason) {
            layoutManager = LinearLayoutManager(view.context)
            adapter = this@QualificationIssueBottomSheet.adapter
        }

        // The provider builds each row view and routes its clicks to onReasonSelected. It is
        // registered before any sections are added.
        adapter.providers[adapter.viewType<BanRecordItem>()] = {parentView, extraObject->
            BanRecordItem(context = parentView.context) { banRecordItem ->
                onReasonSelected?.invoke(banRecordItem)
            }
        }

        // When the summary or its records are null, the list is left untouched.
        blockSummaryData?.records?.let { list ->
            with(adapter){
                // The adapter is a field that outlives the view, so clearing first keeps the
                // records from doubling when the view is created again.
                sections.clear()
                val viewType = adapter.viewType<BanRecordItem>(true)
                sections.addAll(list.map { item->Section(viewType, item, null) })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun dismiss2() = dismissAllowingStateLoss()

}
