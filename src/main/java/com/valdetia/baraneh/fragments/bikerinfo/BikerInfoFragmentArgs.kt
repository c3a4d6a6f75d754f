/*
 * Carries the biker info page index as a navigation argument, stored in a Bundle under the key
 * "pageIndex".
 */
package com.valdetia.baraneh.fragments.bikerinfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class BikerInfoFragmentArgs(
    val pageIndex: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("pageIndex", this.pageIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BikerInfoFragmentArgs {
            bundle.classLoader = BikerInfoFragmentArgs::class.java.classLoader
            val __pageIndex : Int
            // A missing key falls back to 0, the same as the constructor default, so an empty
            // Bundle opens the first page.
            if (bundle.containsKey("pageIndex")) {
                __pageIndex = bundle.getInt("pageIndex")
            } else {
                __pageIndex = 0
            }
            return BikerInfoFragmentArgs(__pageIndex)
        }
    }
}
