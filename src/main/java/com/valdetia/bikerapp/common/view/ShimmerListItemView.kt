/*
 * Placeholder list row: onBind passes its Int model into the layout's shimmer variable. With only
 * a Context constructor, it is built in code rather than inflated from XML.
 */
package com.valdetia.bikerapp.common.view

import android.content.Context
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.databinding.ViewShimmerListItemBinding
import com.valdetia.module.architecture.adapter.GenericAdapterView

class ShimmerListItemView : BaseCustomView<ViewShimmerListItemBinding>, GenericAdapterView<Int> {

    constructor(context: Context) : super(context)

    override fun onBind(model: Int, position: Int, extraObject: Any?) {
        binding.shimmer = model
    }

    override val layoutRes: Int
        get() = R.layout.view_shimmer_list_item
}
