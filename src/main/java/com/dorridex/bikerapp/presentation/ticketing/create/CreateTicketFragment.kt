/*
 * Drives the ticket-creation screen for a Fragment. On view creation it copies the ticket
 * sub-category, order id and customer reference from the navigation arguments into the view model,
 * which holds the form state. The user can attach a picture from the camera or the gallery; the
 * picture comes back through onActivityResult, keyed by request code, and is resized before
 * reaching the view model. Order choices come back from the order-history screen through the back
 * stack entry's saved state. A successful submit response navigates to the inbox.
 */
package com.dorridex.bikerapp.presentation.ticketing.create

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import com.dorridex.bikerapp.common.extensions.navigate
import com.valdetia.support.util.FileProviderUtil
import com.dorridex.bikerapp.common.util.ImageUtil
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.databinding.FragmentCreateTicketBinding
import com.valdetia.bikerapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
class CreateTicketFragment :
    Hilt_CreateTicketFragment<FragmentCreateTicketBinding, CreateTicketViewModel>() {
    override val viewModel: CreateTicketViewModel by viewModels()

    override fun hasFooterPanel() = false
    override fun layout() = R.layout.fragment_create_ticket

    private val navArgs by navArgs<CreateTicketFragmentArgs>()

    /**
     * Request codes tell camera results from gallery results in onActivityResult; any other code
     * gives a null target, so nothing is decoded.
     */
    private val cameraRequestCode = 1203
    private val galleryRequestCode = 1204
    /**
     * Only feeds the remaining-characters label; nothing shown here stops longer input.
     */
    private val descriptionMaxLength = 150

    /**
     * Set by openCamera just before launching the camera and read back when its result arrives,
     * because the camera writes to this URI instead of returning data.
     */
    var cameraFileUri: Uri? = null

    // Open Camera -------------------------------------------------------------------------------//
    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val myFilesDir =
            File(requireContext().externalCacheDir, "documentImage")
        myFilesDir.mkdirs()
        // The fixed name means each capture replaces the previous one. Deleting and recreating the
        // file leaves an empty file for the camera to fill.
        val newImageFile = File(myFilesDir, "image")
        if (newImageFile.exists()) {
            newImageFile.delete()
        }
        newImageFile.createNewFile()
        cameraFileUri = FileProviderUtil.getUriFor(requireContext(), newImageFile)
        // With EXTRA_OUTPUT the picture lands in the file above, so the camera branch of
        // onActivityResult ignores the result intent.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraFileUri)
        startActivityForResult(cameraIntent, cameraRequestCode)
    }

    // Open Gallery ------------------------------------------------------------------------------//
    private fun openGallery() {
        // The picked document's URI is returned in data.data, which the gallery branch reads.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(intent, galleryRequestCode)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed picks fall through without touching the current image.
        if (resultCode == android.app.Activity.RESULT_OK) {
            val targetUri = when (requestCode) {
                cameraRequestCode -> {
                    cameraFileUri
                }
                galleryRequestCode -> {
                    data?.data
                }
                else -> null
            }
            if (targetUri != null) {
                var bitmap: Bitmap? = null
                // ImageDecoder exists only from API 28 (P), so older devices use the deprecated
                // MediaStore decoder.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
                    bitmap = MediaStore.Images.Media.getBitmap(
                        requireContext().contentResolver,
                        targetUri
                    )
                else {
                    val source = ImageDecoder.createSource(requireContext().contentResolver, targetUri)
                    bitmap = ImageDecoder.decodeBitmap(source)
                }
                resizeAndSetImage(bitmap)
            }
        }
    }

    // Resize bitmap -----------------------------------------------------------------------------//
    private fun resizeAndSetImage(original: Bitmap) = lifecycleScope.launch(Dispatchers.Main) {
        // Runs in lifecycleScope on the main thread, so the coroutine is cancelled if the
        // fragment's lifecycle is destroyed first.
        val resizedBitmap = ImageUtil.resizeBitmap(original)
        viewModel.setImage(resizedBitmap)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        viewModel.setTicketSubCategory(navArgs.ticket)
        viewModel.setOrderId(navArgs.orderId)
        viewModel.setCustomerRefId(navArgs.customerRefId)
        // A non-zero order id in the arguments locks the order, so selectOrder can neither clear
        // nor replace it; 0L means no order was passed.
        viewModel.setLockStatus(navArgs.orderId != 0L)
        addDescriptionLengthWatcher()
    }

    /**
     * The order-history screen returns its choice under these keys on this entry's saved state.
     * The observers deliver it when this screen is shown again.
     */
    override fun registerObservers() {
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Long>("ORDER_ID")
            ?.observe(viewLifecycleOwner) {
                viewModel.setOrderId(it)
            }
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("CUSTOMER_REF_ID")
            ?.observe(viewLifecycleOwner) {
                viewModel.setCustomerRefId(it)
            }
        viewModel.submitResponseLiveData.observe(viewLifecycleOwner, ::submitResponseObserver)
    }

    private fun submitResponseObserver(response: Resource<BaseResponse<Unit>, Error>) {
        if (response is Resource.Success) {
            val data = response.data
            // Falls back to 0L when no order id has been set.
            navigate(CreateTicketFragmentDirections.navigateCreateTicketToInbox(viewModel.orderIdLiveData.value?:0L))
        }
        if (response is Resource.Failure) {
            handleError(response.failure)
        }
    }

    fun selectImage() {
        ChooseGalleryOrCameraBottomSheet() { isGallery ->
            if (isGallery) openGallery() else {
                openCamera()
            }
        }.show(childFragmentManager)
    }

    fun selectOrder() {
        // For an unlocked form, an id of 0L opens order history to pick one. Any other value,
        // including null, clears the order and customer reference instead.
        if (viewModel.isOrderLockedLiveData.value == true) return
        if (viewModel.orderIdLiveData.value == 0L) {
            navigate(CreateTicketFragmentDirections.navigateCreateTicketToOrderHistory(true))
        } else {
            viewModel.setOrderId(0L)
            viewModel.setCustomerRefId(null)
        }
    }

    // Add description length text watcher -------------------------------------------------------//
    private fun addDescriptionLengthWatcher() {
        binding.description.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                try {
                    // For example, 40 characters leave 110, shown as "110". 160 characters give
                    // -10, which is shown as "0".
                    val leftChars = descriptionMaxLength - (s?.length ?: 0)
                    val remain = if (leftChars < 0) "0" else leftChars.toString()
                    val descriptionRemainText = binding.description.context?.getString(R.string.remain_of_length, remain)
                    // A null context or blank string leaves the previous label unchanged.
                    if (!descriptionRemainText.isNullOrBlank()) {
                        viewModel.setRemainOfLength(descriptionRemainText)
                    }
                } catch (ex: Exception){}
            }
        })
    }

}
