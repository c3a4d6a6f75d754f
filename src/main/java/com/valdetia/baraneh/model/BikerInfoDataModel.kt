/*
 * Converts between a list of pages holding dotted-name fields and nested string-keyed maps.
 * getMyMap and getPageMap split each field name on dots and build one nested HashMap level per
 * segment, storing the value under the last segment. getValueFromPath reads a value back by
 * walking that rebuilt map along the same kind of path. newFromServerResponse goes the other way:
 * it takes the model from UserRepository.newInputData, fills each field's value from a nested
 * server map by its dotted name, and only then sets each page's syncedWithServer flag from its
 * isComplete.
 */
package com.valdetia.baraneh.model

import com.valdetia.baraneh.extensions.toLongIfRequired
import com.valdetia.baraneh.repository.UserRepository
import com.google.gson.annotations.SerializedName

data class BikerInfoDataModel(@SerializedName("pages")
                              val pages: List<BikerInfoPageModel>) {
    /**
     * Fields with an empty name, the omit flag set, or a null value are left out; for example, a
     * field named "a.b.c" with value 5 yields {a={b={c=…}}}, the value having passed through
     * toLongIfRequired.
     */
    fun getMyMap(): HashMap<String, Any> {
        val rootMap = HashMap<String, Any>()

        pages.forEach { pageModel ->
            pageModel.fields.forEach { fieldModel ->
                if (fieldModel.fieldName.isNullOrEmpty() || fieldModel.omit)
                    return@forEach
                val path = fieldModel.fieldName?.split(".")
                val theValue = fieldModel.value
                if (path.isNullOrEmpty() || theValue == null)
                    return@forEach
                addPageFieldToHashMap(rootMap, path, theValue, 0)
            }
        }

        return rootMap
    }

    fun getPageMap(index: Int): HashMap<String, Any> {
        val rootMap = HashMap<String, Any>()

        // An index outside pages throws rather than returning an empty map.
        pages[index].fields.forEach { fieldModel ->
            if (fieldModel.fieldName.isNullOrEmpty() || fieldModel.omit)
                return@forEach
            val path = fieldModel.fieldName?.split(".")
            val theValue = fieldModel.value
            if (path.isNullOrEmpty() || theValue == null)
                return@forEach
            // The first path segment is skipped for a single page's map
            addPageFieldToHashMap(rootMap, path, theValue, 1)
        }

        return rootMap
    }

    fun getStringFromPath(pathStr: String): String? = getValueFromPath(pathStr)

    /**
     * The whole map is rebuilt on every call. Because T is erased, the as? cast does not check the
     * type, so a mismatch shows up only where the caller uses the result.
     */
    fun <T> getValueFromPath(pathStr: String): T? {
        val path = pathStr.split(".")
        val hashMap = hashMapFromPath(getMyMap(), path)
        return hashMap[path.last()] as? T
    }

    companion object {
        private fun <T> getValueFromPath(mHashMap: Map<String, Any>, pathStr: String): T? {
            val path = pathStr.split(".")
            val hashMap = hashMapFromPath(mHashMap, path)
            return hashMap[path.last()] as? T
        }

        // Walks down the nested maps along all but the last path segment; segments that are not maps are skipped
        private fun hashMapFromPath(mHashMap: Map<String, Any>, path: List<String>): Map<String, Any> {
            var mutableMap = mHashMap
            for (i in 0 until path.size - 1) {
                // For the path "a.b.c" where a holds no map under b, the key c is looked up in a's
                // map.
                mutableMap = mutableMap[path[i]] as? Map<String, Any> ?: continue
            }
            return mutableMap
        }

        // Creates the nested maps for the path segments from startIndex on and stores the value under the last segment
        private fun addPageFieldToHashMap(rootMap: HashMap<String, Any>, path: List<String>, theValue: Any, startIndex: Int) {
            var mHashMap = rootMap
            for (i in startIndex until path.size - 1) {
                // A key that already holds a non-map is kept, and the walk stays at the enclosing
                // map, so the value lands one level higher.
                if (!mHashMap.containsKey(path[i]))
                    mHashMap[path[i]] = HashMap<String, Any>()
                mHashMap = mHashMap[path[i]] as? HashMap<String, Any> ?: continue
            }
            // When two fields share a full path, the later one overwrites the earlier.
            mHashMap[path.last()] = theValue.toLongIfRequired()
        }

        fun newFromServerResponse(pageFields: Map<String, Any>): BikerInfoDataModel? {
            val bikerInfoDataModel = UserRepository.newInputData
            bikerInfoDataModel?.pages?.forEach { pageModel ->
                pageModel.fields.forEach { fieldModel ->
                    if (fieldModel.fieldName.isNullOrEmpty() || fieldModel.omit)
                        return@forEach
                    val pathOfField = fieldModel.fieldName?.split(".")
                    if (pathOfField != null) {
                        val response: Map<String, Any>? = hashMapFromPath(pageFields, pathOfField)
                        // A path missing from pageFields sets the value to null, clearing whatever
                        // the field held.
                        fieldModel.value = response?.get(pathOfField.last())
                    }
                }
            }
            // This runs after every value has been filled in, so isComplete judges the server's
            // values.
            bikerInfoDataModel?.pages?.forEach {
                it.syncedWithServer = it.isComplete
            }
            return bikerInfoDataModel
        }

        fun newFromServerResponseList(serverResponse: Map<String, Any>?): BikerInfoDataModel? {
            // A null response yields null.
            return serverResponse?.let { newFromServerResponse(it) }
        }

    }
}
