package showcase

import javax.inject.Inject
import com.valdetia.showcase.domain.ShowcaseKey

/**
 * Trigger a refresh of the showcase content. A small use case wrapper around [ShowcaseRepository.refresh].
 */
class RefreshShowcaseUseCase @Inject constructor(
	private val repository: ShowcaseRepository,
) {
	/**
	 * A forced refresh is the default, so callers must pass force = false to avoid forcing.
	 */
	suspend fun refresh(key: ShowcaseKey, force: Boolean = true) =
		repository.setShown(key, force)
}
