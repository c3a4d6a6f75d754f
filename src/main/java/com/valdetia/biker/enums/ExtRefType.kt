/*
 * Fixed set of reference types; no string parser is defined here.
 */
package com.valdetia.biker.enums

enum class ExtRefType {
  ORDER,
  ORDER_REVERT,
  TRANSFER_CREDIT
}
