/*
 * Callbacks for choosing, and then uploading, a photo for one BikerInfoFieldModel.
 */
package com.valdetia.baraneh.view.cell

import com.valdetia.support.model.BikerInfoFieldModel

interface UploadDocumentController {

    fun selectPhoto(model: BikerInfoFieldModel)

    fun uploadPhoto(model: BikerInfoFieldModel)

}
