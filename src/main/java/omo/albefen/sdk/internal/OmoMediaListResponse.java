package omo.albefen.sdk.internal;

import java.util.List;

/**
 * The media items of a media list or stream answer.
 */
public class OmoMediaListResponse {

    private List<OmoMedia> mediaList;

    public void setMediaList(List<OmoMedia> mediaList) {
        this.mediaList = mediaList;
    }
}
