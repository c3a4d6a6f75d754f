/*
 * Holds the app preferences so the note sheet can record notes the user chose to ignore.
 */
package com.dorridex.bikerapp.presentation.orderflow.note

import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.presentation.BaseViewModel2

class NoteBottomSheetVM(
    val prefs: AppPreferences
) : BaseViewModel2()
