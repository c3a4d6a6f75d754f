package deliverycategory

/**
 * The courier's delivery categories as the profile holds them: the main one, and the titles of all.
 */
interface BikerDeliveryCategoryProvider {
    suspend fun getMainDeliveryCategory(): Any?

    suspend fun getBikerDeliveryCategories(): List<Any?>
}
