/*
 * Cell that shows one string by setting it as the layout's title binding variable on every bind.
 */
package com.valdetia.baraneh.view.cell

import android.annotation.SuppressLint
import android.content.Context
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.adapter.BindableCell
import com.valdetia.baraneh.databinding.CellTextBinding
import com.valdetia.baraneh.view.BaseCustomView

/**
 * The lint check is suppressed because the only constructor takes a Context without an
 * AttributeSet.
 */
@SuppressLint("ViewConstructor")
class TextCell(context: Context) : BaseCustomView<CellTextBinding>(context),
  BindableCell<String> {


  override fun onBind(model: String, position: Int, extraObject: Any?) {
    binding.title = model
  }

  override fun layout() = LayoutIds.cell_text
}
