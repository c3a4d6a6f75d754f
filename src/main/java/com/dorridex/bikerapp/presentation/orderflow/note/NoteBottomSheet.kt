/*
 * Shows a note in a bottom sheet that cannot be dragged. The note's content strings fill a list,
 * and its actions appear either as two bound buttons (when there are exactly two actions) or as a
 * radio group. Callers build the sheet through createInstance, which stores the note in the
 * arguments and attaches the dismiss and action callbacks as plain fields. onGotItClick works out
 * the chosen action, records a "DISAPPEAR" action in preferences through the view model, passes
 * other actions to onActionSelected and then dismisses. A flag shared by all instances is set when
 * an instance is constructed and cleared in onDestroy.
 */
package com.dorridex.bikerapp.presentation.orderflow.note

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.radiobutton.MaterialRadioButton
import com.dorridex.bikerapp.common.util.DpConverter
import com.dorridex.bikerapp.common.view.PaddingView
import com.dorridex.bikerapp.data.model.response.Note
import com.dorridex.bikerapp.data.model.response.NoteAction
import com.dorridex.bikerapp.databinding.BottomSheetNoteBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.module.architecture.bottomsheet.BottomSheetFloatingViewInfo

class NoteBottomSheet :
    Hilt_NoteBottomSheet<BottomSheetNoteBinding, NoteBottomSheetVM>() {
    companion object {
        /**
         * Because this is shared by all instances, it reads true from the moment any instance is
         * constructed, even before it is shown, until an instance is destroyed.
         */
        private var showing = false
        fun isShowing(): Boolean = showing
        fun createInstance(
            note: Note,
            afterDismiss: (() -> Unit)?,
            onActionSelected: ((NoteAction) -> Unit)?
        ): NoteBottomSheet {
            val result = NoteBottomSheet()
            val args = Bundle()
            args.putParcelable("extra_note", note)
            result.arguments = args
            result.afterDismiss = afterDismiss
            result.onActionSelected = onActionSelected
            return result
        }
    }

    init {
        showing = true
    }

    var afterDismiss: (() -> Unit)? = null
    var onActionSelected: ((NoteAction) -> Unit)? = null

    override fun layout(): Int = R.layout.bottom_sheet_note
    override fun getFloatingViewInfo(): Array<BottomSheetFloatingViewInfo> {
        return arrayOf(
            BottomSheetFloatingViewInfo(
                binding.buttonPanel
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundBottomSheet)
    }

    override fun onDestroy() {
        showing = false
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after every dismissal, including the ones that onGotItClick and
        // onDoNotShowAgainClick trigger.
        afterDismiss?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.note = getNote()
        // Exactly two actions go to the bound buttons; any other count, including a missing note
        // or action list, builds radio buttons instead.
        if (onlyTwoItem) {
            binding.buttonOne = getNote()?.actions?.get(0)
            binding.buttonTwo = getNote()?.actions?.get(1)
        } else {
            populateRadioButtons()
        }
        setupContentList()
        behavior?.isDraggable = false
    }

    private fun populateRadioButtons() {
        val context = context ?: return
        getNote()?.actions?.forEachIndexed { index, action ->
            val radioButton = MaterialRadioButton(context)
            radioButton.text = action.label.orEmpty()
            // The first action starts selected, so with a non-empty list a checked button exists
            // when onGotItClick reads the group.
            radioButton.isChecked = index == 0
            radioButton.tag = action
            // Each id is offset from its index, so every child gets a distinct id that
            // checkedRadioButtonId can be matched against; the tag carries the action itself.
            radioButton.id = index + 12312
            val params = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.radioGroup.addView(radioButton, params)
        }
    }

    private fun setupContentList() {
        val context = context ?: return
        binding.contentList.layoutManager = LinearLayoutManager(context)
        val adapter = AppGenericAdapter()
        getNote()?.let { note ->
            adapter.repeat(
                NoteListItemView::class.java,
                true,
                note.content.orEmpty()
            )
        }
        // Reserve space under the list so the floating button panel does not cover the last items
        binding.buttonPanel.measure(
            View.MeasureSpec.makeMeasureSpec(
                DpConverter(context).widthPx,
                View.MeasureSpec.AT_MOST
            ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Measuring explicitly gives the panel a height before layout has run, and the converted
        // height is raised to at least 140, so a short or unmeasured panel still leaves that much
        // room.
        val extraSpace =
            DpConverter(context).pxToDp(binding.buttonPanel.measuredHeight).coerceAtLeast(140f)
        // The padding section is added after the repeated note items, so it is always the last
        // row.
        adapter.add(
            Section(
                adapter.viewType(PaddingView::class.java, true),
                extraSpace,
                null
            )
        )

        binding.contentList.adapter = adapter
    }

    private fun getNote(): Note? {
        return arguments?.getParcelable("extra_note")
    }

    /**
     * This is read from the arguments on every access, so it gives the same answer in
     * onViewCreated and in onGotItClick.
     */
    val onlyTwoItem: Boolean
        get() = getNote()?.actions?.size == 2

    override val viewModel: NoteBottomSheetVM by viewModels<NoteBottomSheetVM>()

    fun onDoNotShowAgainClick() {
        // The whole note goes to preferences, and a null note is passed along unchanged.
        viewModel.prefs.ignoreNote(getNote())
        dismissAllowingStateLoss()
    }

    fun onGotItClick(action: NoteAction?) {
        // In two-button mode the caller passes the tapped action; "NOTHING" and a null action both
        // lead only to the final dismiss.
        if (onlyTwoItem) {
            when (action?.type) {
                "DISAPPEAR" -> onDoNotShowAgainClick()
                "NOTHING" -> {}
                else -> {
                    if (action != null)
                        onActionSelected?.invoke(action)
                }
            }
        } else {
            // Radio mode has no "NOTHING" branch, so such an action reaches onActionSelected; with
            // no checked button, or a tag that is not a NoteAction, no callback runs.
            val selectedButtonId = binding.radioGroup.checkedRadioButtonId
            val selectedButton = binding.radioGroup.children.firstOrNull { it.id == selectedButtonId }
            val noteAction = selectedButton?.tag as? NoteAction
            when (noteAction?.type) {
                "DISAPPEAR" -> onDoNotShowAgainClick()
                else -> {
                    if (noteAction != null)
                        onActionSelected?.invoke(noteAction)
                }
            }
        }
        // This is reached on every path; after "DISAPPEAR" the sheet has already been dismissed
        // once inside onDoNotShowAgainClick.
        dismissAllowingStateLoss()
    }
}
