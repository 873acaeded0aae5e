package com.zalnodex.payment.localdb

import androidx.room.TypeConverter
import com.android.billingclient.api.Purchase

/**
 * A purchase is matched in purchase_table by the JSON the store sent for it.
 */
class PurchaseTypeConverter {
    @TypeConverter
    fun toString(purchase: Purchase): String = purchase.originalJson
}
