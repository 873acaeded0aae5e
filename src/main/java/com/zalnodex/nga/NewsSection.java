/*
 * Serializable name and id pair for one section attached to a News entry; id starts at -1 and name
 * at "" until the setters run.
 */
package com.zalnodex.nga;

import java.io.Serializable;

public class NewsSection implements Serializable {
    private static final long serialVersionUID = 19981017L;

    String name = "";
    int id = -1;

    public NewsSection() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
