/*
 * Maps each input field kind to the view class that renders it, and several kinds share a class:
 * HIDDEN, TEXT and NUMBER all use InputTextCell.
 */
package com.valdetia.baraneh.enums

import androidx.annotation.Keep
import com.valdetia.baraneh.view.cell.DateCell
import com.valdetia.baraneh.view.cell.DropDownCell
import com.valdetia.baraneh.view.cell.InputTextCell
import com.valdetia.baraneh.view.cell.PlatePreviewCell
import com.valdetia.baraneh.view.cell.UploadDocumentCell
import com.valdetia.baraneh.view.cell.YearCell
import java.util.Locale

@Keep
enum class InputFieldType(val viewClass: Class<*>) {
    @Keep
    HIDDEN(InputTextCell::class.java),

    @Keep
    TEXT(InputTextCell::class.java),

    @Keep
    NUMBER(InputTextCell::class.java),

    @Keep
    SELECT(DropDownCell::class.java),

    @Keep
    RADIO_GROUP(DropDownCell::class.java),

    @Keep
    DATE(DateCell::class.java),

    @Keep
    YEAR(YearCell::class.java),

    @Keep
    PLATE_PREVIEW(PlatePreviewCell::class.java),

    @Keep
    DOCUMENT(UploadDocumentCell::class.java);

    companion object {
        /**
         * Upper-cases the name with the English locale first, so "date" resolves to DATE whatever
         * the device language is; null, empty or unknown names return null.
         */
        fun from(name: String?): InputFieldType? = try {
            valueOf(name?.uppercase(Locale.ENGLISH) ?: "")
        } catch (error: Exception) {
            null
        }
    }
}
