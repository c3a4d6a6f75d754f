package repository

import app.model3.Loyalty

/**
 * The biker's loyalty information shown in the app menu.
 */
interface AppMenuRepository {

    /** The copy stored on the device, or null when none was fetched yet. */
    suspend fun getLoyaltyInformation(): Loyalty?

    /** Fetches the information from the server and stores it on the device. */
    suspend fun getRemoteLoyaltyInformation(): Loyalty
}
