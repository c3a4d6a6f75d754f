/*
 * Shows a Note passed in its arguments as a bottom sheet. The note's content strings fill a list,
 * and its actions become radio buttons, with the first one preselected. onActionClick takes the
 * checked button's NoteAction. A "DISAPPEAR" action is reported to the repository. Any other
 * action goes to the caller's action listener. Either way the sheet then dismisses, and the
 * dismiss listener runs on every dismissal. newInstance puts the note into the arguments and keeps
 * the listeners in fields. A companion flag records whether a sheet has been created and not yet
 * destroyed.
 */
package com.valdetia.bikerapp.presentation.orderflow.note

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.radiobutton.MaterialRadioButton
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.util.DimensionUtils
import com.valdetia.bikerapp.common.view.PaddingView
import com.valdetia.bikerapp.data.model.response.Note
import com.valdetia.bikerapp.data.model.response.NoteAction
import com.valdetia.bikerapp.databinding.BottomSheetNoteBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.module.architecture.bottomsheet.BottomSheetFloatingViewInfo
import kotlin.math.max

class NoteBottomSheet : BikerBaseBottomSheet<BottomSheetNoteBinding, NoteViewModel>() {

    private var dismissListener: (() -> Unit)? = null
    private var actionListener: ((NoteAction) -> Unit)? = null

    private val noteViewModel by viewModels<NoteViewModel>()

    /**
     * Read from the arguments on each access, so it is null when no note was stored; every use
     * below handles null.
     */
    private val note: Note? get() = arguments?.getParcelable(EXTRA_NOTE)

    override fun getViewModel(): NoteViewModel = noteViewModel

    override fun layout(): Int = R.layout.bottom_sheet_note

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is built, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundBottomSheet)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun getFloatingViewInfo(): Array<BottomSheetFloatingViewInfo>? =
        arrayOf(
            BottomSheetFloatingViewInfo(binding.buttonPanel)
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.note = note
        addActionButtons()
        setupContentList()
        // Dragging is disabled whenever the base class supplies a behavior.
        getBottomSheetBehavior()?.isDraggable = false
    }

    override fun onDestroy() {
        // Clears the flag that init sets, so isSheetActive is false once the most recently created
        // sheet is destroyed.
        active = false
        super.onDestroy()
    }

    private fun addActionButtons() {
        context?.let { context ->
            note?.actions?.let {
                for (i in it.indices) {
                    val action = it[i]
                    val radioButton = MaterialRadioButton(context).apply {
                        // A null label shows as empty text.
                        text = action.label ?: ""
                        // Only the first action starts checked, so a button is checked from the
                        // start whenever the note has actions.
                        isChecked = i == 0
                        // The action is kept in the tag so onActionClick can recover it from the
                        // checked view.
                        tag = action
                        // Each id is a fixed base plus the index, so every button in the group
                        // gets a distinct id; the third action gets the base plus 2.
                        id = 1024 + 11288 + i
                    }
                    binding.radioGroup.addView(
                        radioButton,
                        RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
            }
        }
    }

    private fun setupContentList() {
        context?.let { context ->
            binding.contentList.layoutManager =
                LinearLayoutManager(context)

            val adapter = AppGenericAdapter()
            note?.let { item ->
                val content = item.content ?: ArrayList()
                adapter.sections.clear()
                val viewType = adapter.viewType(NoteListItemView::class.java, applyPadding = true)
                adapter.sections.addAll(content.map {
                    Section(viewType, it, null)
                })
            }

            // The panel is measured here, using the screen width as an upper bound and an
            // unconstrained height, because it may not be laid out yet and its height is needed
            // for the padding row.
            binding.buttonPanel.measure(
                View.MeasureSpec.makeMeasureSpec(
                    DimensionUtils.getScreenWidth(),
                    View.MeasureSpec.AT_MOST
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // The padding is at least 140 dp. A panel measuring 96 dp still gets 140, while one
            // measuring 180 dp gets 180.
            val buttonPanelHeight = max(140f,
                DimensionUtils.convertPixelToDp(binding.buttonPanel.measuredHeight))

            // Trailing padding so the last item stays visible above the floating button panel
            adapter.sections.add(
                Section(
                    adapter.viewType(PaddingView::class.java, applyPadding = true),
                    buttonPanelHeight,
                    null
                )
            )
            // The adapter is attached only after all sections, padding included, are in place.
            binding.contentList.adapter = adapter
        }
    }

    fun setDismissListener(listener: (() -> Unit)?) {
        this.dismissListener = listener
    }

    fun setActionListener(listener: ((NoteAction) -> Unit)?) {
        this.actionListener = listener
    }

    fun onActionClick(view: View) {
        binding.radioGroup.run {
            // Finds the checked child by id. If none is found, or its tag is not a NoteAction, no
            // action runs, but the sheet still dismisses.
            children.firstOrNull { it.id == checkedRadioButtonId }?.let {
                (it.tag as? NoteAction)?.let { action ->
                    when (action.type) {
                        "DISAPPEAR" -> disappear()
                        else -> { actionListener?.invoke(action) }
                    }
                }
            }
        }
        // Runs for every outcome, so dismissListener fires after any button press.
        dismissAllowingStateLoss()
    }

    fun disappear() {
        // The repository is reached through NoteViewModel and gets the possibly null note.
        getViewModel().repository.onNoteDisappear(note)
        dismissAllowingStateLoss()
    }

    companion object {
        const val EXTRA_NOTE = "extra_note"
        @Suppress("unused", "MemberVisibilityCanBePrivate")
        fun isSheetActive() = active
        private var active = false
        /**
         * The listeners are set on the new instance directly; only the note goes into the
         * arguments Bundle.
         */
        fun newInstance(
            note: Note,
            dismissListener: (() -> Unit)?,
            actionListener: ((NoteAction) -> Unit)?
        ) = NoteBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_NOTE, note)
            }
            setDismissListener(dismissListener)
            setActionListener(actionListener)
        }
    }

    init {
        // Runs for every construction, including instances the framework recreates.
        active = true
    }

}
