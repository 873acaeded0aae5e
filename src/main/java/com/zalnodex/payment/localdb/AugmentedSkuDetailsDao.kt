package com.zalnodex.payment.localdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.android.billingclient.api.BillingClient

@Dao
interface AugmentedSkuDetailsDao {
    @Query("SELECT * FROM AugmentedSkuDetails WHERE type = :type")
    fun getSkuDetails(type: String): LiveData<List<AugmentedSkuDetails>>

    fun getSubscriptionSkuDetails(): LiveData<List<AugmentedSkuDetails>> = getSkuDetails(BillingClient.SkuType.SUBS)

    fun getInappSkuDetails(): LiveData<List<AugmentedSkuDetails>> = getSkuDetails(BillingClient.SkuType.INAPP)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(augmentedSkuDetails: AugmentedSkuDetails)
}
