package showcase

import com.valdetia.showcase.domain.ShowcaseKey

/**
 * Whether the showcase for [ShowcaseKey] was already shown to the biker.
 */
class IsShowcaseShownUseCase(
	private val repository: ShowcaseRepository,
) {
	suspend operator fun invoke(key: ShowcaseKey): Boolean = repository.isShown(key)
}
