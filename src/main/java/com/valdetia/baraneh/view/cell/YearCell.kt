/*
 * DateCell variant whose click handler runs with the YearCell as its receiver.
 */
package com.valdetia.baraneh.view.cell

import android.annotation.SuppressLint
import android.content.Context
import com.valdetia.baraneh.model.BikerInfoFieldModel

/**
 * The cast holds because DateCell gets this lambda only from this constructor.
 */
@SuppressLint("ViewConstructor")
open class YearCell(context: Context, clickListener: YearCell.(BikerInfoFieldModel) -> Unit) :
  DateCell(context, { dateCell, model -> (dateCell as YearCell).clickListener(model) })
