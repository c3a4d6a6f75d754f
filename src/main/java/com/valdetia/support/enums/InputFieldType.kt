/*
 * Maps each form input kind to the view cell class that renders it. Several kinds share a class:
 * HIDDEN, INPUT_TEXT and INPUT_NUMBER all use InputTextCell, and SELECT and RADIO_GROUP both use
 * DropDownCell. from() upper-cases its argument first, so "date" and "Date" resolve to DATE, and a
 * null or unknown name gives null.
 */
package com.valdetia.support.enums

import androidx.annotation.Keep
import com.valdetia.support.view.cell.DateCell
import com.valdetia.support.view.cell.DocumentCell
import com.valdetia.support.view.cell.DropDownCell
import com.valdetia.support.view.cell.InputTextCell
import com.valdetia.support.view.cell.OtpTextCell
import com.valdetia.support.view.cell.PlatePreviewCell
import com.valdetia.support.view.cell.TextCell
import com.valdetia.support.view.cell.YearCell
import java.util.Locale

@Keep
enum class InputFieldType(val viewClass: Class<*>) {
    @Keep
    HIDDEN(InputTextCell::class.java),

    @Keep
    TEXT(TextCell::class.java),

    @Keep
    DOCUMENT(DocumentCell::class.java),

    @Keep
    INPUT_TEXT(InputTextCell::class.java),

    @Keep
    INPUT_OTP(OtpTextCell::class.java),

    @Keep
    INPUT_NUMBER(InputTextCell::class.java),

    @Keep
    SELECT(DropDownCell::class.java),

    @Keep
    RADIO_GROUP(DropDownCell::class.java),

    @Keep
    DATE(DateCell::class.java),

    @Keep
    YEAR(YearCell::class.java),

    @Keep
    PLATE_PREVIEW(PlatePreviewCell::class.java);

    companion object {
        fun from(name: String?): InputFieldType? {
            return try {
                if (name != null) {
                    // Locale.ENGLISH keeps upper-casing stable on devices whose default locale
                    // maps letters differently, such as Turkish with its dotless i.
                    InputFieldType.valueOf(name.uppercase(Locale.ENGLISH))
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
