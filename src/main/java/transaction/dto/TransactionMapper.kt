package transaction.dto

import app.model3.Currency
import app.model3.IdParser
import app.wallet.sample.TransactionDetails
import com.valdetia.common.domain.ApiCallError
import com.valdetia.wallet.domain.model.transaction.ExternalRefType
import com.valdetia.wallet.domain.model.transaction.TransactionType
import date.DomainIsoDateConverter
import kotlinx.datetime.Instant

@Throws(ApiCallError.InvalidDataError::class)
private fun parseCreatedAt(dto: TransactionDto): Instant {
    val createdAt = dto.createdAt ?: throw ApiCallError.InvalidDataError("CreateDate is null")
    // Instant.parse reads only ISO-8601 text, so createdAt is converted to that form first.
    val isoDate = DomainIsoDateConverter.toIsoDateTime(createdAt)
    return Instant.parse(isoDate)
}

private fun hasKnownExternalRefType(dto: TransactionDto): Boolean {
    // This needs an id, and an externalRefType that exactly matches an enum constant name; a null
    // type always gives false.
    return dto.externalRefId != null && ExternalRefType.entries.any { it.name == dto.externalRefType }
}

internal fun TransactionDto.toDomain(): TransactionDetails {
    val amount = this.amount ?: throw ApiCallError.InvalidDataError("Amount is null")

    return TransactionDetails(
        id = IdParser.parseId(id),
        externalRefId = IdParser.parseIdOrNull(externalRefId),
        hasDetails = hasKnownExternalRefType(this),
        type = type ?: TransactionType.CREDIT,
        comment = comment,
        amount = Currency(amount),
        createDate = parseCreatedAt(this),
    )
}
