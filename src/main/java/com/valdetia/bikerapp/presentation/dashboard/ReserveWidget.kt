/*
 * Tags which part of ReserveOfferView was tapped: root, icon or title.
 */
package com.valdetia.bikerapp.presentation.dashboard

enum class ReserveWidget { ROOT, ICON, TITLE }
