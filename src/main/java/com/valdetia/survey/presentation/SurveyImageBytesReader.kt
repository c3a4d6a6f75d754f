/*
 * Reads every byte behind a content URI on the injected dispatcher, so that a suspending caller
 * can load a selected survey image without blocking its own thread.
 */
package com.valdetia.survey.presentation

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * コンテンツリゾルバからの読み込みは同期処理のため、
 * この作業を ioDispatcher 上で実行するクラス
 */
class SurveyImageBytesReader @Inject constructor(
	@ApplicationContext private val context: Context,
	private val ioDispatcher: CoroutineDispatcher
) {
	/**
	 * Throws IllegalStateException when the resolver yields no stream. The use block closes the
	 * stream even if reading fails. The whole content is held in memory as one array.
	 */
	suspend fun read(uri: Uri): ByteArray = withContext(ioDispatcher) {
		(context.contentResolver.openInputStream(uri)
			?: error("Selected survey image stream is null")).use { stream ->
			stream.readBytes()
		}
	}
}
