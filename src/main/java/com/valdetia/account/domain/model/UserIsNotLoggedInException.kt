/*
 * Throwable for when a logged-in user is required, with a default message.
 */
package com.valdetia.account.domain.model

data class UserIsNotLoggedInException(
    override val message: String? = "User is not logged in",
    override val cause: Throwable? = null
) : Throwable()
