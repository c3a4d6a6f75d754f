package com.valdetia.note.data

import app.note.data.NoteRepository
import dagger.Binds
import dagger.Module

/**
 * Binds the note repository implementation to its interface.
 */
@Module
internal abstract class NoteRepositoryModule {

    @Binds
    abstract fun bindNoteRepository(impl: NoteRepositoryImpl): NoteRepository
}
