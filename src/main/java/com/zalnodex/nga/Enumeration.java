/*
 * App-wide constants and enums mapping server and UI codes to typed values. The ListLayout,
 * SectionId, MenuId, RankingType and MenuType enums each wrap an int id and look it up by scanning
 * values(), falling back to a default constant when nothing matches. Languages and LoadingState
 * are instead looked up by ordinal, so their declaration order is part of their contract. Status
 * and FacebookService give typed names to results and to button types.
 */
package com.zalnodex.nga;

public interface Enumeration
{
    /**
     * Interface fields are implicitly public static final, so these are constants that the
     * Languages enum reuses as its keys.
     */
    String US_CONTENT_LANG_TC = "zh_TW"; // for U.S universal code
    String US_CONTENT_LANG_SC = "zh_CN"; // for U.S universal code

    public enum Languages
    {
        TC(US_CONTENT_LANG_TC), SC(US_CONTENT_LANG_SC);

        public final String key;

        Languages(String key)
        {
            this.key = key;
        }

        /**
         * Indexes by ordinal: 0 gives TC, 1 gives SC, and any other index throws
         * ArrayIndexOutOfBoundsException.
         */
        public static Languages get(int index)
        {
            return Languages.values()[index];
        }
    }

    /**
     * The order of these constants sets the ordinals used by get and getTitle, so inserting one
     * shifts every later index.
     */
    public static enum LoadingState
    {
        Check_permissions,       // Check Permission
        Tutorial_start_Geo_location,
        Tutorial_get_country_list,
        Tutorial_map_GeoInfo,
        Tutorial_map_GeoInfo_finish,
        loading_start,     // Start loading
        Geo_location_process_timeout,
        Startup_params_get,
        Startup_params_retry,
        Startup_params_done,
        Gcm_register,
        Gcm_done,
        Menu_List_get,   // get menu
        Menu_List_retry,   // get menu retry
        Menu_List_done,  // get menu DONE
        Service_web_view_splash, // service web view : splash screen
        Service_web_view_splash_done, // service screen done
        Interstital_ad_get,  // get the interstital ad
        Interstital_ad_timeout,
        Interstital_ad_done,
        Version_checked,
        Error_serious,
        Timeout,
        Open_URL_Scheme,;

        /**
         * Ordinal lookup: an index below 0 or past the last constant throws
         * ArrayIndexOutOfBoundsException.
         */
        public static LoadingState get(int index)
        {
            return LoadingState.values()[index];
        }

        /**
         * Returns the constant's declared name, e.g. getTitle(0) gives "Check_permissions".
         */
        public static String getTitle(int itemOrder)
        {
            return get(itemOrder).name();
        }
    }

    public enum ListLayout
    {
        Block(1),
        List(2),
        Gallery(3),
        Text(4),
        Highlight1(6),
        Highlight2(7),
        Ad(10),
        Grid(11),
        GridEmpty(12),
        MoreGridLeft(13),
        MoreGridRight(14),
        More(15),
        Ranking1(16),
        /**
         * The ids are not contiguous; for example no constant uses 5, 8 or 9.
         */
        Max(17), ;

        public final int id;

        ListLayout(int id)
        {
            this.id = id;
        }

        /**
         * Linear scan of all constants; an unmatched id returns List rather than null, e.g. get(5)
         * gives List because no constant has id 5.
         */
        public static ListLayout get(int id)
        {
            for (ListLayout obj : ListLayout.values())
            {
                if (obj.id == id)
                {
                    return obj;
                }
            }
            return List;
        }

        public int toInt()
        {
            return id;
        }
    }

    public enum SectionId
    {
        Unknown(-1),
        TodayRecommend(9996008),

        ;

        public final int id;

        SectionId(int id)
        {
            this.id = id;
        }

        /**
         * An unmatched id returns Unknown, whose id is -1, so callers never receive null.
         */
        public static SectionId get(int id)
        {
            for (SectionId obj : SectionId.values())
            {
                if (obj.id == id)
                {
                    return obj;
                }
            }
            return Unknown;
        }

        public int toInt()
        {
            return id;
        }

        /**
         * Returns the numeric id, so string concatenation gives "9996008" instead of the constant
         * name; name() still returns "TodayRecommend".
         */
        @Override
        public String toString()
        {
            return "" + id;
        }
    }

    public enum MenuId
    {
        // 五大預設
        Unknown(-1), Daily(50001), RealTime(50002), Theme(50058), Entertainment(50004),

        // 其它選單提供 key 參照
        Tomo(50041), Report(50046), Settings(50047), Favorite(50048), NetworkUsage(50075),

        // 功能性按鈕
        MultiChannel(50089), HotNews(50087),

        ;

        public final int id;

        MenuId(int id)
        {
            this.id = id;
        }

        /**
         * Same scan as in the other id enums; an unmatched id such as 50003 returns Unknown.
         */
        public static MenuId get(int id)
        {
            for (MenuId obj : MenuId.values())
            {
                if (obj.id == id)
                {
                    return obj;
                }
            }
            return Unknown;
        }

        public int toInt()
        {
            return id;
        }

        /**
         * Prints the id, e.g. Daily gives "50001"; valueOf still needs the constant name.
         */
        @Override
        public String toString()
        {
            return "" + id;
        }
    }

    public enum RankingType
    {
        Unknown(-1), Like(9996009), Hit(9996010);

        public final int id;

        RankingType(int id)
        {
            this.id = id;
        }

        /**
         * Matches 9996009 or 9996010; any other id returns Unknown.
         */
        public static RankingType get(int id)
        {
            for (RankingType obj : RankingType.values())
            {
                if (obj.id == id)
                {
                    return obj;
                }
            }
            return Unknown;
        }

        public int toInt()
        {
            return id;
        }

        @Override
        public String toString()
        {
            return "" + id;
        }
    }

    public enum MenuType
    {
        Unknown(-1), // 沒設定 menuId 的選單
        Defined(1), // 呼叫 startup params 的五大選單
        Channel(2), // 把 articleId 塞在 url 的 channel 選單
        WebPage(3), // 自定的選單
        External(5), // jSon string 內有 url 資訊
        ExternalApp(6), // 外隨 call 的選單
        Campaign(7), // 一般爭取點閱的新聞選單
        Expandable(9), // 可展開其它選單的選單

        ;

        public final int id;

        MenuType(int id)
        {
            this.id = id;
        }

        /**
         * Ids 4 and 8 have no constant, so get(4) or get(8) returns Unknown.
         */
        public static MenuType get(int id)
        {
            for (MenuType obj : MenuType.values())
            {
                if (obj.id == id)
                {
                    return obj;
                }
            }
            return Unknown;
        }

        public int toInt()
        {
            return id;
        }
    }

    /**
     * Carries no values; Success has ordinal 0 and each error type a higher one.
     */
    public enum Status
    {
        // 0 for OK; others for error
        Success,

        // 常用的錯誤類型
        General_Error,

        // 錯誤的 xml row 自行處理，但與主機的格式不匹配
        XML_Error,

        // 自行產生的 exception 或 callback io error
        IO_Error,

        // 連線錯誤，無法連上 server (包含主動呼叫 onProgressUpdate 做中斷的事件)
        Connection_Error,

        ;
    }

    public enum FacebookService
    {
        // facebook button 類型
        typeLike("like"), typeNativeLike("native_like"), typeShare("share");

        private final String type;

        FacebookService(String type)
        {
            this.type = type;
        }

        /**
         * Returns the stored type string, e.g. typeNativeLike gives "native_like", while valueOf
         * still expects the constant name "typeNativeLike".
         */
        @Override
        public String toString()
        {
            return type;
        }
    }

}
