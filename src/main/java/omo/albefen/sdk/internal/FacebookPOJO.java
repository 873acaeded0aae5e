/*
 * Mutable holder for a paged list response: a list of DataModel entries plus a PagingModel whose
 * cursors carry before and after strings. Every class relies on its implicit no-argument
 * constructor and on plain getters and setters with no defaults, checks or copying, so each field
 * is null until set.
 */
package omo.albefen.sdk.internal;

import java.util.List;

public class FacebookPOJO {

    private List<DataModel> data;
    private PagingModel paging;

    public List<DataModel> getData() {
        return data;
    }

    public PagingModel getPaging() {
        return paging;
    }

    public void setData(List<DataModel> data) {
        this.data = data;
    }

    public void setPaging(PagingModel paging) {
        this.paging = paging;
    }

    /**
     * One entry with an access token, category, name, id and a list of permission strings, all
     * null until set.
     */
    public static class DataModel {

        /**
         * The field and its accessors keep the snake_case spelling, so getAccess_token and
         * setAccess_token are the names callers use.
         */
        private String access_token;
        private String category;
        private String name;
        private String id;
        private List<String> perms;

        public String getAccess_token() {
            return access_token;
        }

        public String getCategory() {
            return category;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getPerms() {
            return perms;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPerms(List<String> perms) {
            this.perms = perms;
        }
    }

    public static class PagingModel {

        private CursorsModel cursors;

        public CursorsModel getCursors() {
            return cursors;
        }

        public void setCursors(CursorsModel cursors) {
            this.cursors = cursors;
        }

        /**
         * Holds the before and after cursors as opaque strings; nothing here reads or checks them.
         */
        public static class CursorsModel {

            private String after;
            private String before;

            public String getAfter() {
                return after;
            }

            public String getBefore() {
                return before;
            }

            public void setAfter(String after) {
                this.after = after;
            }

            public void setBefore(String before) {
                this.before = before;
            }
        }
    }
}
