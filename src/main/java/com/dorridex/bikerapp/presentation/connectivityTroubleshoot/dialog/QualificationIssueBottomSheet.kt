/*
 * Non-cancelable bottom sheet that lists the BlockRecord entries of a BlockSummaryData passed
 * through arguments by createInstance. onViewCreated sets up the adapter, fills it from the
 * summary records and sets the title. Taps on rows go to clickListener, and the close button
 * dismisses the sheet.
 */
package com.dorridex.bikerapp.presentation.connectivityTroubleshoot.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorridex.bikerapp.data.model.response.BlockRecord
import com.dorridex.bikerapp.data.model.response.BlockSummaryData
import com.dorridex.bikerapp.databinding.DialogQualificationIssueBinding
import com.dorridex.bikerapp.presentation.connectivityTroubleshoot.adapter.BanRecordItem
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.bottomsheet.BottomSheetFloatingViewInfo

class QualificationIssueBottomSheet :
    Hilt_QualificationIssueBottomSheet<DialogQualificationIssueBinding, QualificationIssueBottomSheetVM>() {
    override fun layout(): Int = R.layout.dialog_qualification_issue
    override val viewModel: QualificationIssueBottomSheetVM by viewModels()

    override fun getFloatingViewInfo(): Array<BottomSheetFloatingViewInfo> {
            return arrayOf(
                BottomSheetFloatingViewInfo(binding.btnClose)
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet)
    }

    /**
     * Plain field that the caller sets after construction and that is not kept in arguments, so a
     * sheet rebuilt by the system starts with null and row taps do nothing.
     */
    var clickListener: ((BlockRecord) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        binding.setView(this)

        binding.listReason.layoutManager = LinearLayoutManager(view.context)
        binding.listReason.adapter = adapter
        adapter.provider<BanRecordItem> {
            // The lambda reads clickListener on each tap, so a listener set after the sheet is
            // shown still takes effect.
            BanRecordItem(it) {
                clickListener?.invoke(it)
            }
        }

        val blockSummary = summaryData
        val records = blockSummary?.records

        // With no arguments or null records, nothing is added to the adapter.
        if (records != null) {
            adapter.clearAndAddSection<BanRecordItem, BlockRecord>(records = records)
        }

        // A blank title such as "  " keeps the layout's own text.
        if (summaryData?.title.isNullOrBlank().not()) {
            binding.textTitle.text = summaryData?.title
        }
    }

    /**
     * Read from arguments on each access; null when the sheet was built without createInstance.
     */
    private val summaryData: BlockSummaryData?
        get() = arguments?.getParcelable(
            KEY_BLOCK_SUMMARY_DATA
        )

    companion object {
        private const val KEY_BLOCK_SUMMARY_DATA = "block_summary_data"
        fun createInstance(data: BlockSummaryData): QualificationIssueBottomSheet {
            return QualificationIssueBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BLOCK_SUMMARY_DATA, data)
                }
            }
        }
    }

    fun onCloseButtonClick() {
        dismissAllowingStateLoss()
    }

    /**
     * Set when the instance is constructed, before onViewCreated can run, so the use above works
     * even though the field is declared last.
     */
    private val adapter = AppGenericAdapter()
}
