/*
 * A list row view for one BlockRecord. onBind puts the record into the binding, and a tap on the
 * row passes that same record to the onClick callback.
 */
package com.valdetia.bikerapp.presentation.connectivityTroubleshoot.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.model.response.BlockRecord
import com.valdetia.bikerapp.databinding.ViewBanRecordItemBinding
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class BanRecordItem(context: Context, val onClick: (BlockRecord) -> Unit) : BaseCustomView<ViewBanRecordItemBinding>(context),
    GenericAdapterView<BlockRecord> {

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        binding.root.setOnClickListener {
            // The click reads the record back from the binding, so it reports whichever record was
            // bound last, and a tap before any onBind does nothing.
            binding.record?.let { it1 -> onClick(it1) }
        }
    }

    override fun onBind(model: BlockRecord, position: Int, extraObject: Any?) {
        binding.record = model
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_ban_record_item
    }

}
