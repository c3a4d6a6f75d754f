package showcase

import javax.inject.Inject
import com.valdetia.showcase.domain.ShowcaseKey

/**
 * Marks the showcase for [ShowcaseKey] as shown, so it is not shown again.
 */
class SetShowcaseShownUseCase @Inject constructor(
	private val repository: ShowcaseRepository,
) {
	suspend operator fun invoke(key: ShowcaseKey) {
		repository.setShown(key, true)
	}
}
