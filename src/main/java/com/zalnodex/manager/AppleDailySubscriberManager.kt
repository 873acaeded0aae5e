/*
 * Keeps the combined subscription status from OMO and Google in-app billing. Both update methods
 * mutate one shared SubscriberState, recompute the cached flag read by isSubscriber, then post
 * that same instance to LiveData observers.
 */
package com.zalnodex.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalnodex.payment.localdb.SubsStatus

import org.jetbrains.anko.AnkoLogger

object AppleDailySubscriberManager : AnkoLogger {

    private val subscribeState = MutableLiveData<SubscriberState>()
    private var subscriberState = SubscriberState(false, false)
    /**
     * Cache of subscriberState.isAppleDailySubscriber(), refreshed before each post.
     */
    private var subscriber = false

    init {
        subscribeState.value = subscriberState
    }

    private fun refreshSubscriberFlag(){
        subscriber = subscriberState.isAppleDailySubscriber()
    }

    fun getSubscribeState():LiveData<SubscriberState>{
        return subscribeState
    }

    fun isSubscriber():Boolean{
        return subscriber
    }

    fun updateGoogleIAPSubscribeState(subsStatus: SubsStatus?){
        // A null status leaves the state unchanged and posts nothing.
        subsStatus?.let {
            subscriberState.isGoogleIAPSubscriber = it.entitled
            refreshSubscriberFlag()
            subscribeState.postValue(subscriberState)
        }
    }

    fun updateOmoSubscribeState(isSubscriber: Boolean){
        subscriberState.isOmoSubscriber = isSubscriber
        refreshSubscriberFlag()
        subscribeState.postValue(subscriberState)
    }

}
