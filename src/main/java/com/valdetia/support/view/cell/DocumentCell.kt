/*
 * Document upload cell: it shows an image preview and offers camera and gallery actions through
 * optional callbacks. Failures are shown through the binding's isError flag. bind stores the model
 * and position, sets the cell width from PixelUtil and copies the first validation's failure
 * state. The camera and gallery triggers clear the flag, and setViewStatus sets it only for a
 * FAILED upload.
 */
package com.valdetia.support.view.cell

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.valdetia.support.LayoutIds
import com.valdetia.support.adapter.ItemBinder
import com.valdetia.support.databinding.SupportCellDocumentBinding
import com.valdetia.support.enums.ButtonState
import com.valdetia.support.fragments.bikerinfo.UploadStatus
import com.valdetia.support.fragments.bikerinfo.Uploaded
import com.valdetia.support.model.BikerInfoFieldModel
import com.valdetia.support.util.PixelUtil
import com.valdetia.support.view.BaseCustomView

class DocumentCell : BaseCustomView<SupportCellDocumentBinding>, ItemBinder<BikerInfoFieldModel> {

    /**
     * Set only in bind; reading it before the first bind throws because it is lateinit.
     */
    lateinit var model: BikerInfoFieldModel
    var openCameraClick: ((DocumentCell) -> Unit)? = null
    var openGalleryClick: ((DocumentCell) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Constructor for cells built in code. The editable flag is written to the binding once here,
     * not on every bind.
     */
    constructor(
        context: Context,
        openCameraClick: ((DocumentCell) -> Unit)?,
        openGalleryClick: (DocumentCell) -> Unit, editable: Boolean
    ) : super(context) {
        this.openCameraClick = openCameraClick
        this.openGalleryClick = openGalleryClick
        binding.editable = editable
    }

    /**
     * After the base setup, every cell starts with its button in the NORMAL state.
     */
    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        binding.state = ButtonState.NORMAL
    }

    override fun getLayoutId(): Int = LayoutIds.support_cell_document

    override fun bind(model: BikerInfoFieldModel, position: Int, extra: Any?) {
        // for support image width
        binding.root.layoutParams.width = PixelUtil.getWidthPx()
        binding.document = model
        this.model = model
        binding.position = position
        // Only the first validation drives the error display. With no validations, isError and
        // failedMessage keep their earlier values, including those from a previous model on a
        // reused cell.
        model.validations?.firstOrNull()?.let { validation ->
            binding.isError = validation.showFailedMessage
            binding.failedMessage = validation.failMessage
        }
    }

    /**
     * invoke camera event
     */
    fun invokeCameraClick() {
        // The callback runs before the flag is cleared. A null callback still clears the error.
        openCameraClick?.invoke(this)
        binding.isError = false
    }

    /**
     * invoke gallery event
     */
    fun invokeGalleryClick() {
        openGalleryClick?.invoke(this)
        binding.isError = false
    }


    /**
     * Shows the image at [uri] in the cell.
     */
    fun setImageURI(uri: Uri) {
        binding.img.setImageURI(uri)
    }

    fun setViewStatus(status: Uploaded) {
        // Any status other than FAILED clears the error flag.
        binding.isError = status.uploadStatus == UploadStatus.FAILED
    }
}
