/*
 * Wraps a video-count response as a state string and a Content whose count is an int.
 */
package com.zalnodex.network.model.motherlode;

public class VideoCountModel {
    private Content content;
    private String state;

    public Content getContent() {
        return content;
    }

    public String getState() {
        return state;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setState(String state) {
        this.state = state;
    }

    public class Content{
        /**
         * Defaults to 0 when the count key is absent, so a missing count reads as zero.
         */
        int count;

        public int getCount() {
            return count;
        }
    }

}
