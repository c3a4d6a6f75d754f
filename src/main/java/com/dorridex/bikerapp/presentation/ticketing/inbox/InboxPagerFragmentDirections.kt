package com.dorridex.bikerapp.presentation.ticketing.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorridex.bikerapp.data.model.response.Ticket
import com.valdetia.bikerapp.R
import java.io.Serializable
import java.lang.UnsupportedOperationException
import kotlin.Int

public class InboxPagerFragmentDirections private constructor() {
  private data class NavigateInboxToTicketDetail(
    public val ticket: Ticket
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_inbox_to_ticket_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
          result.putParcelable("ticket", this.ticket as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
          result.putSerializable("ticket", this.ticket as Serializable)
        } else {
          throw UnsupportedOperationException(Ticket::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun navigateInboxToTicketDetail(ticket: Ticket): NavDirections =
        NavigateInboxToTicketDetail(ticket)
  }
}
