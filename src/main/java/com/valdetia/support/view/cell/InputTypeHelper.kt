/*
 * Sets a text field's keyboard type from its field model: numeric for number fields, plain text
 * for everything else.
 */
@file:JvmName("InputTypeHelper")

package com.valdetia.support.view.cell

import android.text.InputType
import com.google.android.material.textfield.TextInputEditText
import com.valdetia.support.enums.InputFieldType
import com.valdetia.support.model.BikerInfoFieldModel

fun applyInputType(v: TextInputEditText, model: BikerInfoFieldModel?) {
    // A null model also falls into the text branch.
    when (model?.typeEnum) {
        InputFieldType.INPUT_NUMBER -> v.inputType = InputType.TYPE_CLASS_NUMBER
        else -> v.inputType = InputType.TYPE_CLASS_TEXT
    }
}
