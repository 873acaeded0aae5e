// Stand-in for Twitter Kit's TwitterAuthConfig (Twitter Kit was only on Fabric/JCenter): the
// app's consumer key and secret, which no Twitter service reads in this build.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
