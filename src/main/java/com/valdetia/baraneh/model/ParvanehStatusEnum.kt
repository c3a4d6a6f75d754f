/*
 * Raw status values that FormPageModel maps to displayed ParvanehStatus states.
 */
package com.valdetia.baraneh.model

enum class ParvanehStatusEnum {
    NEW, REJECTED, PENDING, REGISTER_SUCCESS, SUCCESS
}
