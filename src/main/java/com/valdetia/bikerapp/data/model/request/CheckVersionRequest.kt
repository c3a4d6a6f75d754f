/*
 * Declares no fields of its own beyond those inherited from BaseRequest.
 */
package com.valdetia.bikerapp.data.model.request

class CheckVersionRequest : BaseRequest()
