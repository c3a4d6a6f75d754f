/*
 * Renders one note content string as a single list row, bound by the generic adapter from the
 * note's content list.
 */
package com.dorridex.bikerapp.presentation.orderflow.note

import android.content.Context
import android.util.AttributeSet
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.databinding.ViewNoteItemBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView

class NoteListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseCustomView<ViewNoteItemBinding>(
    context,
    attrs,
    defStyle
),
    GenericAdapterView<String> {
    override fun layout(): Int = R.layout.view_note_item

    /**
     * Only the string is used; position and extraObject are ignored.
     */
    override fun onBind(model: String, position: Int, extraObject: Any?) {
        binding.content = model
    }
}
