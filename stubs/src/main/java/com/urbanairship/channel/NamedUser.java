// Stand-in for the Airship SDK's NamedUser: the id this install is associated with, kept in
// memory (null clears it).
package com.urbanairship.channel;

public class NamedUser {

    private String id;

    public NamedUser() {
    }

    public void setId(String id) {
        this.id = id;
    }
}
