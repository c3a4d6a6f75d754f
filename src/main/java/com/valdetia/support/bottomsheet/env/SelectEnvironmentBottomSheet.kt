/*
 * Bottom sheet for editing the support base URL. It shows the stored URL once the view exists and
 * lets callers replace the text. On submit it saves a changed URL, hands the URL to the callback
 * and then hides. Back presses and outside taps don't dismiss it.
 */
package com.valdetia.support.bottomsheet.env

import android.os.Bundle
import android.view.View
import com.valdetia.support.R
import com.valdetia.support.bottomsheet.BaseBottomSheet
import com.valdetia.support.databinding.BottomsheetSelectEnvironmentBinding
import com.valdetia.support.util.AppPreferences
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin

internal class SelectEnvironmentBottomSheet(
    private val callBack: (url: String) -> Unit
) : BaseBottomSheet<BottomsheetSelectEnvironmentBinding, SelectEnvironmentBottomSheetVM>() {

    override fun layout(): Int = R.layout.bottomsheet_select_environment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false

        binding.edtUrl.setText(prefs.supportBaseUrl)
    }

    /**
     * Touches binding, so call it only after the view is created.
     */
    fun setUrl(url: String) = binding.edtUrl.setText(url)

    fun submit() {
        val url = binding.edtUrl.text.toString()

        // Skips the preference write when the text is unchanged.
        if (url != prefs.supportBaseUrl) {
            prefs.supportBaseUrl = url
        }

        callBack(url)
        hide()
    }

    /**
     * Resolved from Koin on first access without locking.
     */
    private val prefs: AppPreferences by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
}
