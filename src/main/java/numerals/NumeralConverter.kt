package numerals

import com.valdetia.common.presentation.text.toAsciiDigit

object NumeralConverter {

    /** [text] with its Persian and Arabic-Indic digits written as Latin digits; null stays null. */
    fun convertNumeralsToEnglish(text: String?): String? =
        text?.map { it.toAsciiDigit() }?.joinToString("")
}
