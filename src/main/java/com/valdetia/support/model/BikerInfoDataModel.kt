/*
 * Holds the pages of a form, parsed by Gson and passed between Android components as a Parcelable.
 * Each read of myMap rebuilds a nested map from every field's dotted name to its value. Path
 * lookups walk that map. The editable and id properties read it once and cache the result.
 * Parceling writes the page count and then each page, and the creator reads them back in the same
 * order.
 */
package com.valdetia.support.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valdetia.support.extensions.toWholeNumberIfPossible

data class BikerInfoDataModel(
  @SerializedName("pages")
  val pages: List<BikerInfoPageModel>
): Parcelable {

  /**
   * Rebuilt from scratch on every read, with no cache. For example, a field named
   * "driverInfoDTO.id" with value 5 yields {"driverInfoDTO": {"id": toWholeNumberIfPossible(5)}}.
   */
  val myMap: HashMap<String, Any>
    get() {
      val map = hashMapOf<String, Any>()
      pages.forEach { page ->
        page.fields.forEach { field ->
          if (field.omit) {
            return@forEach
          }
          if (field.fieldName.isNullOrEmpty()) {
            return@forEach
          }
          val accesses = field.fieldName?.split(".")
          val value = field.value
          if (accesses == null || accesses.isEmpty() || value == null) {
            return@forEach
          }

          // walk down the dotted path, creating missing nested maps on the way
          var myHashMap: HashMap<String, Any> = map
          // Walks every segment except the last, which becomes the leaf key.
          for (i in 0 until accesses.size - 1) {
            val access = accesses[i]
            if (!myHashMap.containsKey(access)) {
              myHashMap[access] = HashMap<String, Any>()
            }
            // If an earlier field stored a non-map value under this segment, the cast gives null
            // and the walk stays at the current level, so the leaf lands one level higher.
            val next = myHashMap[access] as? HashMap<String, Any>
            if (next != null) {
              myHashMap = next
            }
          }
          // Fields that share a full path overwrite each other; the later field in page order
          // wins.
          myHashMap[accesses.last()] = value.toWholeNumberIfPossible()
        }
      }
      return map
    }


  fun getStringFromPath(pathStr: String) = getValueFromPath<String>(pathStr)

  fun <T> getValueFromPath(pathStr: String): T? {
    val path = pathStr.split(".")
    // The cast to T is unchecked, so a value of another type only fails where the caller uses it.
    return hashMapFromPath(myMap, path)[path.last()] as T?
  }

  fun isUpdate(): Boolean {
    // 0 is the fallback id when "driverInfoDTO.id" is absent.
    return id != 0L
  }

  /**
   * Declared in the class body, so equals, hashCode and copy ignore it, and a copy starts with an
   * empty cache.
   */
  private var editableCache: Boolean? = null
  val editable: Boolean
    get() {
      if (editableCache == null) {
        val editable = getValueFromPath<Boolean>("driverInfoDTO.editable")
        // A missing flag is treated as editable.
        editableCache = editable ?: true
      }
      return editableCache ?: true
    }

  private var idCache: Long? = null
  val id: Long
    get() {
      if (idCache == null) {
        val id = getValueFromPath<Long>("driverInfoDTO.id")
        idCache = id ?: 0L
      }
      return idCache ?: 0L
    }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The count must come first, because createFromParcel reads it to know how many pages follow.
    dest.writeInt(pages.size)
    pages.forEach {
      it.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<BikerInfoDataModel> {
      override fun createFromParcel(source: Parcel): BikerInfoDataModel {
        val size = source.readInt()
        val pages = mutableListOf<BikerInfoPageModel>()
        for (i in 0 until size) {
          pages.add(BikerInfoPageModel.CREATOR.createFromParcel(source))
        }
        return BikerInfoDataModel(pages)
      }

      override fun newArray(size: Int): Array<BikerInfoDataModel?> {
        return arrayOfNulls(size)
      }
    }

    @Suppress("NAME_SHADOWING")
    private fun <T> getValueFromPath(map: Map<String, Any?>, pathStr: String): T? {
      val path = pathStr.split(".")
      return hashMapFromPath(map, path)[path.last()] as T?
    }

    @Suppress("NAME_SHADOWING")
    private fun hashMapFromPath(map: Map<String, Any?>, path: List<String>): Map<String, Any?> {
      var map = map
      // A missing or non-map segment is skipped and the walk goes on from the same map. For
      // example, "a.b.c" over {b: {c: 1}} skips a, then enters b, and the lookup of c returns 1.
      val accesses = path.subList(0, path.size - 1)
      accesses.forEach { access ->
        map = map[access].run { this as? Map<String, Any?> ?: return@forEach }
      }
      return map
    }
  }

}
