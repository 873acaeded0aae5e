/*
 * Translates a group id and a section id into a section label. The nested table is built on the
 * first getSectionMapper call and kept in a static field. getSectionInfo finds the group's inner
 * map, then the section label, and returns "OTHERS" when either lookup misses.
 */
package com.dramenix.pixel.tracker;

import java.util.HashMap;

/**
 * The Class SectionMapper.
 */
public class SectionMapper {

    /** The section map. */
    private static HashMap<Integer, HashMap<Integer, String>> sectionMap;

    /**
     * Inits the section map.
     */
    private static void initSectionMap() {
        // The outer key is the group id and the inner key the section id. Labels depend on the
        // group, so section 1 is HIGHLIGHT under 10001, RECOMMEND under 10003 and NEW under 10017.
        sectionMap = new HashMap<Integer, HashMap<Integer, String>>();

        HashMap<Integer, String> group10001_section = new HashMap<Integer, String>();
        group10001_section.put(9, "HOT");
        group10001_section.put(1, "HIGHLIGHT");
        group10001_section.put(2, "ENTERTAINMENT");
        group10001_section.put(3, "INTERNATIONAL");
        group10001_section.put(5, "SPORTS");
        group10001_section.put(6, "FINANCE");
        group10001_section.put(4, "PROPERTY");
        group10001_section.put(8, "SUPPLEMENT");
        sectionMap.put(10001, group10001_section);

        HashMap<Integer, String> group10002_section = new HashMap<Integer, String>();

        // This group's ids start at 91, so a small id such as 5 gives OTHERS here, although it is
        // SPORTS in group 10001.
        group10002_section.put(92, "NEW");
        group10002_section.put(91, "RECOMMEND");
        group10002_section.put(93, "HOT");

        group10002_section.put(116, "ANIMAL");
        group10002_section.put(117, "FUN");
        group10002_section.put(111, "3C");
        group10002_section.put(118, "STRANG");

        group10002_section.put(94, "VIDEO");

        group10002_section.put(114, "BEAUTY");
        group10002_section.put(107, "SPORTS");
        group10002_section.put(106, "ENTERTAINMENT");
        group10002_section.put(112, "FASHION");

        group10002_section.put(105, "LIFE");
        group10002_section.put(102, "LOCAL");
        group10002_section.put(103, "INTERNATIONAL");
        group10002_section.put(104, "FINANCE");

        group10002_section.put(119, "PROPERTY");
        group10002_section.put(101, "POLITICS");
        group10002_section.put(113, "FORUM");
        sectionMap.put(10002, group10002_section);

        HashMap<Integer, String> group10003_section = new HashMap<Integer, String>();
        // Group 10003 reuses the small ids but assigns them differently: 5 is FINANCE here and
        // SPORTS in 10001.
        group10003_section.put(8, "NEW");
        group10003_section.put(7, "HOT");
        group10003_section.put(1, "RECOMMEND");
        group10003_section.put(2, "ENTERTAINMENT");
        group10003_section.put(3, "INTERNATIONAL");
        group10003_section.put(4, "SPORTS");
        group10003_section.put(6, "SUPPLEMENT");
        group10003_section.put(5, "FINANCE");

        sectionMap.put(10003, group10003_section);

        HashMap<Integer, String> group10017_section = new HashMap<Integer, String>();
        group10017_section.put(1, "NEW");
        group10017_section.put(2, "RECOMMEND");
        group10017_section.put(3, "HOT");
        group10017_section.put(4, "LOCALNEWS");
        group10017_section.put(5, "INTERNATIONAL");
        group10017_section.put(6, "ENTERTAINMENT");
        group10017_section.put(7, "LIVE");
        group10017_section.put(8, "SPORTS");
        group10017_section.put(9, "LONGVIDEO");
        sectionMap.put(10017, group10017_section);

        // beauty
        HashMap<Integer, String> beauty_section = new HashMap<Integer, String>();
        // These ids, 18 to 21, are stored under group 10013.
        beauty_section.put(18, "BEAUTY_TODAYBEAUTY");
        beauty_section.put(19, "BEAUTY_SPORTSBEAUTY");
        beauty_section.put(20, "BEAUTY_CHIBEAUTY");
        beauty_section.put(21, "BEAUTY_FHM");
        sectionMap.put(10013, beauty_section);

    }

    // get sectionMap
    /**
     * Gets the section mapper.
     *
     * @return the section mapper
     */
    public static HashMap<Integer, HashMap<Integer, String>> getSectionMapper() {
        // The table is built once, on first access. Callers receive the stored map itself, so any
        // change made through it is seen by every later getSectionInfo call.
        if (sectionMap == null) { initSectionMap(); }
        return sectionMap;
    }

    // get section info
    /**
     * Gets the section info.
     *
     * @param groupId
     *            the group id
     * @param sectionId
     *            the section id
     * @return the section info
     */
    public static String getSectionInfo(int groupId, int sectionId) {
        // Example: (10002, 107) returns SPORTS, (10002, 1) returns OTHERS because the group lacks
        // id 1, and (99999, 1) returns OTHERS because no such group exists.
        HashMap<Integer, String> sectionMap_local = getSectionMapper().get(groupId);

        if (sectionMap_local != null) {
            // A null value can only mean a missing id, since every label stored in initSectionMap
            // is a string literal.
            if (sectionMap_local.get(sectionId) != null) {
                return sectionMap_local.get(sectionId);
            }
            else {
                return "OTHERS";
            }
        }
        else {
            return "OTHERS";
        }
    }
}
