package app.paperwork

import app.model3.Id
import app.model3.IdFactory
import app.model3.PersonalInfo

/**
 * The paperwork id is handed on unchanged as an Id typed to PersonalInfo.
 */
fun ChangeProfilePictureDto.toDomainModel(): Id<PersonalInfo> {
    return IdFactory.toId<PersonalInfo>(id = paperWorkId)
}
