package com.dramenix.config;

/**
 * Shared constants of the app. Each id enum maps the number the content server sends to a
 * constant with get(int) and back with toInt(); an unknown number gives the enum's fallback.
 */
public interface Enumeration {

    /**
     * The result of every API call. Success is first, the others tell why a call failed.
     */
    public enum Status {
        Success,
        General_Error,
        // The answer could not be parsed
        XML_Error,
        IO_Error,
        // The server could not be reached or answered with an error code
        Connection_Error,
        ;
    }

    /**
     * The fragment a CoreFragmentActivity shows; travels as the "coreContentType" int extra.
     */
    public enum ContentTypeId {
        Daily(0), Realtime(1), Tomo(2), Favorite(3), Society(4), Line(5), Food(6), Cosmetic(7), Beauty(8),
        Fashion(9), Reporter(10), LiveSubject(11), RealtimeAnimation(12);

        public final int id;

        ContentTypeId(int id) {
            this.id = id;
        }

        /**
         * An unmatched id gives Daily, the first page of the app.
         */
        public static ContentTypeId get(int id) {
            for (ContentTypeId obj : ContentTypeId.values()) {
                if (obj.id == id) {
                    return obj;
                }
            }
            return Daily;
        }

        public int toInt() {
            return id;
        }
    }

    /**
     * Menu row ids sent by the menu API. The content types count from 10001, the function rows
     * (report, settings, favourites) from 50046.
     */
    public enum MenuId {
        Unknown(-1), Daily(10001), RealTime(10002), Tomo(10003), Society(10004), Line(10005), Cosmetic(10006),
        LiveSubject(10007), Food(10008), Beauty(10009), Fashion(10010), SteamEntertainment(10011),
        RealtimeAnimation(10017), Report(50046), Settings(50047), Favorite(50048);

        public final int id;

        MenuId(int id) {
            this.id = id;
        }

        public static MenuId get(int id) {
            for (MenuId obj : MenuId.values()) {
                if (obj.id == id) {
                    return obj;
                }
            }
            return Unknown;
        }

        public int toInt() {
            return id;
        }
    }

    /**
     * What a menu row opens (the "type" of a row in the menu API).
     */
    public enum MenuType {
        Unknown(-1), Defined(1), Channel(2), WebPage(3), NextMag(4), External(5), Society(6), Line(7), Recommend(8),
        LiveSubject(9), Fashion(10), RealtimeAnimation(11);

        public final int id;

        MenuType(int id) {
            this.id = id;
        }

        public static MenuType get(int id) {
            for (MenuType obj : MenuType.values()) {
                if (obj.id == id) {
                    return obj;
                }
            }
            return Unknown;
        }

        public int toInt() {
            return id;
        }
    }

    /**
     * Row layout of a list item ("layout_type"); also the adapters' view type, so every id stays
     * below Max.
     */
    public enum ListLayout {
        Block(1), List(2), Gallery(3), Text(4), Youtube(5), Highlight1(6), Highlight2(7), Ad(10), Max(11);

        public final int id;

        ListLayout(int id) {
            this.id = id;
        }

        /**
         * An unmatched id gives List.
         */
        public static ListLayout get(int id) {
            for (ListLayout obj : ListLayout.values()) {
                if (obj.id == id) {
                    return obj;
                }
            }
            return List;
        }

        public int toInt() {
            return id;
        }
    }

    /**
     * How a live subject streams ("StreamStyle" of the live subject API).
     */
    public enum StreamStyle {
        Unknown(-1), Mp4(1), M3U8(2), Youtube(3), UStream(4);

        public final int id;

        StreamStyle(int id) {
            this.id = id;
        }

        public static StreamStyle get(int id) {
            for (StreamStyle obj : StreamStyle.values()) {
                if (obj.id == id) {
                    return obj;
                }
            }
            return Unknown;
        }

        public int toInt() {
            return id;
        }
    }

    /**
     * Where an article opened by NotificationActivity came from: a push or a marquee (quick news).
     */
    public enum NewsNotificationType {
        Notification, QuickNews
    }
}
