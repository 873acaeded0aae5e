/*
 * Plain data holder for a location lookup reply nested four levels deep: ipinfo, then Location,
 * then country, county, town and village blocks plus latitude and longitude. Field names are
 * spelled exactly as the keys in the sample comments, with capitalised block names and snake_case
 * inner keys, so renaming any of them breaks the match with that data. Every nested object is null
 * until set, so reading a town name means checking ipinfo, Location and TownData for null first.
 */
package com.zalnodex.network.model.geo;

public class AreaInfoModel {

    /**
     * Only top-level field; null until set.
     */
    private IpinfoBean ipinfo;

    public IpinfoBean getIpinfo() {
        return ipinfo;
    }

    public void setIpinfo(IpinfoBean ipinfo) {
        this.ipinfo = ipinfo;
    }

    public static class IpinfoBean {
        /**
         * The field is called Location to match the key; its type is the nested LocationBean.
         */
        private LocationBean Location;

        public LocationBean getLocation() {
            return Location;
        }

        public void setLocation(LocationBean Location) {
            this.Location = Location;
        }

        /**
         * Each sub-block is a separate static nested class and a separate field, so any one of
         * them can be null while the others are set.
         */
        public static class LocationBean {
            /**
             * CountryData : {"country_code":"HK"}
             * CountyData : {"county":"北區","county_en":"Central and Western District","county_id":"22"}
             * TownData : {"town":"西營盤","town_en":"Sai Ying Pun","town_id":"4403"}
             * VillageData : {"village":"西摩道岸上押","village_en":"Sicomo Street East Bank Pressure Zone","village_id":"3391"}
             * latitude : 22.28443833333333
             * longitude : 114.14678999999999
             */

            private CountryDataBean CountryData;
            private CountyDataBean CountyData;
            private TownDataBean TownData;
            private VillageDataBean VillageData;
            /**
             * Primitive double, so when unset it reads 0.0, which is also a valid coordinate; an
             * unset position cannot be told from one at 0.0.
             */
            private double latitude;
            /**
             * Same default of 0.0 as latitude; the sample shows values with many decimal places,
             * which a double holds to about 15 to 17 significant digits.
             */
            private double longitude;

            public CountryDataBean getCountryData() {
                return CountryData;
            }

            /**
             * Setter parameters reuse the capitalised field names, so this. is needed to reach the
             * field.
             */
            public void setCountryData(CountryDataBean CountryData) {
                this.CountryData = CountryData;
            }

            public CountyDataBean getCountyData() {
                return CountyData;
            }

            public void setCountyData(CountyDataBean CountyData) {
                this.CountyData = CountyData;
            }

            public TownDataBean getTownData() {
                return TownData;
            }

            public void setTownData(TownDataBean TownData) {
                this.TownData = TownData;
            }

            public VillageDataBean getVillageData() {
                return VillageData;
            }

            public void setVillageData(VillageDataBean VillageData) {
                this.VillageData = VillageData;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            /**
             * Holds only the country code as text.
             */
            public static class CountryDataBean {
                /**
                 * country_code : HK
                 */

                private String country_code;

                public String getCountry_code() {
                    return country_code;
                }

                public void setCountry_code(String country_code) {
                    this.country_code = country_code;
                }
            }

            /**
             * Keeps a name, an English name in the _en field and an id, all as strings.
             */
            public static class CountyDataBean {
                /**
                 * county : 北區
                 * county_en : Central and Western District
                 * county_id : 22
                 */

                private String county;
                private String county_en;
                /**
                 * Kept as a String though the sample value is numeric, so comparisons are text
                 * comparisons and numeric use needs parsing.
                 */
                private String county_id;

                public String getCounty() {
                    return county;
                }

                public void setCounty(String county) {
                    this.county = county;
                }

                public String getCounty_en() {
                    return county_en;
                }

                public void setCounty_en(String county_en) {
                    this.county_en = county_en;
                }

                public String getCounty_id() {
                    return county_id;
                }

                public void setCounty_id(String county_id) {
                    this.county_id = county_id;
                }
            }

            /**
             * Same three-part shape as the county block: name, English name and id.
             */
            public static class TownDataBean {
                /**
                 * town : 西營盤
                 * town_en : Sai Ying Pun
                 * town_id : 4403
                 */

                private String town;
                private String town_en;
                /**
                 * A String id; parse it before any numeric use, and expect null when unset.
                 */
                private String town_id;

                public String getTown() {
                    return town;
                }

                public void setTown(String town) {
                    this.town = town;
                }

                public String getTown_en() {
                    return town_en;
                }

                public void setTown_en(String town_en) {
                    this.town_en = town_en;
                }

                public String getTown_id() {
                    return town_id;
                }

                public void setTown_id(String town_id) {
                    this.town_id = town_id;
                }
            }

            /**
             * Same three-part shape again at the finest level of the hierarchy.
             */
            public static class VillageDataBean {
                /**
                 * village : 西摩道岸上押
                 * village_en : Sicomo Street East Bank Pressure Zone
                 * village_id : 3391
                 */

                private String village;
                private String village_en;
                /**
                 * Also text; compare ids with equals, not ==, since they are String objects.
                 */
                private String village_id;

                public String getVillage() {
                    return village;
                }

                public void setVillage(String village) {
                    this.village = village;
                }

                public String getVillage_en() {
                    return village_en;
                }

                public void setVillage_en(String village_en) {
                    this.village_en = village_en;
                }

                public String getVillage_id() {
                    return village_id;
                }

                public void setVillage_id(String village_id) {
                    this.village_id = village_id;
                }
            }
        }
    }
}
