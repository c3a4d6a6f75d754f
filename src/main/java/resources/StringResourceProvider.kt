package resources

import androidx.annotation.StringRes

/** Reads string resources for classes that hold no context. */
interface StringResourceProvider {
    fun getResource(@StringRes id: Int): String
}
