/*
 * Names three states a button can show: normal, progress, failure.
 */
package com.valdetia.baraneh.enums

enum class ButtonState { NORMAL, PROGRESS, FAILURE }
