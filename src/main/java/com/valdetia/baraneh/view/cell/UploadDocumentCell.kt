/*
 * Form cell for one document field: it picks or uploads a photo through the given
 * DocumentController and shows upload progress. While attached, it observes the shared
 * running-uploads map and finds its own entry by field name.
 */
package com.valdetia.baraneh.view.cell

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.adapter.GenericAdapterView
import com.valdetia.baraneh.databinding.CellUploadDocumentBinding
import com.valdetia.baraneh.extensions.changed
import com.valdetia.baraneh.model.BikerInfoFieldModel
import com.valdetia.baraneh.model.BikerInfoFieldModelExtra
import com.valdetia.baraneh.repository.UserRepository
import com.valdetia.baraneh.repository.UserRepository.UploadDocumentData
import com.valdetia.baraneh.view.BaseCustomView
import kotlin.math.max

@SuppressLint("ViewConstructor")
class UploadDocumentCell(
  context: Context,
  val controller: DocumentController
) :
  BaseCustomView<CellUploadDocumentBinding>(context), GenericAdapterView<BikerInfoFieldModel> {

  /**
   * A missing entry maps to -1, so the bar shows 0 and isUploading is false; a progress of 0.4
   * shows 0.4 with isUploading true.
   */
  val runningUploadObserver = Observer<HashMap<String, UploadDocumentData>> {
    val upload = it[binding.model?.name]
    val progress = upload?.progress ?: -1f
    binding.uploadProgress = max(0f, progress)
    binding.isUploading = progress >= 0
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Resets the progress state so a recycled view does not keep showing another field's upload.
    binding.uploadProgress = 0f
    binding.isUploading = false
    UserRepository.runningUploadDocuments.observeForever(runningUploadObserver)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // observeForever is not tied to a lifecycle, so only this removal stops updates to a detached
    // cell.
    UserRepository.runningUploadDocuments.removeObserver(runningUploadObserver)
  }

  private fun uploadDocument() {
    binding
      .model
      ?.let {
        controller.uploadPhoto(it)
      }
  }

  @Suppress("UNUSED") //bind in cell_upload_document.xml
  fun photoCtaClick() {
    // A field that already holds a local document is uploaded; any other field opens photo
    // selection first.
    if (binding.model?.isLocalDocument == true)
      uploadDocument()
    else
      selectPhoto()
  }

  @Suppress("UNUSED") //bind in cell_upload_document.xml
  fun removePhoto() {
    binding.model?.uncommittedValue = null
    // Re-emits bikerInfo so its observers see the cleared value.
    UserRepository.bikerInfo.changed()
  }

  @Suppress("UNUSED") //bind in cell_upload_document.xml
  fun selectPhoto() {
    binding.model?.let {
      controller.selectPhoto(it)
    }
  }

  fun setValue(model: BikerInfoFieldModel) {
    binding.model = model
    validate()
  }

  fun validate() {
    binding.model?.let {
      val message = it.validate()
      // A null or empty message hides the validation text.
      binding.txtLocalValidation.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
      binding.txtLocalValidation.text = message
    }
  }

  override fun onBind(model: BikerInfoFieldModel, position: Int, extraObject: Any?) {
    binding.model = model
    if (model.forceValidate) validate()
    // The cell stays editable unless the extra is a BikerInfoFieldModelExtra with editable set to
    // false.
    isEnabled = (extraObject as? BikerInfoFieldModelExtra)?.editable ?: true
    binding.isEnabled = isEnabled
  }

  override fun layout() = LayoutIds.cell_upload_document
}
