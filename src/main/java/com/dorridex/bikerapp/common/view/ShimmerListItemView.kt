package com.dorridex.bikerapp.common.view

import android.content.Context
import com.dorridex.bikerapp.databinding.ViewShimmerListItemBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView

/**
 * Has only a Context constructor, so it is built in code rather than inflated from XML.
 */
class ShimmerListItemView(context: Context) : BaseCustomView<ViewShimmerListItemBinding>(context),
    GenericAdapterView<Int> {

    override fun layout(): Int {
        return R.layout.view_shimmer_list_item
    }

    override fun onBind(model: Int, position: Int, extraObject: Any?) {
        binding.shimmer = model
    }
}
