/*
 * Renders one content string of a note as a list row: the generic adapter inflates layoutRes and
 * calls onBind, which sets the string on the data binding. The shorter constructors pass null
 * attributes and style 0 to the full one.
 */
package com.valdetia.bikerapp.presentation.orderflow.note

import android.content.Context
import android.util.AttributeSet
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.databinding.ViewNoteItemBinding
import com.valdetia.module.architecture.adapter.GenericAdapterView

class NoteListItemView : BaseCustomView<ViewNoteItemBinding>,
    GenericAdapterView<String> {

    override val layoutRes: Int get() = R.layout.view_note_item

    override fun onBind(model: String, position: Int, extraObject: Any?) {
        binding.content = model
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)
}
