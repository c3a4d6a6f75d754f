package app.usecase

import sync.Submitter

class FetchUseCase(
    private val repository: Submitter,
) {
    /**
     * Passes postData straight to the submitter and returns whatever it returns.
     */
    suspend fun fetchData(postData: Map<*, *>) = repository.submit(postData)
}
