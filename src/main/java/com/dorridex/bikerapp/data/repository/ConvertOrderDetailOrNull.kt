/*
 * Turns a possibly null server order model into its UI order detail, yielding null when the input
 * is null.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.OrderDetailServerModel
import com.dorridex.bikerapp.data.model.response.convertToUIOrderDetail

fun convertOrderDetailOrNull(orderDetailServerModel: OrderDetailServerModel?): OrderDetail? =
    orderDetailServerModel?.convertToUIOrderDetail()
