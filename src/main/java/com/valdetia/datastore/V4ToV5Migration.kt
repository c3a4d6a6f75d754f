package com.valdetia.datastore

import account.model.Credentials
import account.model.UserAccount
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.model3.Id
import app.model3.PhoneNumber
import com.valdetia.account.data.source.UserAccountLocalDataSource
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Turns the keys that SharedPreferencesMigration copied from the old app's "AppPreferencesBase"
 * (bikerId, token, refreshToken and the profile JSON) into the one user_account entry that
 * UserAccountLocalDataSource reads, then drops the old keys. Runs only while user_account is
 * absent and an old key is still there.
 */
class V4ToV5Migration @Inject constructor() : DataMigration<Preferences> {

    private object OldKeys {
        val bikerId = stringPreferencesKey("bikerId")
        val token = stringPreferencesKey("token")
        val refreshToken = stringPreferencesKey("refreshToken")
        val profile = stringPreferencesKey("profile")
        val all = listOf(bikerId, token, refreshToken, profile)
    }

    override suspend fun shouldMigrate(currentData: Preferences): Boolean {
        return currentData[UserAccountLocalDataSource.Keys.accountKey] == null &&
            OldKeys.all.any { currentData.contains(it) }
    }

    override suspend fun migrate(currentData: Preferences): Preferences {
        val preferences = currentData.toMutablePreferences()
        // An incomplete or unreadable old login leaves no account: the biker logs in again.
        readAccount(currentData)?.let { account ->
            preferences[UserAccountLocalDataSource.Keys.accountKey] =
                JsonConfig.json.encodeToString(account)
        }
        OldKeys.all.forEach { preferences.remove(it) }
        return preferences.toPreferences()
    }

    override suspend fun cleanUp() {
        // The old keys were removed in migrate; the shared preferences file is cleaned up by
        // SharedPreferencesMigration, so there is nothing left here to release.
    }

    private fun readAccount(data: Preferences): UserAccount? {
        val bikerId = data[OldKeys.bikerId]?.takeIf { it.isNotBlank() } ?: return null
        val credentials = Credentials.create(
            accessToken = data[OldKeys.token] ?: return null,
            refreshToken = data[OldKeys.refreshToken] ?: return null
        ) ?: return null
        val phoneNumber = data[OldKeys.profile]?.let { readPhoneNumber(it) } ?: return null
        return UserAccount(
            id = Id.fromString(bikerId),
            phoneNumber = phoneNumber,
            credentials = credentials,
            secondaryCredentials = null
        )
    }

    // The old profile is the ProfileData JSON; only its phoneNumber is kept.
    private fun readPhoneNumber(profileJson: String): PhoneNumber.ValidPhoneNumber? {
        val phoneNumber = runCatching {
            JsonConfig.json.parseToJsonElement(profileJson).jsonObject["phoneNumber"]
                ?.jsonPrimitive?.contentOrNull
        }.getOrNull() ?: return null
        return PhoneNumber.parse(phoneNumber) as? PhoneNumber.ValidPhoneNumber
    }
}
