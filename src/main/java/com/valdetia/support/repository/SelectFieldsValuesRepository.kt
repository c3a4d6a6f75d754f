/*
 * Resolves the options of select fields, either from a JSON map of form data kept in app
 * preferences or from remote endpoints built from URL templates. The stored map is parsed again on
 * each call, so findDisplayName and getVisibleSelectItems always read the current preference
 * value. getVisibleSelectItems loads the biker's fields and each option into a rules context, then
 * fires MVEL rules that hide options whose existence condition fails. Dependencies come lazily
 * from KoinHolder on first use, so Koin must be started before then.
 */
package com.valdetia.support.repository

import android.app.Application
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valdetia.support.KoinHolder
import com.valdetia.support.api.ApiResult
import com.valdetia.support.extensions.toWholeNumberIfPossible
import com.valdetia.support.model.response.SelectItemModel
import com.valdetia.support.model.response.SelectModelItemsContent
import com.valdetia.support.util.AppPreferences
import org.jeasy.rules.api.Facts
import org.jeasy.rules.core.DefaultRulesEngine

internal object SelectFieldsValuesRepository {
    private val application: Lazy<Application> = lazy {
        KoinHolder.koinApplication!!.koin.get<Application>(Application::class)
    }
    /**
     * The `!!` throws on first access if KoinHolder has no Koin application yet.
     */
    private val appPreferences: Lazy<AppPreferences> = lazy {
        KoinHolder.koinApplication!!.koin.get<AppPreferences>(AppPreferences::class)
    }

    fun findDisplayName(itemName: String, value: String): String? {
        val formDataMap = getFormDataMap() ?: return null
        // Returns null when the field is absent or no option's name equals the value.
        return formDataMap[itemName]?.find { it.name == value }?.displayName
    }

    private class HashMapTypeToken : TypeToken<HashMap<String, ArrayList<SelectItemModel>>>()
    fun getFormDataMap(): HashMap<String, ArrayList<SelectItemModel>>? {
        val formDataJson = getAppPreferences().formData ?: ""
        /**
         * The parse is redone on every call, so callers get fresh objects and mutating them never
         * changes the stored preferences.
         */
        return Gson().fromJson(formDataJson, HashMapTypeToken().type)
    }

    fun getAppPreferences() = appPreferences.value

    internal suspend fun fetchSelectItems(
        unformattedUrl: String,
        page: Int,
        size: Int,
        query: String
    ): ApiResult<ArrayList<SelectItemModel>> = apiCall { api ->
        var url = unformattedUrl
        url = url.replace("{page}", page.toString())
        url = url.replace("{size}", size.toString())
        // Only the query is URI-encoded; for example page 2, size 20 and query "a b" fill the
        // template with "2", "20" and "a%20b".
        url = url.replace("{query}", Uri.encode(query))
        val result: SelectModelItemsContent = api.fetchSelectModelItems(
            url = url
        )
        // A missing content list becomes an empty list.
        result.content ?: arrayListOf()
    }

    fun getVisibleSelectItems(itemName: String?): ArrayList<SelectItemModel>? {
        if (itemName == null) return null
        val formDataMap = getFormDataMap() ?: return null
        val selects = formDataMap[itemName]?: return null
        val rule = DefaultRulesEngine()
        val ruleContext = Facts()
        val ruleSet = SupportStoreFactory.createStore()
        val bikerInfo = UserRepository.bikerInfo.value

        // The biker's form fields are available to the option rules by name.
        bikerInfo?.pages?.forEach { it ->
            it.fields.forEach {
                // Fields without a name are skipped.
                it.name?.let { name -> ruleContext.put(name, it) }
            }
        }

        // An option with an existence rule is hidden unless that rule holds.
        selects.indices.forEach {
            val variableName = "option_val_$it"
            ruleContext.put(variableName, selects[it])
            selects[it].existence?.let { existenceRule ->
                if (existenceRule.isNotEmpty())  {
                    // Priority 1 runs before priority 2, so a shown option is first hidden and
                    // then shown again only if its existence rule holds. Options without a rule
                    // keep their parsed omit value.
                    ruleSet.register(
                        org.jeasy.rules.mvel.MVELRule()
                            .name("$variableName existence reset")
                            .description("$variableName existence reset")
                            .priority(1)
                            .`when`("$variableName.getOmit() == false")
                            .then("$variableName.setOmit(true);")
                    )
                    ruleSet.register(
                        org.jeasy.rules.mvel.MVELRule()
                            .name("$variableName existence")
                            .description("$variableName existence")
                            .priority(2)
                            .`when`(existenceRule)
                            .then("$variableName.setOmit(false);")
                    )
                }
            }
        }
        rule.fire(
            ruleSet,
            ruleContext
        )
        // The result is a new list holding only options not omitted.
        return ArrayList(selects.filterNot { it.omit })
    }

    internal suspend fun reverseSelectItemFromUrl(unformattedUrl: String, name: Any): ApiResult<SelectItemModel> = apiCall { api ->
        val encodedName = Uri.encode(name.toWholeNumberIfPossible().toString())
        // The name goes through toWholeNumberIfPossible before encoding.
        val url = unformattedUrl.replace("{name}", encodedName)
        // The returned item is flagged with isOnlineHelper = true.
        api.fetchSelectItem(
            url = url
        ).apply { isOnlineHelper = true }
    }

}
