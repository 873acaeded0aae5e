// Stand-in for Twitter Kit's Twitter kit (Twitter Kit was only on Fabric/JCenter): a Fabric kit
// made from the app's auth config. It signs no one in and calls no service.
package com.twitter.sdk.android;

import com.twitter.sdk.android.core.TwitterAuthConfig;

import io.fabric.sdk.android.Kit;

public class Twitter extends Kit {

    public Twitter(TwitterAuthConfig authConfig) {
    }
}
