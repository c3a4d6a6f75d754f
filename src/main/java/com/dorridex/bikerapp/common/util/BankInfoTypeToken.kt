/*
 * Captures BankInfoData as a runtime Type so Gson can rebuild it.
 */
package com.dorridex.bikerapp.common.util

import com.google.gson.reflect.TypeToken
import com.dorridex.bikerapp.data.model.response.BankInfoData

class BankInfoTypeToken : TypeToken<BankInfoData>()
