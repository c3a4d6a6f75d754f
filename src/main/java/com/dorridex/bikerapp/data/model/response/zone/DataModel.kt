/*
 * Declares the contract for response models that convert themselves into entity models.
 */
package com.dorridex.bikerapp.data.model.response.zone

interface DataModel {
    fun toEntityModel(): EntityModel
}
