/*
 * Builds sample RewardUiModel values with filled-in defaults, either one at a time or as a
 * numbered list whose entries cycle through different statuses.
 */
package obdatix

import com.valdetia.loyalty.presentation.model.RewardUiStatus

object RewardUiFactory {

    fun createReward(
        id: Long = 1L,
        name: String = "یک شبی مجنون نمازش را شکست بی وضو در کوچه لیلی نشست " +
                "یک شبی مجنون نمازش را شکست بی وضو در کوچه لیلی نشست",
        imageUrl: String = "",
        bannerUrl: String = "",
        remainingQuantity: Long = 20L,
        requiredCoin: Long = 50L,
        status: RewardUiStatus = RewardUiStatus.RECEIVED,
        description: String = "به پریز بیرون نزنید خازنش حساسه"
    ): RewardUiModel {
        // tierId, instruction and isInBikerTiers are fixed here, whatever arguments the caller
        // passes.
        return RewardUiModel(
            id = id,
            tierId = 123L,
            name = name,
            imageUrl = imageUrl,
            bannerUrl = bannerUrl,
            remainingQuantity = remainingQuantity,
            requiredCoin = requiredCoin,
            status = status,
            description = description,
            instruction = "به پریز بیرون نزنید خازنش حساسه",
            isInBikerTiers = false
        )
    }

    fun createRewardList(
        count: Int = 5,
        baseName: String = "روت وایلر اقا نمونه"
    ): List<RewardUiModel> {
        // Ids and name suffixes start at 1, and baseName is joined to the suffix with no
        // separator. For example, a count of 3 gives ids 1, 2 and 3 with statuses RECEIVED, READY
        // and NEEDS. A count of 0 gives an empty list, and a negative count throws.
        return List(count) { index ->
            createReward(
                id = index + 1L,
                name = "$baseName${index + 1}",
                status = when (index) {
                    0 -> RewardUiStatus.RECEIVED
                    1 -> RewardUiStatus.READY
                    else -> RewardUiStatus.NEEDS
                },
                description = "description${index + 1}"
            )
        }
    }
}
