// Stand-in for comScore 6.x's Configuration: clients and validation mode are dropped, nothing is sent.
package com.comscore;

public class Configuration {

    Configuration() {
    }

    public void addClient(PublisherConfiguration client) {
    }

    public void enableImplementationValidationMode() {
    }
}
