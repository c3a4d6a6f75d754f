/*
 * Serves offering preferences from an in-memory DTO that is decoded once from embedded JSON when
 * the object is built. Each call suspends for 300 ms before it answers. A read returns the held
 * object as is. An update builds a new DTO with copy, stores it in place of the old one and
 * returns it, so later reads see the change. Option toggles are matched by name across both option
 * lists, and each kind of update lowers its own quota by one, never below zero.
 */
package com.valdetia.offering.preferences.data.source

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json

class FakeOfferingPreferencesService : OfferingPreferencesService {

    companion object

    /**
     * Lets the decode succeed when the embedded JSON holds keys that OfferingPreferencesDto does
     * not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** Maintains the "server state" in memory like a real API. */
    private var preferences: OfferingPreferencesDto = json.decodeFromString(
        """
        {
          "services": {
            "title": "سرویس‌های نمونه",
            "options": [
              {
                "name": "SNAPP_EXPRESS",
                "iconUrl": "https://cdn.example/icons/express.png",
                "title": "سرویس اول",
                "enabled": true
              },
              {
                "name": "SNAPP_FOOD",
                "iconUrl": "https://cdn.example/icons/food.png",
                "title": "سرویس دوم",
                "enabled": true
              },
              {
                "name": "SNAPP_BOX",
                "iconUrl": "https://cdn.example/icons/box.png",
                "title": "سرویس سوم",
                "enabled": false
              }
            ]
          },
          "deliveryCategories": {
            "title": "دسته‌بندی مرسولات",
            "options": [
              {
                "name": "FOOD_AND_RESTAURANT",
                "iconUrl": "https://cdn.example/icons/food_rest.png",
                "title": "غذا و رستوران",
                "enabled": true
              },
              {
                "name": "SUPERMARKET",
                "iconUrl": "https://cdn.example/icons/supermarket.png",
                "title": "سوپرمارکت",
                "enabled": true
              },
              {
                "name": "PARCEL",
                "iconUrl": "https://cdn.example/icons/parcel.png",
                "title": "بسته و مرسوله",
                "enabled": false
              }
            ]
          },
          "noBox": {
            "enabled": false,
            "quota": {
              "max": 1,
              "remaining": 1
            }
          },
          "quota": {
            "max": 3,
            "remaining": 3
          }
        }
        """
    )

    override suspend fun getOfferPreferences(): OfferingPreferencesDto {
        // delay suspends the coroutine rather than blocking the thread.
        delay(300.milliseconds)
        return preferences
    }

    override suspend fun updateOfferPreferences(update: OfferingPreferencesUpdateDto): OfferingPreferencesDto {
        delay(300.milliseconds)
        // The state is read once so that every section below is copied from the same snapshot.
        val current = preferences
        // Maps each option name to its new enabled value; with duplicate names the last entry
        // wins. It is null when the update carries no options, which leaves both option lists
        // untouched.
        val optionMap = update.options?.associateBy({ it.name }, { it.enabled })

        // Any section the update does not touch keeps its current value. A noBox value sets the
        // flag and lowers noBox.quota.remaining, e.g. from 1 to 0, and 0 stays 0.
        preferences = current.copy(
            // Apply preference box toggles to top-level services & deliveryCategories
            services = if (optionMap != null && current.services != null) {
                // Options whose names are missing from the map keep their state; e.g. the map
                // {SNAPP_BOX=true} flips only SNAPP_BOX.
                current.services.copy(
                    options = current.services.options?.map { opt ->
                        optionMap[opt.name]?.let { opt.copy(enabled = it) } ?: opt
                    }
                )
            } else current.services,
            deliveryCategories = if (optionMap != null && current.deliveryCategories != null) {
                current.deliveryCategories.copy(
                    options = current.deliveryCategories.options?.map { opt ->
                        optionMap[opt.name]?.let { opt.copy(enabled = it) } ?: opt
                    }
                )
            } else current.deliveryCategories,
            noBox = update.noBox?.let { enabled ->
                current.noBox?.copy(
                    enabled = enabled,
                    quota = current.noBox.quota?.let { q ->
                        q.copy(remaining = q.remaining?.let { maxOf(0, it - 1) })
                    },
                )
            } ?: current.noBox,
            quota = current.quota?.let { q ->
                if (update.options != null) {
                    // Only updates that carry options spend the top-level quota: remaining goes
                    // from 3 to 2, and maxOf keeps 0 at 0.
                    q.copy(remaining = q.remaining?.let { maxOf(0, it - 1) })
                } else q
            },
        )
        return preferences
    }
}
