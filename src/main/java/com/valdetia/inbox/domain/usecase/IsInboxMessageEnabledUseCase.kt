/*
 * Maps the remote config stream to its inbox config, emitting null whenever the config itself is
 * null.
 */
package com.valdetia.inbox.domain.usecase

import javax.inject.Inject

import com.valdetia.common.domain.ApiCallError
import com.valdetia.config.domain.usecase.ObserveRemoteConfigUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import app.model3.InboxConfig

class IsInboxMessageEnabledUseCase @Inject constructor(
	private val getRemoteConfigStream: ObserveRemoteConfigUseCase,
) {
	operator fun invoke(): Flow<InboxConfig?> =
		getRemoteConfigStream.observe()
			.map { it?.inboxConfig }
			// API failures turn the inbox off; any other error just ends the stream
			.catch { e ->
				if (e is ApiCallError) {
					// Emitting inside catch makes the stream finish with Disabled instead of
					// passing the API failure to the collector.
					emit(InboxConfig.Disabled)
				}
			}
}
