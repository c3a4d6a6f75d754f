/*
 * Converts an IbanInfoDto into the domain RegisteredIban, checking each field and throwing
 * ApiCallError.InvalidDataError on anything missing or malformed. toIbanInfo is the public entry
 * point. It hands each field to a private extension: the bank name, the IBAN, and the status,
 * which in turn reads the deadline and message. The status string decides which of the deadline
 * and message fields are required. The class keeps no state.
 */
package com.valdetia.wallet.data.iban

import javax.inject.Inject
import com.valdetia.common.domain.ApiCallError
import com.valdetia.wallet.domain.iban.Iban
import com.valdetia.wallet.domain.iban.IbanVerificationMessage
import com.valdetia.wallet.domain.iban.RegisteredIban
import com.valdetia.wallet.domain.iban.VerificationStatus
import kotlinx.datetime.Instant

internal class IbanDtoMapper @Inject constructor() {

    // ----------------------------------------------------------------------------------------
    // IbanInfoDto -> RegisteredIban
    // ----------------------------------------------------------------------------------------

    fun toIbanInfo(info: IbanInfoDto): RegisteredIban? {
        val rawIban = info.iban
        // A null or blank IBAN yields null rather than an error, so the other fields are checked
        // only when an IBAN is present.
        if (rawIban.isNullOrBlank()) return null
        // Arguments are evaluated in order, so an invalid IBAN is reported before a missing bank
        // name, and both before any status problem.
        return RegisteredIban(
            iban = rawIban.requireValidIban(),
            bankName = info.bankName.requireBankName(),
            verificationStatus = info.verificationStatus.toVerificationStatus(info.verificationDueAt, info.verificationMessage),
        )
    }

    // ----------------------------------------------------------------------------------------
    // String? -> String / Instant / Iban
    // ----------------------------------------------------------------------------------------

    private fun String?.requireBankName(): String =
        if (isNullOrBlank()) throw ApiCallError.InvalidDataError("Bank name is required for registered IBAN") else this

    /**
     * Requires non-blank ISO-8601 text; a parse failure becomes InvalidDataError carrying the raw
     * string.
     */
    private fun String?.parseDeadline(): Instant =
        if (isNullOrBlank()) throw ApiCallError.InvalidDataError("Deadline is required for pending status")
        else try {
            // Parse ISO-8601 format
            Instant.parse(this)
        } catch (e: IllegalArgumentException) {
            throw ApiCallError.InvalidDataError("Invalid deadline format: $this")
        }

    /**
     * Iban.isValid is checked before construction, so a rejected value surfaces as
     * InvalidDataError that includes the offending text.
     */
    private fun String.requireValidIban(): Iban =
        if (Iban.isValid(this)) {
            // Now we know it's valid, we can safely use constructor
            Iban(this)
        } else throw ApiCallError.InvalidDataError("Invalid IBAN format: $this")

    // ----------------------------------------------------------------------------------------
    // IbanVerificationMessageDto? -> IbanVerificationMessage
    // ----------------------------------------------------------------------------------------

    private fun IbanVerificationMessageDto?.toVerificationMessage(): IbanVerificationMessage =
        if (this == null || title.isNullOrBlank() || body.isNullOrBlank()) {
            // Both title and body must be non-blank; after these checks the smart cast lets them
            // pass as non-null.
            throw ApiCallError.InvalidDataError("Message is required for current status")
        } else IbanVerificationMessage(
            title = title,
            body = body,
        )

    // ----------------------------------------------------------------------------------------
    // String? -> VerificationStatus
    // ----------------------------------------------------------------------------------------

    private fun String?.toVerificationStatus(
        deadlineAt: String?,
        message: IbanVerificationMessageDto?,
    ): VerificationStatus = when (this) {
        "VERIFIED" -> VerificationStatus.Verified
        "BANNED" -> VerificationStatus.Overdue(message = message.toVerificationMessage())
        "BLOCKED" -> VerificationStatus.Pending(
            deadlineAt.parseDeadline(),
            message.toVerificationMessage(),
        )

        "NO_VERIFICATION_REQUIRED" -> VerificationStatus.NotRequired
        // VERIFIED and NO_VERIFICATION_REQUIRED need no other fields, BANNED needs a message, and
        // BLOCKED needs a deadline and then a message. For example, BLOCKED with a null deadlineAt
        // throws the deadline error even when the message is valid. Null and unrecognised strings
        // both throw, with distinct messages.
        null -> throw ApiCallError.InvalidDataError("Verification status is required")
        else -> throw ApiCallError.InvalidDataError("Unknown verification status: $this")
    }
}
