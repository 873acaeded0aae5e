/*
 * Plain data holder for a comment lookup reply: an id plus og_object, which nests a comments block
 * with a summary and an engagement block. Field names keep the snake_case of the JSON keys in the
 * sample comments, so renaming one breaks that match. Each nested object is null until set, so a
 * chain like getOg_object().getComments().getSummary() needs a null check at every step.
 */
package com.zalnodex.network.model.facebook;

import java.util.List;

public class FacebookComment {


    /**
     * id : 183747995389688
     */

    private String id;
    private OgObjectBean og_object;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public OgObjectBean getOg_object() {
        return og_object;
    }

    public void setOg_object(OgObjectBean og_object) {
        this.og_object = og_object;
    }

    /**
     * Static nested, so it can be created without a FacebookComment instance.
     */
    public static class OgObjectBean {
        /**
         * comments : {"data":[],"summary":{"can_comment":true,"order":"chronological","total_count":1}}
         * id : 183748012056353
         */

        private CommentsBean comments;
        /**
         * Null until set and independent of comments; either can be present without the other.
         */
        private EngagementBean engagement;
        private String id;

        public CommentsBean getComments() {
            return comments;
        }

        public void setComments(CommentsBean comments) {
            this.comments = comments;
        }

        public EngagementBean getEngagement() {
            return engagement;
        }

        public void setEngagement(EngagementBean engagement) {
            this.engagement = engagement;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public static class CommentsBean {
            /**
             * data : []
             * summary : {"can_comment":true,"order":"chronological","total_count":1}
             */

            private SummaryBean summary;
            /**
             * Typed as List<?>, so element types are not fixed; the sample shows an empty array,
             * and reading items needs a cast.
             */
            private List<?> data;

            public SummaryBean getSummary() {
                return summary;
            }

            public void setSummary(SummaryBean summary) {
                this.summary = summary;
            }

            public List<?> getData() {
                return data;
            }

            public void setData(List<?> data) {
                this.data = data;
            }

            /**
             * Holds the three values from the summary sample; the flag getter is named
             * isCan_comment, following the boolean naming of the field.
             */
            public static class SummaryBean {
                /**
                 * can_comment : true
                 * order : chronological
                 * total_count : 1
                 */

                private boolean can_comment;
                private String order;
                /**
                 * Like can_comment this is primitive, so an unset value reads as 0 (false for
                 * can_comment) and cannot be told apart from a real zero.
                 */
                private int total_count;

                public boolean isCan_comment() {
                    return can_comment;
                }

                public void setCan_comment(boolean can_comment) {
                    this.can_comment = can_comment;
                }

                public String getOrder() {
                    return order;
                }

                public void setOrder(String order) {
                    this.order = order;
                }

                public int getTotal_count() {
                    return total_count;
                }

                public void setTotal_count(int total_count) {
                    this.total_count = total_count;
                }
            }
        }

        /**
         * Separate from the comment summary; its count is also primitive and reads 0 when unset.
         */
        public static class EngagementBean {
            /**
             * count : 1
             */

            private int count;
            private String social_sentence;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getSocial_sentence() {
                return social_sentence;
            }

            public void setSocial_sentence(String social_sentence) {
                this.social_sentence = social_sentence;
            }
        }
    }
}
