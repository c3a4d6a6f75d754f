package com.dorridex.bikerapp.presentation.news

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorridex.bikerapp.data.model.response.NewsData
import java.io.Serializable
import java.lang.IllegalArgumentException
import java.lang.UnsupportedOperationException
import kotlin.jvm.JvmStatic

public data class NewsDetailFragmentArgs(
  public val newsDatail: NewsData
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(NewsData::class.java)) {
      result.putParcelable("newsDatail", this.newsDatail as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewsData::class.java)) {
      result.putSerializable("newsDatail", this.newsDatail as Serializable)
    } else {
      throw UnsupportedOperationException(NewsData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NewsDetailFragmentArgs {
      bundle.setClassLoader(NewsDetailFragmentArgs::class.java.classLoader)
      val __newsDatail : NewsData?
      if (bundle.containsKey("newsDatail")) {
        if (Parcelable::class.java.isAssignableFrom(NewsData::class.java) ||
            Serializable::class.java.isAssignableFrom(NewsData::class.java)) {
          __newsDatail = bundle.get("newsDatail") as NewsData?
        } else {
          throw UnsupportedOperationException(NewsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__newsDatail == null) {
          throw IllegalArgumentException("Argument \"newsDatail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newsDatail\" is missing and does not have an android:defaultValue")
      }
      return NewsDetailFragmentArgs(__newsDatail)
    }
  }
}
