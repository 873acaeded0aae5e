package com.zalnodex.payment.localdb

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalnodex.payment.BillingRepository

/**
 * The non-consumable premium entitlement; one row keyed by the premium SKU.
 */
@Entity(tableName = "premium_user")
data class PremiumUser(@PrimaryKey override val id: String, val isPremium: Boolean?) : Entitlement() {
    constructor(isPremium: Boolean?) : this(BillingRepository.NextDigitalSku.PREMIUM_USER, isPremium)
}
