/*
 * Three values, Self, Parent and Activity, with no behaviour attached here.
 */
package com.valdetia.baraneh.viewmodel

enum class VMStore {
    Self, Parent, Activity
}
