package restrictionusecase

import account.restriction.BlockReason
import com.valdetia.common.domain.ApiCallError
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import javax.inject.Inject
import rennovan.mapping.BlockReasonDto
import rennovan.mapping.toBlockModel

/**
 * Reads the block record that a failed call carries in its error data. An error without data, or
 * with data that is not a block record, gives null.
 */
class BlockReasonParser(
    private val json: Json,
) {
    @Inject constructor() : this(Json { ignoreUnknownKeys = true })

    fun parse(error: ApiCallError): BlockReason? {
        val errorData = error.errorData ?: return null
        val dto = try {
            json.decodeFromJsonElement(BlockReasonDto.serializer(), errorData)
        } catch (_: SerializationException) {
            return null
        } catch (_: IllegalArgumentException) {
            return null
        }
        // A record without a block type is not a block.
        if (dto.type == null) return null
        return dto.toBlockModel()
    }
}
