/*
 * Stateless function object that unwraps the data of a refresh-token BaseResponse, giving null
 * when the response or its data is null.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.RefreshTokenData

object RefreshTokenDataMapper : (BaseResponse<RefreshTokenData>?) -> RefreshTokenData? {
    override fun invoke(response: BaseResponse<RefreshTokenData>?): RefreshTokenData? {
        return response?.data
    }
}
