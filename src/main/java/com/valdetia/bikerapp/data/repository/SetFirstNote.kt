/*
 * Publishes one note to the repository from a note-list result: the first item's note on success,
 * the error response's note on failure, and null otherwise.
 */
package com.valdetia.bikerapp.data.repository

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.NoteHolderModel
import com.dorridex.bikerapp.data.repository.OrderRepositoryImpl

suspend fun OrderRepositoryImpl.applyFirstNote(data: Resource<List<NoteHolderModel>, Error>) {
    // Null is also written when the list is empty, which clears any earlier note.
    note.value = when (data) {
        is Resource.Success -> {
            data.data?.firstOrNull()?.note
        }
        is Resource.Failure -> {
            data.failure.errorResponse?.note
        }
        else -> null
    }
}
