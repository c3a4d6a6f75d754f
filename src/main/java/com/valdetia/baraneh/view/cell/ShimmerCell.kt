/*
 * Cell bound to an Int drawable resource id: each bind shows that image in the layout's iv view
 * and sets a fixed text on the binding.
 */
package com.valdetia.baraneh.view.cell

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.adapter.BindableCell
import com.valdetia.baraneh.databinding.CellShimmerBinding
import com.valdetia.baraneh.view.BaseCustomView

class ShimmerCell : BaseCustomView<CellShimmerBinding>, BindableCell<Int> {
  var iv: ImageView? = null

  /**
   * These three constructors match the standard View signatures, so this cell can also be inflated
   * from XML with attributes and a default style.
   */
  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


  override fun onBind(model: Int, position: Int, extraObject: Any?) {
    binding.iv.setImageResource(model)
    binding.testText = "salam"
  }

  override fun layout() = LayoutIds.cell_shimmer
}
