/*
 * Shows one page of a multi-page biker info form and sends what the user enters back through the
 * view model. When the view model's page model changes, each visible field becomes an adapter
 * section laid out in a flexbox, and taps on a cell open a bottom-sheet picker or the camera or
 * gallery. Picked values are written into the field model in place, and then
 * UserRepository.bikerInfo is refreshed. An image goes from camera or gallery through cropping,
 * and between those steps currentDocumentCell, imageFile and imageFileUri carry state to
 * onActivityResult. Continue validates the fields and then either submits the page or moves
 * straight to the next page index, while the submit response drives the button state and the
 * navigation.
 */
package com.valdetia.support.fragments.bikerinfo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.net.toFile
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.valdetia.support.LayoutIds
import com.valdetia.support.adapter.AppGenericAdapter
import com.valdetia.support.adapter.SectionViewBinder
import com.valdetia.support.bottomsheet.datePicker.DatePickerBottomSheet
import com.valdetia.support.bottomsheet.datePicker.YearPickerBottomSheet
import com.valdetia.support.bottomsheet.generic.SelectItemBottomSheet
import com.valdetia.support.databinding.FragmentSupportBikerInfoBinding
import com.valdetia.support.enums.ButtonState
import com.valdetia.support.enums.InputFieldType
import com.valdetia.support.extensions.hideKeyboard
import com.valdetia.support.extensions.refresh as refreshValue
import com.valdetia.support.fragments.BaseFragment
import com.valdetia.support.fragments.observe
import com.valdetia.support.model.BikerInfoFieldModel
import com.valdetia.support.model.BikerInfoFieldModelExtra
import com.valdetia.support.repository.UserRepository
import com.valdetia.support.util.FileProviderUtil
import com.valdetia.support.util.ensureRotation
import com.valdetia.support.util.safeLet
import com.valdetia.support.view.KeyboardListenerView
import com.valdetia.support.view.cell.ButtonCell
import com.valdetia.support.view.cell.DateCell
import com.valdetia.support.view.cell.DocumentCell
import com.valdetia.support.view.cell.DropDownCell
import com.valdetia.support.view.cell.TextCell
import com.valdetia.support.view.cell.YearCell
import com.theartofdev.edmodo.cropper.CropImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class SupportBikerInfoFragment :
    BaseFragment<FragmentSupportBikerInfoBinding, SupportBikerInfoFragmentVM>() {
    override fun layout(): Int = LayoutIds.fragment_support_biker_info

    /**
     * Lazy, so the cell providers below run once. On each bind the item's flexbox params are set
     * again so the cell wraps content and can grow or shrink.
     */
    val adapter: AppGenericAdapter by lazy {
        object : AppGenericAdapter() {
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val viewHolder = holder.itemView
                val oldLayoutParams = viewHolder.layoutParams

                // Existing FlexboxLayoutManager params are reused when the view already has them,
                // so an earlier flex basis can stay on a non-field section.
                val layoutParams =
                    (oldLayoutParams as? FlexboxLayoutManager.LayoutParams)
                        ?: FlexboxLayoutManager.LayoutParams(
                            FlexboxLayoutManager.LayoutParams.WRAP_CONTENT,
                            FlexboxLayoutManager.LayoutParams.WRAP_CONTENT
                        )

                layoutParams.width = FlexboxLayoutManager.LayoutParams.WRAP_CONTENT
                layoutParams.flexGrow = 1f
                layoutParams.flexShrink = 1f

                // Only sections whose data is a BikerInfoFieldModel get a basis from
                // flexPercent(true).
                val model = sections[position].data

                if (model is BikerInfoFieldModel)
                    layoutParams.flexBasisPercent = model.flexPercent(true)

                holder.itemView.layoutParams = layoutParams
                viewHolder.layoutParams = layoutParams
            }
        }.apply {
            // Each cell class is mapped to a factory here. registerObservers picks the class for
            // each field from typeEnum.viewClass.
            provider<ButtonCell> { ctx ->
                ButtonCell(ctx) { onContinueButtonClick() }
            }

            provider<DropDownCell> { context ->
                DropDownCell(context) { v, model -> onDropdownCellClick(v, model) }
            }

            provider<DateCell> { context ->
                DateCell(context) { v, model -> onDateCellClick(v, model) }
            }

            provider<TextCell> { context ->
                TextCell(context)
            }

            provider<YearCell> { context ->
                YearCell(context) { v, model -> onYearCellClick(v, model) }
            }

            // The tapped cell is stored after its picker is launched, and the result comes back
            // later in onActivityResult, which uses this cell's field name to pick the field to
            // fill.
            provider<DocumentCell> { context ->
                DocumentCell(
                    context = context,
                    openCameraClick = {
                        openCamera()
                        currentDocumentCell = it
                    },
                    openGalleryClick = {
                        openGallery()
                        currentDocumentCell = it
                    },
                    editable = true
                )
            }

            provider<KeyboardListenerView> { context ->
                KeyboardListenerView(context) { }
            }
        }
    }
    /**
     * Stays null until a document cell is tapped. While it is null, a crop result is not stored on
     * any field.
     */
    var currentDocumentCell: DocumentCell? = null

    /**
     * Falls back to 4 pages when bikerInfo or its pages is null. onContinueButtonClick and the
     * response observer use the same fallback.
     */
    private val pageCount: Int
        get() = UserRepository.bikerInfo.value?.pages?.size ?: 4

    /**
     * Reads 0 until onViewCreated sets the index from the navigation arguments.
     */
    private val pageIndex: Int
        get() = viewModel.pageIndex.value ?: 0

    private val pageModel
        get() = viewModel.pageModel


    /**
     * The isAdded check keeps the sheet from being shown on parentFragmentManager while the
     * fragment is detached.
     */
    internal fun onDateCellClick(cell: DateCell, model: BikerInfoFieldModel) {
        if (isAdded) {
            DatePickerBottomSheet.getInstance(model) {
                // The fixed en-US locale keeps the "yyyy-MM-dd 00:00:00" output the same whatever
                // the device locale is.
                val locale = Locale("en", "US")
                model.value = SimpleDateFormat("yyyy-MM-dd 00:00:00", locale).format(it)
                cell.setValue(model)
                UserRepository.bikerInfo.refreshValue()
            }.show(parentFragmentManager)
        }
    }

    /**
     * The sheet opens only when the field has options. A null list means tapping does nothing.
     */
    internal fun onDropdownCellClick(cell: DropDownCell, model: BikerInfoFieldModel) {
        if (isAdded) {
            model.options?.let { items ->
                SelectItemBottomSheet.getInstance(model, items) { selectedItem ->
                    val existingItem = model.options?.firstOrNull { it.name == selectedItem.name }

                    // A pick whose name is not yet an option is added only for fields with a
                    // dataSource. Any earlier isOnlineHelper entry is removed first, so there is
                    // at most one such entry.
                    if (existingItem == null) {
                        if (model.options == null)
                            model.options = ArrayList()

                        model.dataSource?.let {
                            model.options?.removeAll { option -> option.isOnlineHelper }
                            model.options?.add(selectedItem.apply { isOnlineHelper = true })
                        }
                    }

                    // The value is set even when the options list is left as it was.
                    model.value = selectedItem.name
                    cell.setValue(model)
                    UserRepository.bikerInfo.refreshValue()
                }.show(parentFragmentManager)
            }
        }
    }

    internal fun onYearCellClick(cell: YearCell, model: BikerInfoFieldModel) {
        if (isAdded) {
            // The picked year is stored on the model as the value exactly as it comes from the
            // sheet.
            YearPickerBottomSheet.getInstance(model) {
                model.value = it
                cell.setValue(model)
                UserRepository.bikerInfo.refreshValue()
            }.show(parentFragmentManager)
        }
    }

    /**
     * Runs in a Main coroutine and does nothing when the fragment has no activity. A result that
     * is not RESULT_OK, for any request code, marks the current document cell as failed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        CoroutineScope(Dispatchers.Main).launch {
            activity?.let {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        when (requestCode) {
                            // camera capture
                            1203 -> {
                                // The camera writes to the EXTRA_OUTPUT URI set in openCamera, so
                                // the URI saved then is cropped, not anything in data.
                                if (imageFileUri != null)
                                    openCropHelper(imageFileUri as Uri)
                            }
                            // gallery pick
                            1204 -> {
                                // The picked URI is saved so the shared state matches the image
                                // being cropped.
                                data?.data?.let {
                                    imageFileUri = it
                                    openCropHelper(it)
                                }
                            }
                            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {

                                val result = CropImage.getActivityResult(data)

                                // The cropped output replaces both imageFile and imageFileUri,
                                // overwriting the camera or gallery values.
                                imageFile = result.uri.toFile()
                                imageFileUri = result.uri

                                // Runs only when the file, the URI and the current cell's field
                                // name are all non-null. The field on the current page with that
                                // fieldName gets the file as its value and the URI path.
                                safeLet(imageFile, imageFileUri, currentDocumentCell?.model?.fieldName) { file, uri, type ->
                                    ensureRotation(file)
                                    viewModel.pageModel.value?.fields?.firstOrNull { it.fieldName == type }?.let {
                                        it.value = file
                                        it.uri = uri.path
                                    }

                                    // A pair is appended on each crop, so cropping the same field
                                    // twice leaves two entries for that field.
                                    viewModel.docList.add(file to type)
                                    currentDocumentCell?.setImageURI(uri)
                                }
                            }
                        }
                    }

                    else -> {
                        currentDocumentCell?.setViewStatus(Uploaded(UploadStatus.FAILED))
                    }
                }
            }
        }
    }

    /**
     * The fragment is given as the result target, so the crop result comes back to this fragment's
     * onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun openCropHelper(uri: Uri) {
        activity?.let {
            CropImage
                .activity(uri)
                .start(it, this)
        }
    }

    fun onContinueButtonClick() {
        var isValid = true
        var y = -1
        // Validation is skipped only when bikerInfo exists and is explicitly not editable. In that
        // case isValid stays true and y is never used.
        if (UserRepository.bikerInfo.value == null || UserRepository.bikerInfo.value?.editable != false) {
            // Each section's index is set to its adapter position before the field models are
            // filtered out.
            val sections =
                adapter.sections.mapIndexed { index, section -> section.apply { this.index = index } }

            // withIndex counts field-model sections only, so y is a position among fields, not an
            // adapter position.
            val viewModels = sections
                .filter { it.data is BikerInfoFieldModel }
                .map { it.data as BikerInfoFieldModel }
                .asSequence()
                .withIndex()

            viewModels.forEach {
                if (!it.value.isValid()) {
                    // y keeps the first invalid field, while forceValidate is set on every invalid
                    // field.
                    if (y == -1) {
                        y = it.index
                    }
                    it.value.forceValidate = true
                    isValid = false
                }
            }
        }

        if (isValid) {
            // For example, pageIndex 3 of 4 pages gives 4 >= 4, so this is the last page and it is
            // always submitted with true.
            val isLast =
                ((viewModel.pageIndex.value ?: 0) + 1) >= (UserRepository.bikerInfo.value?.pages?.size
                    ?: 4)

            if (isLast) {
                viewModel.sendCurrentPageData(true)
            } else if (!viewModel.pageModel.value?.pageDataInputUrl.isNullOrBlank() || !viewModel.pageModel.value?.pageDataImageUrl.isNullOrBlank()) {
                viewModel.sendCurrentPageData(false)
            } else {
                // A page with neither URL moves to pageIndex + 1 without any request.
                hideKeyboard()
                getNavController()?.navigate(
                    SupportBikerInfoFragmentDirections.navigateBikerInfoToNextPage(
                        null,
                        (viewModel.pageIndex.value ?: 0) + 1
                    )
                )
            }
        } else {
            // The refresh comes before the scroll, so fields marked forceValidate can be shown
            // again as the view scrolls over 1000 ms to the first invalid field's child in
            // llFieldsContainer.
            UserRepository.bikerInfo.refreshValue()

            binding.nestedScrollView.smoothScrollTo(
                0,
                binding.llFieldsContainer[y].y.toInt(),
                1000
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments this stores null, and the pageIndex getter then reads 0.
        viewModel.pageIndex.value = arguments?.let {
            SupportBikerInfoFragmentArgs.fromBundle(it).pageIndex
        }

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.state = ButtonState.NORMAL

        binding.pageCount = pageCount

        // The page number shown is 1-based, so pageIndex 0 is displayed as page 1.
        binding.pageNumber = (pageIndex + 1)
    }

    /**
     * The capture file sits at a fixed path under the external cache, so each capture deletes the
     * last image. The camera gets a FileProvider URI to write into, with request code 1203.
     */
    fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        File(requireContext().externalCacheDir, "documentImage").apply {
            mkdirs()
            imageFile = File(this, "image").apply {
                if (exists()) delete()
            }
            imageFile?.createNewFile()
            imageFileUri = FileProviderUtil.getUriFor(requireContext(), imageFile!!)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri)
            startActivityForResult(takePictureIntent, 1203)
        }
    }

    /**
     * Shared by openCamera, onActivityResult and the crop step, and holding only the most recent
     * image.
     */
    var imageFile: File? = null
    var imageFileUri: Uri? = null

    /**
     * Asks for openable image documents only, with request code 1204. The URI that comes back is
     * passed to cropping.
     */
    fun openGallery() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }

        startActivityForResult(intent, 1204)
    }

    /**
     * The hint card is shown only for a non-blank hint.
     */
    override fun registerObservers() {
        observe(viewModel.pageModel) {
            binding.toolbar.title = it.title

            if (!it.hint.isNullOrBlank()) {
                binding.hintCardView.visibility = View.VISIBLE
                binding.hintValue.text = it.hint
            } else {
                binding.hintCardView.visibility = View.GONE
            }

            // Fields that are omitted, have no typeEnum or are HIDDEN get no section. The extra is
            // editable unless bikerInfo is explicitly not editable, and it counts as editable when
            // bikerInfo is null.
            adapter.setSectionsDiffUtil(
                it.fields.mapNotNull { model ->
                    if (!model.omit && model.typeEnum != null && model.typeEnum != InputFieldType.HIDDEN)
                        adapter.createSection(
                            model.typeEnum!!.viewClass,
                            model,
                            BikerInfoFieldModelExtra(UserRepository.bikerInfo.value?.editable != false)
                        )
                    else null
                }
            )

            // The sections are then synced into llFieldsContainer, whose children
            // onContinueButtonClick scrolls to.
            SectionViewBinder.syncSections(adapter, binding.llFieldsContainer)
        }

        observe(viewModel.currentPageDataResponse) {
            // The button shows progress while a request is loading and returns to normal
            // otherwise.
            binding.state = if (it.isLoading) ButtonState.PROGRESS else ButtonState.NORMAL
            if (it.isSuccess) {
                // For example, pageIndex 1 of 4 gives 2 < 4, so the next page opens at index 2. On
                // the last page the success screen gets the page title, or an empty string.
                if (((viewModel.pageIndex.value ?: 0) + 1) < (UserRepository.bikerInfo.value?.pages?.size
                        ?: 4)
                ) {
                    hideKeyboard()
                    getNavController()?.navigate(
                        SupportBikerInfoFragmentDirections.navigateBikerInfoToNextPage(
                            null,
                            (viewModel.pageIndex.value ?: 0) + 1
                        )
                    )
                } else {
                    hideKeyboard()
                    getNavController()?.navigate(
                        SupportBikerInfoFragmentDirections.actionBikerInfoFragmentToSuccessFragment(
                            viewModel.pageModel.value?.title ?: ""
                        )
                    )
                }
            } else if (it.isError) {
                // Errors are shown in a snackbar and the user stays on the same page.
                showErrorSnackbar(it)
            }
        }
    }
}
