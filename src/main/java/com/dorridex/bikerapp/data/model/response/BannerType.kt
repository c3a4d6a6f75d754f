/*
 * Names the three values a banner's type field can take.
 */
package com.dorridex.bikerapp.data.model.response

enum class BannerType {
    NEW,
    UPDATE,
    DELETE,
}
