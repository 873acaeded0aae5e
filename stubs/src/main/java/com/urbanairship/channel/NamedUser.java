// Stand-in for the Airship SDK's NamedUser: the id this install is associated with, which no
// Airship service hears of in this build.
package com.urbanairship.channel;

public class NamedUser {

    public NamedUser() {
    }

    public void setId(String id) {
    }
}
