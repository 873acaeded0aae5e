/*
 * Connects UI code to the single BillingRepository instance returned by getInstance: it exposes
 * that repository's premium user, subscription status, SKU details, purchase and IAP info streams
 * as LiveData and forwards purchase requests to it. Construction runs in declaration order, so the
 * first init block picks the startup path before the LiveData fields are read from the repository.
 * When the view model is cleared it ends the repository's data source connections and cancels its
 * own coroutine scope.
 */
package com.zalnodex.payment.viewmodels

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.zalnodex.network.model.motherlode.startup.IAPInfo
import com.zalnodex.payment.BillingRepository
import com.zalnodex.payment.localdb.AugmentedSkuDetails
import com.zalnodex.payment.localdb.CachedPurchase
import com.zalnodex.payment.localdb.PremiumUser
import com.zalnodex.payment.localdb.SubsStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class BillingViewModel(application: Application) : AndroidViewModel(application) {

    private val tag = "BillingViewModel"

    /**
     * Runs on the main thread with its own Job, so onCleared can cancel the whole scope at once.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    private val billingRepository = BillingRepository.getInstance(application)

    init {
        billingRepository.cancelNonConsumableEntitlement()

        // SKU list is filled from the IAP info; fetch it first when still empty
        if (BillingRepository.NextDigitalSku.SUBS_SKUS.isEmpty()) {
            billingRepository.getIapInfo()
        } else {
            billingRepository.startDataSourceConnections()
        }
    }

    val premiumUserLiveData: LiveData<PremiumUser> = billingRepository.premiumUserLiveData

    val subsStatusLiveData: LiveData<SubsStatus> = billingRepository.subsStatusLiveData

    val subsSkuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>> =
        billingRepository.subsSkuDetailsListLiveData

    init {
        billingRepository.cancelNonConsumableEntitlement()
    }

    val purchasesLiveData: LiveData<List<CachedPurchase>> = billingRepository.purchasesLiveData
    val iapLiveData: LiveData<IAPInfo> = billingRepository.getIapLiveData()


    /**
     * Passes the caller's Activity and the chosen SKU straight through to the repository's billing
     * flow.
     */
    fun makePurchase(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails) {
        billingRepository.launchBillingFlow(activity, augmentedSkuDetails)
    }

    override fun onCleared() {
        super.onCleared()
        Log.d(tag, "onCleared")
        billingRepository.endDataSourceConnections()
        coroutineScope.cancel()
    }
}
