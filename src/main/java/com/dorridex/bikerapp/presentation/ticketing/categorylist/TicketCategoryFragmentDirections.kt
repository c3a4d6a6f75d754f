package com.dorridex.bikerapp.presentation.ticketing.categorylist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorridex.bikerapp.data.model.response.TicketCategory
import com.valdetia.bikerapp.R
import java.io.Serializable
import java.lang.UnsupportedOperationException
import kotlin.Int

public class TicketCategoryFragmentDirections private constructor() {
  private data class NavigateCategoryToSubcategory(
    public val category: TicketCategory,
    public val orderId: Long = 0L,
    public val customerRefId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_category_to_subcategory

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TicketCategory::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketCategory::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          throw UnsupportedOperationException(TicketCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("orderId", this.orderId)
        result.putString("customerRefId", this.customerRefId)
        return result
      }
  }

  public companion object {
    public fun navigateCategoryToSubcategory(category: TicketCategory, orderId: Long = 0L, customerRefId: String? = null): NavDirections =
        NavigateCategoryToSubcategory(category, orderId, customerRefId)
  }
}
