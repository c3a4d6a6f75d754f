/*
 * Submits a quality control request by handing it to the settings store's uploadFiles, suspending
 * until that call returns.
 */
package com.valdetia.qualitycontrol.domain.usecase

import qualitycontrol.QualityControlRequest
import app.state.SettingsStore
import javax.inject.Inject

class SubmitQualityControlUseCase @Inject constructor(
    private val repository: SettingsStore
) {
    suspend fun submit(request: QualityControlRequest) {
        repository.uploadFiles(request)
    }
}
