/*
 * Holds, as one immutable value, the labels and flags that ReportSentryUserProfileUseCase gathers
 * and later writes to the Sentry scope as tags and context.
 */
package com.valdetia.sentry.domain.usecase

data class SentryUserProfile(
    val batteryInfo: String,
    val installer: String,
    val isDev: Boolean,
    val permissionFloating: String,
    val permissionLocation: String,
    val permissionNotification: String,
    val isFcmRegistered: Boolean,
    val isLoginWebEngage: Boolean,
    val isRegisterWebEngage: Boolean,
    val deliveryCategory: String,
    val city: String,
    val currentTheme: String,
    val currentOfferUiMode: String,
)
