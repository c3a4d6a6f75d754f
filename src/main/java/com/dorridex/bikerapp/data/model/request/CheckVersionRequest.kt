/*
 * Empty request whose only serialized content is the versionCode inherited from BaseRequest.
 */
package com.dorridex.bikerapp.data.model.request

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class CheckVersionRequest : BaseRequest()
