/*
 * Converts a paperwork history record into a request-status UI model. toUiModel maps the raw
 * status string to a RequestStatus, takes the title and description from the record type, and
 * lists note bodies as rejection reasons. It renders the creation instant with formatTimestamp,
 * whose pattern comes from formatDateAndTime.
 */
package mapping

import app.date.DateTimeFormats
import kotlinx.datetime.format
import app.useraccount.model.RequestStatusUiModel
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.useraccount.presentation.model.RequestStatus
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.DateTimeFormatBuilder
import app.sample2.PaperworkHistory
import kotlinx.datetime.Instant
import javax.inject.Inject

class AccountRequestMapper @Inject constructor() {

    /**
     * The output puts the time first, then " - ", then the slash-separated date, so reordering
     * these calls changes every rendered timestamp.
     */
    private fun formatDateAndTime(builder: DateTimeFormatBuilder.WithDateTimeComponents) {
        with(builder) {
            dateTimeComponents(DateTimeFormats.timeFormat)
            chars(" - ")
            dateTimeComponents(DateTimeFormats.slashDateFormat)
        }
    }

    /**
     * Instant.format is called without an offset, so the timestamp is rendered at UTC, not local
     * time.
     */
    fun formatTimestamp(instant: Instant): String = instant.format(
        DateTimeComponents.Format {
            formatDateAndTime(this)
        },
    )

    fun toUiModel(domainModel: PaperworkHistory): RequestStatusUiModel {
        val status = domainModel.status.toRequestStatus()

        return RequestStatusUiModel(
            id = domainModel.id.value,
            title = UiString.ofLiteral(domainModel.type),
            description = UiString.ofFormat(status.descriptionRes, domainModel.type),
            status = status,
            rejectionReasons = domainModel.notes.map { it.body },
            dateTime = domainModel.createdAt?.let {
                // A null createdAt falls back to the localized unknown label instead of a
                // formatted time.
                UiString.ofLiteral(value = formatTimestamp(it))
            } ?: UiString.ofResource(StringRes2.label_unknown),
        )
    }

    /**
     * Matching ignores case through uppercase(), so "approved" maps to APPROVED; any other string,
     * including an empty one, maps to UNKNOWN.
     */
    fun String.toRequestStatus(): RequestStatus = when (uppercase()) {
        "REVIEW" -> RequestStatus.REVIEW
        "PENDING" -> RequestStatus.PENDING
        "REJECTED" -> RequestStatus.REJECTED
        "CORRECTION" -> RequestStatus.CORRECTION
        "APPROVED" -> RequestStatus.APPROVED
        else -> RequestStatus.UNKNOWN
    }
}
