package showcase

import javax.inject.Inject
import com.valdetia.showcase.domain.ShowcaseKey

/**
 * Marks a showcase as shown, or with shown = false as not shown. A small use case wrapper around [ShowcaseRepository.setShown].
 */
class RefreshShowcaseUseCase @Inject constructor(
	private val repository: ShowcaseRepository,
) {
	/**
	 * Marking as shown is the default, so callers pass shown = false to reset it.
	 */
	suspend fun refresh(key: ShowcaseKey, shown: Boolean = true) =
		repository.setShown(key, shown)
}
