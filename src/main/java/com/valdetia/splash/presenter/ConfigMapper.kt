/*
 * Maps an update source to its UI model, converting the id to a string and passing other fields
 * through.
 */
package com.valdetia.splash.presenter

import app.security.source.UpdateSourceUiModel
import app.update.model.AppUpdateSource

internal fun AppUpdateSource.toUpdateInfo(): UpdateSourceUiModel = UpdateSourceUiModel(
    id = this.id.toString(),
    title = title,
    subtitle = subtitle,
    logo = logo,
    uri = uri
)
