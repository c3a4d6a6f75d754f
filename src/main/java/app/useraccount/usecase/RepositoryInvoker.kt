/*
 * Suspending call that only asks the injected SessionRepository to fetch the profile.
 */
package app.useraccount.usecase

import javax.inject.Inject
import app.repository2.SessionRepository

class RepositoryInvoker @Inject constructor(private val repository: SessionRepository) {

    suspend fun invoke() {
        repository.fetchProfile()
    }
}
