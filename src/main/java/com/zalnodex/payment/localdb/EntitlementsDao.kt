package com.zalnodex.payment.localdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface EntitlementsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(subsStatus: SubsStatus)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(premiumUser: PremiumUser)

    @Update
    fun update(subsStatus: SubsStatus)

    @Update
    fun update(premiumUser: PremiumUser)

    @Delete
    fun delete(subsStatus: SubsStatus)

    @Delete
    fun delete(premiumUser: PremiumUser)

    @Query("SELECT * FROM Subscription_status LIMIT 1")
    fun getSubsStatus(): LiveData<SubsStatus>

    @Query("SELECT * FROM premium_user LIMIT 1")
    fun getPremiumUser(): LiveData<PremiumUser>

    @Transaction
    fun insert(vararg entitlements: Entitlement) {
        entitlements.forEach {
            when (it) {
                is SubsStatus -> insert(it)
                is PremiumUser -> insert(it)
            }
        }
    }

    @Transaction
    fun update(vararg entitlements: Entitlement) {
        entitlements.forEach {
            when (it) {
                is SubsStatus -> update(it)
                is PremiumUser -> update(it)
            }
        }
    }
}
