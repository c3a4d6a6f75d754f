package showcase

import javax.inject.Inject
import com.valdetia.showcase.domain.ShowcaseKey

/**
 * Tells whether a showcase was shown. A small use case wrapper around [ShowcaseRepository.isShown].
 */
class GetShowcaseUseCase @Inject constructor(
	private val repository: ShowcaseRepository,
) {
	/**
	 * Suspends as long as the repository lookup does, and its return type is inferred from it.
	 */
	suspend fun fetch(key: ShowcaseKey) = repository.isShown(key)
}
