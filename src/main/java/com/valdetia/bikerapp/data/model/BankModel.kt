package com.valdetia.bikerapp.data.model

/**
 * Plain value holder; data class equality compares both id and title.
 */
data class BankModel(
  val id: String,
  val title: String
)
