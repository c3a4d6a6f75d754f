/*
 * Bottom sheet that shows a reference title, the reference code as text and a barcode image of
 * that code. All of these come from the EXTRA_REFERENCE_CODE and EXTRA_REFERENCE_TITLE arguments.
 * The image is built once in onViewCreated and set as the background of the image view. There are
 * no observers, and the view model carries no state.
 */
package com.dorridex.bikerapp.presentation.terminalItems.barcode

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.zxing.WriterException
import com.dorridex.bikerapp.common.util.PriceFormatter
import com.dorridex.bikerapp.databinding.BottomSheetBarcodeBinding
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BarcodeBottomSheet : Hilt_BarcodeBottomSheet<BottomSheetBarcodeBinding, BarcodeViewModel>() {

    override fun layout() = R.layout.bottom_sheet_barcode

    /**
     * There is no LiveData to watch; all content comes from the arguments.
     */
    override fun registerObservers() {
        /*do nothing*/
    }

    override val viewModel by viewModels<BarcodeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ref = arguments?.getString("EXTRA_REFERENCE_CODE")
        val refTitle = arguments?.getString("EXTRA_REFERENCE_TITLE")
        if (ref.isNullOrEmpty()) {
            // dismissAllowingStateLoss lets the dismissal go through even after the fragment's
            // state has been saved.
            dismissAllowingStateLoss()
        }
        binding.referenceCode = refTitle
        binding.rideReferenceCode.text = ref

        try {
            // If building the image throws WriterException, the error is only printed and the
            // sheet shows the code text without a barcode.
            val bmp: Bitmap = PriceFormatter.createImage(ref, "Barcode")
            val d: Drawable = BitmapDrawable(resources, bmp)
            binding.ivBarcode.background = d
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }
}
