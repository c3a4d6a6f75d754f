/*
 * Maps the app's code formats to ZXing ones, with plain barcodes becoming Code 128.
 */
package app.barcode

import com.google.zxing.BarcodeFormat
import com.valdetia.barcode.CodeFormat

fun CodeFormat.toZxingFormat(): BarcodeFormat = when (this) {
    CodeFormat.BARCODE -> BarcodeFormat.CODE_128
    CodeFormat.QR_CODE -> BarcodeFormat.QR_CODE
}
