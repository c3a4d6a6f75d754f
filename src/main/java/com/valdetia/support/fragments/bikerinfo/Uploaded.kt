/*
 * Wraps an upload status in a single value.
 */
package com.valdetia.support.fragments.bikerinfo

data class Uploaded(val uploadStatus: UploadStatus)
