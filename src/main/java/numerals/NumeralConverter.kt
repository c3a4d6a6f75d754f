package numerals

object NumeralConverter {

    /** [text] with its Persian and Arabic-Indic digits written as Latin digits; null stays null. */
    fun convertNumeralsToEnglish(text: String?): String? =
        text?.map {
            when (it) {
                in '\u06F0'..'\u06F9' -> '0' + (it - '\u06F0')
                in '\u0660'..'\u0669' -> '0' + (it - '\u0660')
                else -> it
            }
        }?.joinToString("")
}
