package com.valdetia.biker.presentation

// Combines a list and a flag into a Pair, used as the transform of a combined flow.
internal class PairListWithFlagAsyncFunction : suspend (List<String>, Boolean) -> Pair<List<String>, Boolean> {
    override suspend operator fun invoke(list: List<String>, flag: Boolean): Pair<List<String>, Boolean> {
        return Pair(list, flag)
    }

    companion object {
        /**
         * Holds no state, so this one shared instance can serve every combine.
         */
        val instance: PairListWithFlagAsyncFunction = PairListWithFlagAsyncFunction()
    }
}
