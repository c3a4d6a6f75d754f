/*
 * Navigation arguments for the biker info screen: a nullable biker info model and a page index
 * that defaults to 0. toBundle and toSavedStateHandle write both values under the keys
 * "bikerInfoDataModel" and "pageIndex", and fromBundle and fromSavedStateHandle read them back
 * under the same keys. The model is stored as Parcelable if its class implements that interface,
 * otherwise as Serializable, and any other model type throws UnsupportedOperationException.
 * pageIndex may be missing and then becomes 0, but the model key must be present even when its
 * value is null.
 */
package com.valdetia.support.fragments.bikerinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valdetia.support.model.BikerInfoDataModel
import java.io.Serializable

data class SupportBikerInfoFragmentArgs(
  val bikerInfoDataModel: BikerInfoDataModel?,
  val pageIndex: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("pageIndex", this.pageIndex)
    // The check is made on the class, not on the value, so a null model is still written as a null
    // entry under its key, which lets fromBundle's presence check pass.
    if (Parcelable::class.java.isAssignableFrom(BikerInfoDataModel::class.java)) {
      result.putParcelable("bikerInfoDataModel", this.bikerInfoDataModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BikerInfoDataModel::class.java)) {
      result.putSerializable("bikerInfoDataModel", this.bikerInfoDataModel as Serializable?)
    } else {
      throw UnsupportedOperationException(BikerInfoDataModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pageIndex", this.pageIndex)
    if (Parcelable::class.java.isAssignableFrom(BikerInfoDataModel::class.java)) {
      result.set("bikerInfoDataModel", this.bikerInfoDataModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BikerInfoDataModel::class.java)) {
      result.set("bikerInfoDataModel", this.bikerInfoDataModel as Serializable?)
    } else {
      throw UnsupportedOperationException(BikerInfoDataModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SupportBikerInfoFragmentArgs {
      // Lets the bundle use this app's class loader when it unparcels the model class.
      bundle.classLoader = SupportBikerInfoFragmentArgs::class.java.classLoader
      val __pageIndex : Int
      // A missing pageIndex becomes 0, the same as the constructor default.
      if (bundle.containsKey("pageIndex")) {
        __pageIndex = bundle.getInt("pageIndex")
      } else {
        __pageIndex = 0
      }
      // Only the key is checked, not its value: a stored null gives a null model, while a missing
      // key throws.
      if (!bundle.containsKey("bikerInfoDataModel")) {
        throw IllegalArgumentException("Required argument \"bikerInfoDataModel\" is missing and does not have an android:defaultValue")
      }
      val __bikerInfoDataModel : BikerInfoDataModel?
      if (Parcelable::class.java.isAssignableFrom(BikerInfoDataModel::class.java) ||
          Serializable::class.java.isAssignableFrom(BikerInfoDataModel::class.java)) {
        // The cast throws ClassCastException if the stored value is some other type.
        __bikerInfoDataModel = bundle.get("bikerInfoDataModel") as BikerInfoDataModel?
      } else {
        throw UnsupportedOperationException(BikerInfoDataModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return SupportBikerInfoFragmentArgs(__bikerInfoDataModel, __pageIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SupportBikerInfoFragmentArgs {
      val __pageIndex : Int?
      if (savedStateHandle.contains("pageIndex")) {
        __pageIndex = savedStateHandle["pageIndex"]
        // Unlike fromBundle, a stored null index is rejected here instead of becoming 0.
        if (__pageIndex == null) {
          throw IllegalArgumentException("Argument \"pageIndex\" of type integer does not support null values")
        }
      } else {
        __pageIndex = 0
      }
      if (!savedStateHandle.contains("bikerInfoDataModel")) {
        throw IllegalArgumentException("Required argument \"bikerInfoDataModel\" is missing and does not have an android:defaultValue")
      }
      val __bikerInfoDataModel : BikerInfoDataModel?
      if (Parcelable::class.java.isAssignableFrom(BikerInfoDataModel::class.java) ||
          Serializable::class.java.isAssignableFrom(BikerInfoDataModel::class.java)) {
        // The stored value is read with the expected type inferred from the variable; a stored
        // null gives a null model.
        __bikerInfoDataModel = savedStateHandle["bikerInfoDataModel"]
      } else {
        throw UnsupportedOperationException(BikerInfoDataModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return SupportBikerInfoFragmentArgs(__bikerInfoDataModel, __pageIndex)
    }
  }
}
