package ej

import com.valdetia.biker.R

/**
 * Drawables of the signature proof of delivery. Each value is the drawable resource of the same name.
 */
object ProofDrawables {
    val ic_ink_eraser: Int = R.drawable.ic_ink_eraser
}
