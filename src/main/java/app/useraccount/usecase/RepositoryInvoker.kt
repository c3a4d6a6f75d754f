package app.useraccount.usecase

import app.repository2.SessionRepository

class RepositoryInvoker(private val repository: SessionRepository) {

    /**
     * Any result of fetchProfile is discarded; callers only await completion.
     */
    suspend fun invoke() {
        repository.fetchProfile()
    }
}
