package com.valdetia.media.picker

import android.net.Uri

 /**
  * Represents a file selected by the user via the media picker.
  *
  * @property fileName   Display name of the picked file (e.g. "receipt.pdf")
  * @property mimeType   MIME type (e.g. "application/pdf", "image/jpeg")
  * @property uri        Content URI of the picked file
  */
data class PickedFile(
   val fileName: String,
   val mimeType: String,
   val uri: Uri,
 )
