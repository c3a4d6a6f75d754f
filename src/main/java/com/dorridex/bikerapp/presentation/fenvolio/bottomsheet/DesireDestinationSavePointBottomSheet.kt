/*
 * A bottom sheet that asks for a name and hands it to the onResult callback given at construction.
 * onSaveBtnClick rejects a blank name with a toast. Otherwise it sets the loading flag on the
 * binding, passes the text to onResult and closes the sheet.
 */
package com.dorridex.bikerapp.presentation.fenvolio.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorridex.bikerapp.common.extensions.toast
import com.dorridex.bikerapp.databinding.SaveFenvoLioBottomSheetBinding
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DesireDestinationSavePointBottomSheet(
    private val onResult: (String) -> Unit = {},
) : Hilt_DesireDestinationSavePointBottomSheet<SaveFenvoLioBottomSheetBinding, DesireDestinationSavePointVM>() {

    override val viewModel: DesireDestinationSavePointVM by viewModels()

    override fun layout(): Int = R.layout.save_desired_destination_bottom_sheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet)
        // Back presses and outside taps no longer close the sheet.
        isCancelable = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun onSaveBtnClick() {
        if (binding.saveFenvoLioTextInputEditText.text.isNullOrBlank()) {
            toast(getString(R.string.save_desired_no_name_error))
            return
        }
        binding.setIsLoading(true)
        onResult(binding.saveFenvoLioTextInputEditText.text.toString())
        // This dismissal still goes through even if the fragment's state has already been saved.
        dismissAllowingStateLoss()
    }
}
