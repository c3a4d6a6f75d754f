/*
 * Response for a bank info update that adds nothing to BaseResponse.
 */
package com.valdetia.biker.model.response;

public class UpdateBankInfoResponse extends BaseResponse {
}
