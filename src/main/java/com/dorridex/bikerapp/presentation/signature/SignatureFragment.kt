/*
 * Captures a signature on a signature pad and submits it as a JPEG multipart part, with an
 * optional action code, through the view model. Pad events switch the view model's isValid flag,
 * which the bound layout can read. The order observer leaves the screen, or shows a note bottom
 * sheet, once the current terminal is missing, PENDING or RETURN, or the order is DELIVERED.
 * Choosing an action in that sheet calls submitAction again with the action's code, reusing the
 * signature still on the pad. Next-step errors hide the loader, show the error or the note sheet,
 * and reset the repository's runningAction.
 */
package com.dorridex.bikerapp.presentation.signature

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorridex.bikerapp.common.enums.OrderStatus
import com.dorridex.bikerapp.common.enums.TerminalStatus
import com.dorridex.bikerapp.common.extensions.setHapticFeedback
import com.dorridex.bikerapp.common.util.TimeUtil
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.actionResponse
import com.dorridex.bikerapp.data.model.response.showNoteBottomSheet
import com.dorridex.bikerapp.databinding.FragmentSignatureBinding
import com.github.gcacace.signaturepad.views.SignaturePad
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import kotlin.jvm.JvmOverloads

@AndroidEntryPoint
class SignatureFragment: Hilt_SignatureFragment<FragmentSignatureBinding,SignatureFragmentVM>(),
    SignaturePad.OnSignedListener {
    override val statusBarColor = com.valdetia.biker.R.color.colorPrimaryDark
    override val isStatusBarLight = R.bool.is_splash_statusbar_light
    override fun layout() = R.layout.fragment_signature
    override fun hasFooterPanel(): Boolean = false

    override val viewModel: SignatureFragmentVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.view = this
        binding.vm = viewModel
        // Registering the fragment here is what lets onSigned and onClear keep isValid in step
        // with the pad.
        binding.signaturePad.setOnSignedListener(this)
    }

    override fun registerObservers() {
        viewModel.order {
            when (it) {
                is Resource.Loading -> binding.setLoading(true)
                is Resource.Failure -> {
                    binding.setLoading(false)
                    handleError(it.failure)
                }
                is Resource.Success -> {
                    val order = it.data
                    val currentTerminal = order?.currentTerminal
                    // Any other successful order leaves the screen open and leaves the loading
                    // flag as it was.
                    if (currentTerminal == null ||
                        currentTerminal.status == TerminalStatus.PENDING ||
                        currentTerminal.status == TerminalStatus.RETURN ||
                        order?.status == OrderStatus.DELIVERED
                    ) {

                        // Runs in the fragment's own coroutine scope
                        launch {
                            delay(50L)
                            binding.setLoading(false)
                            val note = viewModel.note.value
                            // With no note the screen simply closes; with a note, dismissing the
                            // sheet closes it too, while picking an action with a non-null
                            // actionResponse resubmits.
                            if (note == null)
                                navigateUp()
                            else
                                note.showNoteBottomSheet(
                                    childFragmentManager,
                                    { navigateUp() },
                                    { selectedAction ->
                                        selectedAction.actionResponse?.let { submitAction(it.toLong()) }
                                    }
                                )
                        }
                    }
                }
                else -> Unit
            }
        }
        invoke(viewModel.nextStepError) {
            if (it.isFailure()) {
                binding.setLoading(false)
                val note = viewModel.note.value
                // When a note exists the failure is not passed to handleError; the sheet is shown
                // instead, and dismissing it does nothing, so the user stays on this screen.
                if (note == null)
                    handleError(it.failure)

                note?.showNoteBottomSheet(
                    childFragmentManager,
                    {},
                    { selectedAction ->
                        selectedAction.actionResponse?.let { submitAction(it.toLong()) }
                    }
                )
            }
            // This runs on every emission, not only failures, so a success also clears
            // runningAction.
            viewModel.orderRepository.runningAction.value = null

        }
    }

    /**
     * Returns null when the pad yields no bitmap, and submitAction then sends a null image.
     */
    fun getSignatureImage(): MultipartBody.Part? {
        val bitmap = getSignatureBitmap()
        return if (bitmap != null) {
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val imageBytes: ByteArray = stream.toByteArray()

            // The part goes out under the form field "file", named after the current time in
            // milliseconds so each upload gets a distinct name.
            val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), imageBytes)
            MultipartBody.Part.createFormData(
                "file",
                "Signature_${TimeUtil.getCurrentMillis()}.jpg",
                requestBody
            )
        } else
            null
    }

    override fun onStartSigning() {

    }

    override fun onSigned() {
        viewModel.isValid.value = true
    }

    override fun onClear() {
        viewModel.isValid.value = false
    }

    /**
     * This generates a no-argument overload for Java callers, which submits with a null action
     * code.
     */
    @JvmOverloads
    fun submitAction(actionResponse: Long? = null) {
        setHapticFeedback()
        viewModel.submitAction(getSignatureImage(), actionResponse, requireContext())
    }

    fun clean() {
        // Clearing the pad reports through onClear, which sets isValid back to false.
        binding.signaturePad.clear()
    }

    fun onHelpClick() {

    }

    fun getSignatureBitmap(): Bitmap? {
        return binding.signaturePad.signatureBitmap
    }


}
