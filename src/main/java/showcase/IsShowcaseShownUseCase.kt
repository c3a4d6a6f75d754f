package showcase

import javax.inject.Inject
import com.valdetia.showcase.domain.ShowcaseKey

/**
 * Whether the showcase for [ShowcaseKey] was already shown to the biker.
 */
class IsShowcaseShownUseCase @Inject constructor(
	private val repository: ShowcaseRepository,
) {
	suspend operator fun invoke(key: ShowcaseKey): Boolean = repository.isShown(key)
}
