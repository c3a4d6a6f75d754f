/*
 * Draws a live preview of the vehicle plate inside a flexbox row, built from the plate fields of
 * UserRepository.bikerInfo. The cell observes that LiveData only while it is attached to a window.
 * Each emitted value is split into part A, part B, the region id and a letter, which
 * SnappPlateNumberView.PlateNumberBuilder draws into plateHolder. onBind only sets alignment and
 * flex sizing, so the plate content never comes from the bound model.
 */
package com.valdetia.baraneh.view.cell

import android.content.Context
import android.view.Gravity
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexboxLayout
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.adapter.BindableCell
import com.valdetia.baraneh.databinding.CellPlatePreviewBinding
import com.valdetia.baraneh.extensions.unwrapNullOrEmpty
import com.valdetia.baraneh.model.BikerInfoDataModel
import com.valdetia.baraneh.model.BikerInfoFieldModel
import com.valdetia.baraneh.repository.SelectFieldsValuesRepository
import com.valdetia.baraneh.repository.UserRepository
import com.valdetia.baraneh.view.BaseCustomView
import com.valdetia.baraneh.view.SnappPlateNumberView

class PlatePreviewCell(context: Context) : BaseCustomView<CellPlatePreviewBinding>(context), BindableCell<BikerInfoFieldModel> {
    override fun layout(): Int {
        return LayoutIds.cell_plate_preview
    }

    override fun onBind(model: BikerInfoFieldModel, position: Int, extraObject: Any?) {
        // Any Int passed as extraObject makes the plate start-aligned and vertically centred; no
        // other extra changes gravity here.
        if (extraObject is Int) {
            binding.plateHolder.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        val params = (layoutParams as? FlexboxLayout.LayoutParams)
            ?: FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        params.width = FlexboxLayout.LayoutParams.WRAP_CONTENT
        params.flexGrow = 1f
        params.flexShrink = 1f
        params.flexBasisPercent = model.flexPercent(true)
        layoutParams = params
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever has no lifecycle owner, so the removal on detach is what stops delivery.
        // LiveData also delivers its current value right away if one is set, which fills the
        // preview on attach.
        UserRepository.bikerInfo.observeForever(bikerInfoObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UserRepository.bikerInfo.removeObserver(bikerInfoObserver)
    }

    private val bikerInfoObserver = Observer<BikerInfoDataModel> {
        it.let { bikerInfo ->
            val partA = bikerInfo.getStringFromPath("vehicleProperties.plateNumber.partA").unwrapNullOrEmpty("12").let {
                if (it.length > 2) {
                    it.substring(0, 2)
                } else it
            }
            val partB = bikerInfo.getStringFromPath("vehicleProperties.plateNumber.partB").unwrapNullOrEmpty("123").let {
                if (it.length > 3) {
                    it.substring(0, 3)
                } else it
            }
            val id = bikerInfo.getStringFromPath("vehicleProperties.plateNumber.iranId").unwrapNullOrEmpty("10")
            // The string template turns a null value into "null" before the plateLetter
            // display-name lookup, and an empty or null result falls back to the fixed letter.
            val character = "${bikerInfo.getValueFromPath("vehicleProperties.plateNumber.character")}".let {
                SelectFieldsValuesRepository.getDisplayNameFromValue("plateLetter", it)
            }.unwrapNullOrEmpty("الف")

            SnappPlateNumberView.PlateNumberBuilder().viewFrame(binding.plateHolder)
                .iranId(id)
                .mainNumberPartA(partA)
                .mainNumberPartB(partB)
                .mainCharacter(character)
                .isMotorcycle(false).build()
        }
    }
}
