package resources

import com.valdetia.biker.R

/**
 * Drawables of the terminal actions. Each value is the drawable resource of the same name.
 */
object AppDrawables {
    val ic_barcode: Int = R.drawable.ic_barcode
}
