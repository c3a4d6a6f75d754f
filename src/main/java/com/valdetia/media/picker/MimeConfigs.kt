/*
 * Turns a list of allowed MIME types into the primary type and extra types an open-document
 * request takes, and checks a picked file's size and type against that list. Both functions clean
 * the list the same way first, so the request and the check agree on what is allowed.
 */
package com.valdetia.media.picker

import filepicker.FileUtils

internal fun buildOpenDocumentConfig(
  validMimeTypes: List<String>,
  defaultType: String,
): OpenDocumentMimeConfig {
  val cleaned = with(FileUtils) { validMimeTypes.cleanMimeTypes() }

  if (cleaned.isEmpty()) {
    return OpenDocumentMimeConfig(defaultType)
  }

  if ("*/*" in cleaned) {
    return OpenDocumentMimeConfig(
      type = "*/*",
      extraMimeTypes = cleaned.takeIf { it.size > 1 }.orEmpty()
    )
  }

  if (cleaned.size == 1) {
    return OpenDocumentMimeConfig(cleaned.single())
  }

  val topLevelTypes = cleaned
    .filterNot { it == "*/*" }
    .map { it.substringBefore('/') }

  val distinctTopLevel = topLevelTypes.distinct()

  // A shared top-level type becomes "type/*", mixed types fall back to "*/*"
  val primaryType =
    distinctTopLevel.singleOrNull()?.let { "$it/*" } ?: "*/*"

  return OpenDocumentMimeConfig(
    type = primaryType,
    extraMimeTypes = cleaned
  )
}

internal fun validateMimeType(
  mimeType: String,
  fileSizeMb: Int?,
  maxSizeMb: Int,
  validMimeTypes: List<String>,
): MimeValidation {

  val cleaned = with(FileUtils) { validMimeTypes.cleanMimeTypes() }

  // Size is checked before type, so an oversized file of a wrong type reports the size error; a
  // null size skips this check.
  if (fileSizeMb != null && fileSizeMb > maxSizeMb) {
    return MimeValidation.Invalid(PickerError.SizeViolation(maxSizeMb))
  }

  if (!with(FileUtils) { mimeType.isMimeTypeAllowed(cleaned) }) {
    return MimeValidation.Invalid(PickerError.MimeTypeViolation(cleaned))
  }

  return MimeValidation.Valid
}
