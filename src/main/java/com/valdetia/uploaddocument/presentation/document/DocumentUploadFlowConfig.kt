/*
 * Holds the flow title and the ordered step configs the screen indexes.
 */
package com.valdetia.uploaddocument.presentation.document

import com.valdetia.common.presentation.text.UiString

data class DocumentUploadFlowConfig(val title: UiString, val steps: List<DocumentUploadStepConfig>)
