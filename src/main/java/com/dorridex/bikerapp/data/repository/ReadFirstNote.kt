package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.NoteHolderModel

/** Reads note from first result success list, or from failure error payload. */
private fun readFirstNote(result: Resource<*, *>) =
    // A non-list or empty success yields no note. A failure reads the note from its error
    // response, if any.
    when (result) {
        is Resource.Success<*> -> {
            @Suppress("UNCHECKED_CAST")
            val list = result.data as? List<NoteHolderModel>
            list?.firstOrNull()?.note
        }
        is Resource.Failure -> result.failure.errorResponse?.note
        Resource.Loading -> null
    }
