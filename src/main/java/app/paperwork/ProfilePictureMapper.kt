package app.paperwork

import app.model3.Id

/**
 * The paperwork id is handed on unchanged as an Id.
 */
fun ChangeProfilePictureDto.toDomainModel(): Id {
    return Id.LongId(paperWorkId)
}
