/*
 * Shows a plate preview that is drawn from the shared biker info, not from the bound field. bind
 * only sets alignment and flex sizing. While the view is attached, the observer calls renderPlate
 * with each biker info value. renderPlate picks the motorcycle or car plate layout and fills any
 * missing part with a sample default.
 */
package com.valdetia.support.view.cell

import android.content.Context
import android.view.Gravity
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexboxLayout
import com.valdetia.support.LayoutIds
import com.valdetia.support.adapter.ItemBinder
import com.valdetia.support.databinding.SupportCellPlatePreviewBinding
import com.valdetia.support.extensions.orDefault
import com.valdetia.support.model.BikerInfoDataModel
import com.valdetia.support.model.BikerInfoFieldModel
import com.valdetia.support.repository.SelectFieldsValuesRepository
import com.valdetia.support.repository.UserRepository
import com.valdetia.support.view.BaseCustomView
import com.valdetia.support.view.SnappPlateNumberView

class PlatePreviewCell(context: Context) : BaseCustomView<SupportCellPlatePreviewBinding>(context),
    ItemBinder<BikerInfoFieldModel> {
    /**
     * Kept as a field so that the same instance can be removed on detach.
     */
    val observer = Observer<BikerInfoDataModel> { pages -> renderPlate(pages) }
    override fun getLayoutId(): Int {
        return LayoutIds.support_cell_plate_preview
    }

    override fun bind(model: BikerInfoFieldModel, position: Int, payload: Any?) {
        // Any Int payload aligns the plate to the start; other payloads keep the layout's gravity.
        if (payload is Int) {
            binding.plateHolder.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        }
        // Reuses flex params already on the view, or else creates wrap-content ones, then lets the
        // cell grow and shrink. A basis percent is set only when the model returns one.
        layoutParams = ((layoutParams as? FlexboxLayout.LayoutParams)
            ?: FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )).apply {
            width = FlexboxLayout.LayoutParams.WRAP_CONTENT
            flexGrow = 1f
            flexShrink = 1f
            model?.flexPercent(true)?.let { flexBasisPercent = it }
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UserRepository.bikerInfo.observeForever(observer)
    }

    /**
     * Removing the observer here pairs with observeForever, which would otherwise keep the view
     * referenced after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UserRepository.bikerInfo.removeObserver(observer)
    }

    private fun renderPlate(pages: BikerInfoDataModel) {
        // A missing plate type is treated as a motorcycle.
        if (pages.getStringFromPath("vehicleDTO.vehiclePlateType")
                .orDefault("MOTORCYCLE") == "MOTORCYCLE"
        ) {
            val partA = pages.getStringFromPath("vehicleDTO.partA").orDefault("123")
            val partB = pages.getStringFromPath("vehicleDTO.partB").orDefault("12345")
            SnappPlateNumberView.PlateData()
                .setViewFrame(binding.plateHolder)
                .setIranId("الف")
                .setBikeSideNumber(partA)
                .setBikeMainNumber(partB)
                .setMotorcycle(true)
                .setZoneType(1)
                .build()
        } else {
            // Car plate parts are cut to two and three characters; for example, a stored partB of
            // "12345" is shown as "123".
            val partA = pages.getStringFromPath("vehicleDTO.partA").orDefault("12").let {
                if (it.length > 2) it.substring(0, 2) else it
            }
            val partB = pages.getStringFromPath("vehicleDTO.partB").orDefault("123").let {
                if (it.length > 3) it.substring(0, 3) else it
            }
            val iranId = pages.getStringFromPath("vehicleDTO.iranId").orDefault("10")
            // The stored letter code is turned into its display name from the plateLetter options
            // before drawing.
            val character = pages.getValueFromPath<Any>("vehicleDTO.character").toString()
            val char =
                SelectFieldsValuesRepository.findDisplayName("plateLetter", character).orDefault("الف")

            SnappPlateNumberView.PlateData()
                .setViewFrame(binding.plateHolder)
                .setIranId(iranId)
                .setMainNumberPartA(partA)
                .setMainNumberPartB(partB)
                .setMainCharacter(char)
                .setMotorcycle(false)
                .build()
        }
    }
}
