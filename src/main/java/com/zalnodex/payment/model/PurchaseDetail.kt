/*
 * Pairs an IAPItem with its AugmentedSkuDetails; both properties can be reassigned.
 */
package com.zalnodex.payment.model

import com.zalnodex.network.model.motherlode.startup.IAPItem
import com.zalnodex.payment.localdb.AugmentedSkuDetails

data class PurchaseDetail(
    var iapItemInfo: IAPItem,
    var skuDetails: AugmentedSkuDetails
)
