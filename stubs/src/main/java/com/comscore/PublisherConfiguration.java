// Stand-in for comScore 6.x's PublisherConfiguration and its builder (the publisher id is not sent anywhere).
package com.comscore;

public class PublisherConfiguration {

    private PublisherConfiguration() {
    }

    public static class Builder {

        public Builder publisherId(String publisherId) {
            return this;
        }

        public PublisherConfiguration build() {
            return new PublisherConfiguration();
        }
    }
}
