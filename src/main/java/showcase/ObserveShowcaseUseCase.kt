package showcase

import javax.inject.Inject

import com.valdetia.showcase.domain.ShowcaseKey

/**
 * Observe showcase content. A small use case wrapper around [ShowcaseRepository.observe].
 */
class ObserveShowcaseUseCase @Inject constructor(
	private val repository: ShowcaseRepository,
) {
	/**
	 * The return type is inferred, so it follows any change to the repository's observe signature.
	 */
	fun observe(key: ShowcaseKey) = repository.isShownStream(key)
}
