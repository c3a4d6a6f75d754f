package com.dorridex.bikerapp.presentation.messageDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorridex.bikerapp.data.model.response.Message
import java.io.Serializable
import java.lang.IllegalArgumentException
import java.lang.UnsupportedOperationException
import kotlin.jvm.JvmStatic

public data class MessageDetailFragmentArgs(
  public val message: Message
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Message::class.java)) {
      result.putParcelable("message", this.message as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Message::class.java)) {
      result.putSerializable("message", this.message as Serializable)
    } else {
      throw UnsupportedOperationException(Message::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MessageDetailFragmentArgs {
      bundle.setClassLoader(MessageDetailFragmentArgs::class.java.classLoader)
      val __message : Message?
      if (bundle.containsKey("message")) {
        if (Parcelable::class.java.isAssignableFrom(Message::class.java) ||
            Serializable::class.java.isAssignableFrom(Message::class.java)) {
          __message = bundle.get("message") as Message?
        } else {
          throw UnsupportedOperationException(Message::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      return MessageDetailFragmentArgs(__message)
    }
  }
}
