package com.valdetia.useraccount.domain.usecase

import app.analytics2.ReservationApi
import app.model3.Id
import javax.inject.Inject

class GetProfilePictureUploadPaperworkUseCase @Inject constructor(
    private val repository: ReservationApi
) {
    /**
     * The paperwork id under which a new profile picture is uploaded.
     */
    suspend operator fun invoke(): Id = repository.getProfilePictureUploadPaperworkId()
}
