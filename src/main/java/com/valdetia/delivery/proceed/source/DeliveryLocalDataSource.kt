/*
 * Stores the whole delivery list as one JSON string under a single Preferences key and exposes it
 * as two flows. Each flow decodes that string through readDeliveries on every DataStore emission,
 * and distinctUntilChanged drops results equal to the previous one. Every writer runs its
 * read-modify-write inside dataStore.edit, so each change to the JSON is applied as one
 * transaction. saveDeliveries and updateDelivery merge by id value, removeDelivery filters, and
 * setDeliveryList overwrites.
 */
package com.valdetia.delivery.proceed.source

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.model3.Id
import com.valdetia.datastore.JsonConfig
import com.valdetia.delivery.proceed.model.Delivery
import com.valdetia.delivery.proceed.model.ReadyToDelivery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

/**
 * DataSource برای خواندن و ذخیره‌ی دلیوری‌ها در DataStore.
 *
 * - [deliveryIds]: فقط IDهای دلیوری‌های از نوع ReadyToDelivery
 * - [deliveries]: لیست کامل دلیوری‌های ذخیره‌شده
 */
class DeliveryLocalDataSource @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {

    /** فقط IDهای دلیوری‌های آماده‌ی تحویل */
    val deliveryIds: Flow<List<Id>> = dataStore.data.map { prefs ->
        prefs.readDeliveries().filterIsInstance<ReadyToDelivery>().map { it.id }

    }.distinctUntilChanged()

    /** تمام دلیوری‌ها به صورت لیست */
    val deliveries: Flow<List<Delivery>> = dataStore.data.map { prefs ->
        prefs.readDeliveries()
    }.distinctUntilChanged()

    /** کلیدهای DataStore */
    private object Keys {
        /** کلید ذخیره‌سازی لیست دلیوری‌ها */
        val deliveriesKey = stringPreferencesKey("deliveries")
    }

    /**
     * تجزیه لیست دلیوری‌ها از DataStore و بازگشت به صورت لیستی از Delivery ها.
     */
    private fun Preferences.readDeliveries(): List<Delivery> =
        this[Keys.deliveriesKey]
            ?.let { json ->
                try {
                    // The nullable serializer lets a stored JSON null decode to null, which the
                    // elvis below turns into an empty list.
                    JsonConfig.json.decodeFromString(
                        ListSerializer(Delivery.serializer()).nullable,
                        json
                    )
                } catch (e: SerializationException) {
                    // Malformed JSON reads as an empty list, so the next write replaces the
                    // unreadable string.
                    null
                }
            } ?: emptyList()

    /**
     * Entries are keyed by id value and input entries win on collision: stored [A1, B1] plus input
     * [B2, C] gives [A1, B2, C]. Among duplicate ids in the input, the last one wins.
     */
    suspend fun saveDeliveries(ongoingDeliveries: List<Delivery>) {
        dataStore.edit { prefs ->
            // خواندن لیست فعلی
            val currentList = prefs.readDeliveries()
                .associateBy { it.id.value }

            // ساخت مپ جدید از ورودی
            val newMap = ongoingDeliveries.associateBy { it.id.value }

            // ادغام (جایگزینی دلیوری‌های تکراری با جدیدشون)
            val merged = (currentList + newMap).values

            val json = JsonConfig.json.encodeToString(
                ListSerializer(Delivery.serializer()),
                merged.toList()
            )
            prefs[Keys.deliveriesKey] = json
        }
    }

    /**
     * This matches on Id equality, while the merging writers key on id value.
     */
    suspend fun removeDelivery(deliveryId: Id) {
        dataStore.edit { prefs ->
            val filtered = prefs.readDeliveries().filterNot { it.id == deliveryId }
            val json = JsonConfig.json.encodeToString(
                ListSerializer(Delivery.serializer()),
                filtered
            )
            prefs[Keys.deliveriesKey] = json
        }
    }

    /**
     * Replaces the stored list with no merge, and an empty input is stored as an empty JSON array.
     */
    suspend fun setDeliveryList(deliveryList: List<Delivery>) {
        dataStore.edit { prefs ->
            val json = JsonConfig.json.encodeToString(
                ListSerializer(Delivery.serializer()),
                deliveryList
            )
            prefs[Keys.deliveriesKey] = json
        }
    }
    suspend fun updateDelivery(delivery: Delivery) {
        dataStore.edit { prefs ->
            val delMap = prefs.readDeliveries().associateBy { it.id.value }
            // An existing id keeps its position with the new value, and an unseen id is appended
            // at the end.
            val updatedMap = delMap + mapOf(delivery.id.value to delivery)
            val json = JsonConfig.json.encodeToString(
                ListSerializer(Delivery.serializer()),
                updatedMap.values.toList()
            )
            prefs[Keys.deliveriesKey] = json
        }
    }

}
