package com.zalnodex.payment.localdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A store purchase kept in the local cache, column for column as Purchase reports it.
 */
@Entity(tableName = "purchase_table")
data class CachedPurchase(
    val originalJson: String,
    val signature: String,
    val state: Int,
    @PrimaryKey val orderId: String?,
    val packageName: String,
    val purchaseTime: Long,
    val purchaseToken: String,
    val sku: String,
    val isAutoRenewing: Boolean?,
    val isAcknowledged: Boolean
)
