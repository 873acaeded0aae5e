package com.zalnodex.payment.localdb

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.json.JSONObject

/**
 * A store SKU as the local cache keeps it; price is the amount in the store's currency.
 */
@Entity
data class AugmentedSkuDetails(
    @PrimaryKey val sku: String,
    val type: String,
    val title: String,
    val description: String,
    val price: Double,
    val iconUrl: String?
) {
    /**
     * The SKU's JSON rebuilt from the cached columns, in the form SkuDetails reads.
     */
    val originalJson: String
        get() = JSONObject().put("productId", sku).put("type", type).put("title", title)
            .put("description", description).toString()
}
