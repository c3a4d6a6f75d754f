/*
 * Row view for a list of BlockRecord items: onBind stores the record in the data binding, and a
 * tap on the row passes that stored record to the onClick callback given at construction.
 */
package com.dorridex.bikerapp.presentation.connectivityTroubleshoot.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.data.model.response.BlockRecord
import com.dorridex.bikerapp.databinding.ViewBanRecordItemBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class BanRecordItem(context: Context, val onClick: (BlockRecord) -> Unit) :
    BaseCustomView<ViewBanRecordItemBinding>(context), GenericAdapterView<BlockRecord> {
    override fun layout(): Int = R.layout.view_ban_record_item

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        binding.root.setOnClickListener {
            // The record is read at tap time, so a row tapped before any onBind call does nothing.
            binding.record?.let {
                onClick.invoke(it)
            }
        }
    }

    override fun onBind(model: BlockRecord, position: Int, extraObject: Any?) {
        binding.record = model
    }
}
