package com.zalnodex.payment.localdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.android.billingclient.api.Purchase

@Dao
interface PurchaseDao {
    @Query("SELECT * FROM purchase_table")
    fun getPurchasesLiveData(): LiveData<List<CachedPurchase>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(purchase: CachedPurchase)

    @Transaction
    fun insert(vararg purchases: Purchase) {
        purchases.forEach {
            insert(CachedPurchase(it.originalJson, it.signature, it.purchaseState, it.orderId, it.packageName,
                it.purchaseTime, it.purchaseToken, it.skus[0], it.isAutoRenewing, it.isAcknowledged))
        }
    }

    @Delete
    fun delete(vararg purchase: CachedPurchase)

    @Query("DELETE FROM purchase_table")
    fun deleteAll()

    @Query("DELETE FROM purchase_table WHERE orderId = (SELECT orderId FROM purchase_table WHERE originalJson = :purchase LIMIT 1)")
    fun delete(purchase: Purchase)
}
