package showcase

import javax.inject.Inject
import com.valdetia.showcase.domain.ShowcaseKey

/**
 * Fetch showcase content. A small use case wrapper around [ShowcaseRepository.fetch].
 */
class GetShowcaseUseCase @Inject constructor(
	private val repository: ShowcaseRepository,
) {
	/**
	 * Suspends as long as the repository fetch does, and its return type is inferred from it.
	 */
	suspend fun fetch(key: ShowcaseKey) = repository.isShown(key)
}
