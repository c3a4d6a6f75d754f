/*
 * Sets the held place's title to the entered text, then passes that same place, now renamed, on to
 * the function.
 */
package com.dorridex.bikerapp.presentation.dashboard

import places.DesirePlace

class SaveNameDialogCallback(
        private val point: DesirePlace,
        private val function: (DesirePlace) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        point.title = it
        function(point)
    }
}
