/*
 * Marker type for values produced by a response model's conversion.
 */
package com.dorridex.bikerapp.data.model.response.zone

interface EntityModel
