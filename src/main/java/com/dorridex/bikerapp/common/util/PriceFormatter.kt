package com.dorridex.bikerapp.common.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.dorridex.bikerapp.common.extensions.dialNumberIntent
import com.dorridex.bikerapp.common.util.event.AnalyticsTracker
import com.dorridex.bikerapp.common.util.event.reportOpenDialException
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object PriceFormatter {

    /** [amount] grouped by thousands ("#,###") with the digits and separators of the app's locale. */
    fun formatPricing(amount: Long, context: Context): String =
        DecimalFormat("#,###", DecimalFormatSymbols.getInstance(context.resources.configuration.locales[0]))
            .format(amount)

    /**
     * [text] drawn as a bitmap: a CODE_128 barcode for [type] "Barcode", a QR code otherwise.
     * Throws WriterException when the text can't be encoded.
     */
    @Throws(WriterException::class)
    fun createImage(text: String?, type: String): Bitmap =
        if (type == "Barcode") BarcodeEncoder().encodeBitmap(text, BarcodeFormat.CODE_128, 600, 200)
        else BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, 400, 400)

    /**
     * Opens the dialer on [number], as gen 1's CommonUtility.callOnNumber; when no dialer can be
     * opened the failure is reported instead of thrown.
     */
    fun callOnNumber(number: String, context: Context, eventManager: AnalyticsTracker) {
        try {
            context.startActivity(dialNumberIntent(number).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            eventManager.reportOpenDialException(e.toString())
        }
    }
}
