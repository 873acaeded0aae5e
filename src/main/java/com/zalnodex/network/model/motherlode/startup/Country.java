/*
 * Models a country: code, name, a supportCn flag string, a list of Region entries that each carry
 * their own Dma, and a country-level Dma.
 */
package com.zalnodex.network.model.motherlode.startup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Country {

    public class Dma implements Serializable{
        /**
         * These start as empty strings rather than null when an instance is built with a
         * constructor.
         */
        public String CC = "";
        public String S = "";
        public String D = "";
    }

    public class Region implements Serializable{
        public String name;
        public String code;
        public Dma dma;
    }

    public String countryCode;
    public String countryName;
    public String supportCn;
    public List<Region> regionList = new ArrayList<>();
    public Dma dma;
}
