/*
 * Loads the shift areas into a bottom sheet, highlights the one the parent shift screen already
 * uses, and lets the user pick another to hand back. onViewCreated attaches the adapter, starts
 * the load and shows five shimmer rows. The shiftAreaLiveData observer marks the current area,
 * appends the all-areas entry and emits the list to shiftList, whose observer rebuilds the adapter
 * rows. Clicks only record the choice and move the highlight; submit passes it on.
 */
package com.dorridex.bikerapp.presentation.shift.shiftarea

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorridex.bikerapp.common.extensions.expand
import com.dorridex.bikerapp.common.view.setShimmers
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.shift.ShiftArea
import com.dorridex.bikerapp.databinding.BottomSheetShiftAreaBinding
import com.dorridex.bikerapp.presentation.shift.ShiftFragmentVM
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section

class ShiftAreaBottomSheet :
    Hilt_ShiftAreaBottomSheet<BottomSheetShiftAreaBinding, ShiftAreaViewModel>() {

    override val viewModel: ShiftAreaViewModel by viewModels()

    /**
     * The shift screen that shows this sheet keeps the chosen area, so a sheet the system
     * recreates still reads and sets it.
     */
    private val shiftFragmentVM: ShiftFragmentVM by viewModels({ requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it is called here rather
        // than in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet)
    }

    override fun layout() = R.layout.bottom_sheet_shift_area

    val shiftAreaAdapter =
        AppGenericAdapter().apply {
            // Each created row gets a callback that sends its clicks to onItemClicked.
            providers.put(viewType<ShiftAreaViewHolder>(layout = false)) {
                it, _ -> ShiftAreaViewHolder(it.context){ onItemClicked(it)}
            }
        }

    /**
     * Clears the old highlight and sets the new one by id, redrawing only the rows that change;
     * with row 2 selected and row 4 clicked, rows 2 and 4 are redrawn.
     */
    fun onItemClicked(shiftArea: ShiftArea) {
        viewModel.selectedShiftArea = shiftArea
        viewModel.shiftList.value?.forEachIndexed { index, area ->
            if (area.selected){
                area.selected = false
                shiftAreaAdapter.notifyItemChanged(index)
            }
            if (area.id == shiftArea.id){
                area.selected = true
                shiftAreaAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = shiftAreaAdapter
        viewModel.getShiftAreaList()
        // Shimmers stay until the shiftList observer replaces the rows, which happens only for a
        // non-empty list.
        shiftAreaAdapter.setShimmers(5, R.drawable.ic_shimmer_area)
        behavior?.expand()

    }

    override fun registerObservers() {
        super.registerObservers()
        viewModel.shiftAreaLiveData.invoke { data ->
            binding.isLoading = data?.isLoading() == true
            binding.isError = data?.isFailure() == true
            if (data is Resource.Success){
                // A null or empty area list leaves shiftList and the rows unchanged.
                data.data?.area?.let { shiftAreaList ->
                    if (shiftAreaList.isNotEmpty()){
                        // Highlights the shift screen's current area; the "all" entry is added
                        // afterwards, so it is never preselected here.
                        shiftAreaList.forEach { shiftArea ->
                            if (shiftArea.id == shiftFragmentVM.shiftArea.value?.id){
                                shiftArea.selected = true
                            }
                        }
                        // Extra entry with id -1 that stands for all areas
                        shiftAreaList.add(
                            ShiftArea(getString(R.string.all),getString(R.string.all_area),-1)
                        )
                        // The same list objects become the rows, so the selected flags that
                        // onItemClicked sets show on redraw.
                        viewModel.shiftList.emit(shiftAreaList)
                    }
                }
            }
            if (data is Resource.Failure){
                handleError(data.failure)
            }
        }

        viewModel.shiftList.invoke {
            // Null or empty lists are ignored and the current rows stay.
            if (!it.isNullOrEmpty()){
                shiftAreaAdapter.sections.clear()
                val type = shiftAreaAdapter.viewType<ShiftAreaViewHolder>(true)
                shiftAreaAdapter.sections.addAll(it.map {shiftArea ->
                    Section(
                        type = type,
                        data = shiftArea,
                        null
                    )
                })

                shiftAreaAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Reruns the same load, so its result goes through the same observers.
     */
    fun retryForFetchingData() {
        viewModel.getShiftAreaList()
    }

    /**
     * Dismisses first, then hands the area last clicked in this sheet to the shift screen; if none
     * was clicked, the screen keeps its area.
     */
    fun submit() {
        dismissAllowingStateLoss()
        viewModel.selectedShiftArea?.let { shiftFragmentVM.shiftArea.emit(it) }
    }

}
