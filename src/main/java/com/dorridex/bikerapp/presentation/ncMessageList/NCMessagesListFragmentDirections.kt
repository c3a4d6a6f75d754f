package com.dorridex.bikerapp.presentation.ncMessageList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorridex.bikerapp.data.model.response.Message
import com.valdetia.bikerapp.R
import java.io.Serializable
import java.lang.UnsupportedOperationException
import kotlin.Int

public class NCMessagesListFragmentDirections private constructor() {
  private data class NavigateNcMessagesListFragmentToMessageDetailFragment(
    public val message: Message
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_nc_messages_list_fragment_to_message_detail_fragment

    public override val arguments: Bundle
      get() {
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
  }

  public companion object {
    public fun navigateNcMessagesListFragmentToMessageDetailFragment(message: Message): NavDirections =
        NavigateNcMessagesListFragmentToMessageDetailFragment(message)
  }
}
