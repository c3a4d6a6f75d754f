package calrelin.data

import app.model3.IdParser as TicketSubjectIdParser
import app.ticket.TicketSubject

/**
 * Converts a [TicketSubjectDto] to a domain [TicketSubject].
 *
 * @return null if the id can't be parsed or the title is missing, otherwise the mapped [TicketSubject]
 */
internal fun TicketSubjectDto.toSubject(): TicketSubject? {
    // An unparseable id or a null title drops this subject, so toCategory skips it.
    val id = TicketSubjectIdParser.parseIdOrNull(this.id) ?: return null
    val title = this.title ?: return null

    // A null commonSolutions never rejects the subject.
    return TicketSubject(
        id = id,
        title = title,
        commonSolutions = this.commonSolutions ?: ""
    )
}
