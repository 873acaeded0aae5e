/*
 * Firebase Cloud Messaging service that forwards every incoming message and refreshed registration
 * token to Airship, calling the Firebase superclass first in both cases.
 */
package com.zalnodex.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.push.fcm.AirshipFirebaseIntegration

class AppleDailyFirebaseMessageService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // The message is handed to Airship synchronously, on the thread Firebase calls this from.
        AirshipFirebaseIntegration.processMessageSync(this, remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Each new token is passed on so Airship can register the device with it.
        AirshipFirebaseIntegration.processNewToken(this, token)
    }

    companion object {
        val NOTIFICATION = "com.zalnodex.firebase.notification"
        val FROM = "From"
        val BODY = "Body"
    }
}
