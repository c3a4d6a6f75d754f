package textinput

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Shows every character of a field as [mask] while the text itself keeps what was typed (the bank
 * card's third group).
 */
class MaskTransformationMethod(private val mask: Char) : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View?): CharSequence =
        MaskedText(source, mask)

    private class MaskedText(private val source: CharSequence, private val mask: Char) : CharSequence {
        override val length: Int get() = source.length

        override fun get(index: Int): Char = mask

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            MaskedText(source.subSequence(startIndex, endIndex), mask)

        override fun toString(): String = mask.toString().repeat(length)
    }
}
