package com.zalnodex.payment.localdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A store subscription's status, keyed by its SKU. entitlementExpiry is in milliseconds.
 */
@Entity(tableName = "Subscription_status")
data class SubsStatus(
    @PrimaryKey override val id: String,
    val subscribed: Boolean?,
    val entitlementExpiry: Long,
    val inGracePeriod: Boolean?,
    val inBillingRetry: Boolean?,
    val inExtendedHold: Boolean?
) : Entitlement() {

    /**
     * Subscribed (or in its grace period) and not yet past the expiry.
     */
    val entitled: Boolean
        get() = (subscribed == true || inGracePeriod == true) && entitlementExpiry > System.currentTimeMillis()
}
