/*
 * Supplies option lists for select fields. Local lists are parsed from JSON in
 * AppPreferences.formData, keyed by field name, then filtered by MVEL existence rules checked
 * against the current biker info fields. Remote lists are fetched through apiCall after their URL
 * templates are filled in. Application and AppPreferences come lazily from Koin, so
 * KoinHolder.koinApp must be set before app or prefs is first read.
 */
package com.valdetia.baraneh.repository

import android.app.Application
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valdetia.baraneh.KoinHolder
import com.valdetia.baraneh.extensions.toLongIfRequired
import com.valdetia.baraneh.model.BikerInfoPageModel
import com.valdetia.baraneh.model.response.SelectItemModel
import com.valdetia.baraneh.util.AppPreferences
import com.valdetia.baraneh.util.RemoteServicesUrl
import org.jeasy.rules.api.Rules
import pg.b_2

object SelectFieldsValuesRepository {
    /**
     * Resolved from the Koin root scope on first access only; a null koinApp throws at that
     * moment.
     */
    private val appLazy: Lazy<Application> = lazy {
        (KoinHolder.koinApp?.koin)!!._scopeRegistry.rootScope.get(Application::class, null, null)
    }

    private val prefsLazy: Lazy<AppPreferences> = lazy {
        (KoinHolder.koinApp?.koin)!!._scopeRegistry.rootScope.get(AppPreferences::class, null, null)
    }


    /**
     * Parsed afresh on each call, so omit flags changed by getValuesByName never carry into later
     * calls.
     */
    private fun getItems(): HashMap<String, ArrayList<SelectItemModel>>? {
        return fromJson(prefs.formData ?: "")
    }

    /**
     * The anonymous TypeToken subclass keeps the full generic type, so nested maps and lists come
     * out as SelectItemModel rather than raw maps.
     */
    inline fun <reified T> fromJson(json: String): T {
        return Gson().fromJson(json, object : TypeToken<T>() {}.type)
    }


    fun getDisplayNameFromValue(itemName: String, value: String): String? {
        return getItems()?.get(itemName)?.find { it.name == value }?.displayName
    }


    fun getValuesByName(itemName: String?): ArrayList<SelectItemModel>? {
        if (itemName == null) return null

        val items = getItems()?.get(itemName) ?: return null
        // A new engine and fact set per call keep one field's facts out of another's evaluation.
        val engine = org.jeasy.rules.core.DefaultRulesEngine()
        val facts = org.jeasy.rules.api.Facts()
        val rules: Rules = RulesHelper.newRules()

        val nodeName = "option"

        val bikerPages: List<BikerInfoPageModel> =
            UserRepository.getBikerInfo().value?.pages ?: arrayListOf()


        // Each named biker field becomes a fact under its own name, so existence expressions can
        // refer to fields directly; unnamed fields are skipped.
        for (page in bikerPages) {
            for (field in page.fields) {
                field.name?.let { facts.put(it, field) }
            }
        }

        // Each option with an existence expression is first omitted, then kept again if the expression holds
        for (i in items.indices) {
            val item = items[i]
            val name = "${nodeName}_val_$i"
            facts.put(name, item)

            val existenceRule = item.existence

            if (existenceRule.isNullOrEmpty())
                continue

            // In Easy Rules priority 1 runs before priority 2, so omit is first forced true and
            // the existence rule below sets the final value. For example, option_val_2 whose
            // expression is false stays omitted.
            rules.register(
                org.jeasy.rules.mvel.MVELRule()
                    .name("$name existence reset")
                    .description("$name existence reset")
                    .priority(1)
                    .`when`("$name.getOmit() == false")
                    .then("$name.setOmit(true);")
            )

            rules.register(
                org.jeasy.rules.mvel.MVELRule()
                    .name("$name existence")
                    .description("$name existence")
                    .priority(2)
                    .`when`(existenceRule)
                    .then("$name.setOmit(false);")
            )
        }

        engine.fire(rules, facts)


        // Options with no existence expression keep whatever omit value they were parsed with.
        return ArrayList(items.filter {
            !it.omit
        })
    }


    /**
     * Converts by serializing the map to JSON and parsing it back as type.
     */
    fun <T> mapToObject(map: Map<String, Any>?, type: Class<T>): T? {
        if (map == null) return null
        return Gson().fromJson(Gson().toJson(map), type)
    }

    val app: Application
        get() {
            return appLazy.value
        }

    val prefs: AppPreferences
        get() {
            return prefsLazy.value
        }


    suspend fun getSelectItemModelFromUrl(
        unformattedUrl: String,
        page: Int,
        size: Int,
        query: String,
    ): b_2 = apiCall {
        // For example, "?p={page}&s={size}&q={query}" with 0, 20 and "a b" becomes
        // "?p=0&s=20&q=a%20b"; only the query is URL-encoded.
        val formattedUrl = unformattedUrl
            .replace("{page}", page.toString())
            .replace("{size}", size.toString())
            .replace("{query}", Uri.encode(query))
        getSelectItemModelFromUrl(RemoteServicesUrl.parvanehBaseUrl + formattedUrl).content ?: arrayListOf()
    }


    suspend fun reverseSelectItemModelFromUrl(
        unformattedUrl: String,
        name: Any?,
    ): b_2 = apiCall {
        getSingleSelectItemModelFromUrl(RemoteServicesUrl.parvanehBaseUrl + unformattedUrl.replace("{name}",
            Uri.encode(name.toLongIfRequired().toString()))).apply {
            // Set on the returned item before apiCall passes it to handleSuccess.
            onlineHelper = true
        }
    }


}
