/*
 * Records one paperwork item's type and status, optional kotlinx Instant times, and notes.
 */
package app.sample2

import kotlinx.datetime.Instant as Timestamp

data class PaperworkHistory(
    val id: app.model3.Id,
    val type: String,
    val status: String,
    val createdAt: Timestamp?,
    val statusChangedAt: Timestamp?,
    val notes: List<PaperworkNote>,
)
