package com.zalnodex.omo.receipt

import androidx.lifecycle.MutableLiveData

/**
 * State shared across screens: set to true once the membership service has taken a receipt.
 */
object DailyShare {
    val isPurchaseSuccess = MutableLiveData<Boolean>()
}
