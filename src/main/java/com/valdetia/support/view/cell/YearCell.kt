/*
 * DateCell variant whose click listener receives the cell typed as YearCell; the cast throws if
 * DateCell passes a cell of another type.
 */
package com.valdetia.support.view.cell

import android.annotation.SuppressLint
import android.content.Context
import com.valdetia.support.model.BikerInfoFieldModel

@SuppressLint("ViewConstructor")
open class YearCell(
    context: Context,
    clickListener: (YearCell, BikerInfoFieldModel) -> Unit
) : DateCell(context, { dateCell, model ->
    clickListener.invoke(dateCell as YearCell, model)
})
