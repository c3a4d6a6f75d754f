package app.splash.update

import java.net.URL

import app.update.model.AppUpdateSource

import app.model3.IdParser

/**
 * Returns null when target, title, logo or uri is missing, so callers can skip the entry.
 */
fun AppUpdateSourceDto.toUpdateSource(): AppUpdateSource? {
    val targetId = IdParser.toIdOrNull(this.id) ?: return null
    val title = this.title ?: return null
    // A malformed logo string makes URL throw rather than return null.
    val logo = this.logo?.let(::URL) ?: return null
    val uri = this.uri ?: return null
    return AppUpdateSource(
        id = targetId,
        title = title,
        subtitle = this.subtitle,
        logo = logo,
        uri = uri,
    )
}
