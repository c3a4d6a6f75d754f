/*
 * Declares the three constants that BannerModel's type field is deserialized into.
 */
package com.valdetia.bikerapp.data.model.response

enum class BannerType {
    NEW, UPDATE, DELETE
}
