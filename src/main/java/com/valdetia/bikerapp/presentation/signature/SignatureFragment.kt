/*
 * Captures a drawn signature, encodes it as a JPEG multipart part and passes it to the view model
 * to advance the order. Pad callbacks set the view model's signed flag, and submitSignature builds
 * the part from the pad at call time. The observer then drives the spinner and errors. When the
 * order is finished with its current terminal, it shows the pending note in a bottom sheet or goes
 * back.
 */
package com.valdetia.bikerapp.presentation.signature

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.OrderStatus
import com.valdetia.bikerapp.common.enums.TerminalStatus
import com.valdetia.bikerapp.common.extensions.hideKeyboard
import com.valdetia.bikerapp.common.util.TimeUtils
import com.valdetia.bikerapp.data.model.response.getActionResponse
import com.valdetia.bikerapp.data.model.response.showNoteBottomSheet
import com.valdetia.bikerapp.databinding.FragmentSignatureBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import com.github.gcacace.signaturepad.views.SignaturePad
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SignatureFragment : BikerBaseFragment<FragmentSignatureBinding, SignatureFragmentVM>(),
    SignaturePad.OnSignedListener {


    override val toolbarColorRes: Int = R.color.blueDark

    override fun layout(): Int = R.layout.fragment_signature


    override val statusBarLightRes: Int = R.bool.is_splash_statusbar_light

    override val isFullScreen: Boolean
        get() = false

    override fun onInitialized() {
    }

    override fun onSignatureStarted() {
        // The pad reports the first stroke here, so signedState turns true as soon as drawing
        // starts.
        viewModel.signedState.value = true
    }

    override fun onSignatureCleared() {
        // Clearing resets the flag so the pad counts as unsigned again.
        viewModel.signedState.value = false
    }


    /**
     * JvmOverloads adds a no-argument overload, so Java-style callers such as binding expressions
     * can submit without an action response.
     */
    @JvmOverloads
    fun submitSignature(actionResponse: Long? = null) {
        hideKeyboard()
        // If the pad gives no bitmap, the view model receives a null part.
        viewModel.submitAction(createSignaturePart(), actionResponse)
    }

    fun clearSignature() {
        binding.signaturePad.clear()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // These layout variables let binding expressions call submitSignature and
            // clearSignature and read view model state.
            this.view = this@SignatureFragment
            this.vm = viewModel
            binding.signaturePad.setOnSignedListener(this@SignatureFragment)
        }
    }

    override fun registerObservers() {
        viewModel.ongoingOrder2 invoke {
            it.loading {
                binding.loading = true
            }
            it.failure {
                binding.loading = false
                showError(it)
            }
            it.doOnSuccess {
                // An order whose current terminal has any other status leaves the spinner
                // unchanged and the screen open.
                if (it?.currentTerminal == null ||
                    it.currentTerminal?.status == TerminalStatus.PENDING ||
                    it.currentTerminal?.status == TerminalStatus.RETURN ||
                    it.status == OrderStatus.DELIVERED
                ) {
                    launch {
                        // short wait before handling the updated order
                        delay(50)
                        binding.loading = false
                        // With a note present, completing the sheet goes back. Picking an action
                        // with a non-null response resubmits the signature with that response as a
                        // Long. Without a note, the screen goes straight back.
                        viewModel.noteLiveData.value?.let {
                            showNoteBottomSheet(it,
                                childFragmentManager,
                                complete = {
                                    goBack()
                                },
                                response = { selectedAction ->
                                    selectedAction.getActionResponse()?.let { actionResponse ->
                                        submitSignature(actionResponse.toLong())
                                    }
                                })
                        } ?: run {
                            goBack()
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns null when there is no bitmap. Otherwise it builds a form field named "file" holding
     * a quality-100 JPEG whose filename embeds the current timestamp.
     */
    fun createSignaturePart() = if (signatureBitmap != null) {
        val stream = ByteArrayOutputStream()
        signatureBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val response = RequestBody.create(MediaType.parse("image/*"), stream.toByteArray())
        MultipartBody.Part.createFormData(
            "file",
            "Signature_${TimeUtils.timestamp()}.jpg",
            response
        )
    } else null


    /**
     * Nothing is cached, so each access asks the pad again.
     */
    val signatureBitmap: Bitmap?
        get() = binding.signaturePad.getSignatureBitmap()


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override val viewModel: SignatureFragmentVM by viewModels()
}
