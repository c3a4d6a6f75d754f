/*
 * Maps the decoded credentials DTO to the domain Credentials, returning null as soon as either
 * token is null.
 */
package app.account.dto

import account.model.Credentials

fun CredentialsDto.toCredentials(): Credentials? {
    if(accessToken == null) return null
    if(refreshToken == null) return null

    return Credentials.create(
        accessToken,
        refreshToken
    )
}
