/*
 * Passes the given map unchanged to the injected Submitter's submit and returns its result.
 */
package app.usecase

import javax.inject.Inject

import sync.Submitter

class FetchUseCase @Inject constructor(
    private val repository: Submitter,
) {
    suspend fun fetchData(postData: Map<*, *>) = repository.submit(postData)
}
