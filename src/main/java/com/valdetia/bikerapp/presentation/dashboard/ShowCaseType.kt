/*
 * Two show-case kinds, REVERSE and MENU_TOOLBAR, with no behavior of their own.
 */
package com.valdetia.bikerapp.presentation.dashboard

enum class ShowCaseType { REVERSE, MENU_TOOLBAR }
