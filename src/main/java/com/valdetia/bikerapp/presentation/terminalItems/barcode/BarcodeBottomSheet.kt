/*
 * Shows a reference code in a bottom sheet, both as text and as a barcode image. onViewCreated
 * reads a title and the code from the fragment arguments and binds both. It then encodes the code
 * with BarcodeUtils and sets the bitmap as the image view's background.
 */
package com.valdetia.bikerapp.presentation.terminalItems.barcode

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.zxing.WriterException
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.util.BarcodeUtils
import com.valdetia.bikerapp.databinding.BottomSheetBarcodeBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet

class BarcodeBottomSheet : BikerBaseBottomSheet<BottomSheetBarcodeBinding, BarcodeViewModel>() {

    private val viewModel: BarcodeViewModel by viewModels()

    override fun layout(): Int = R.layout.bottom_sheet_barcode


    override fun getViewModel(): BarcodeViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun registerObservers() {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These keys must match the ones the caller puts into the arguments. A missing key or
        // missing arguments gives null.
        val barcodeTitle: String? = arguments?.getString("EXTRA_REFERENCE_TITLE")

        val barcode: String? = arguments?.getString("EXTRA_REFERENCE_CODE")
        // An empty or null code schedules dismissal, but the method keeps running past this point.
        if (barcode.isNullOrEmpty()) {
            dismissAllowingStateLoss()
        }

        binding.referenceCode = barcodeTitle
        binding.rideReferenceCode.text = barcode

        // A WriterException from encoding is only printed. The sheet then shows the text code with
        // no barcode image.
        try {
            binding.ivBarcode.background =
                BitmapDrawable(resources, BarcodeUtils.createBarcode(barcode, "Barcode"))
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }
}
