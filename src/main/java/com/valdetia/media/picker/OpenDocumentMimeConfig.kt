/*
 * Primary MIME type for an open-document request, plus any extra accepted types.
 */
package com.valdetia.media.picker

data class OpenDocumentMimeConfig(
  val type: String,
  val extraMimeTypes: List<String> = emptyList(),
)
