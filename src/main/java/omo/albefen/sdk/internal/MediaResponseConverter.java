/*
 * Turns protobuf media responses into the SDK's OmoMedia list model. Both list converters walk the
 * proto result in order and hand each item to mediaConverter, which copies the fields one by one.
 * The poi is not read from the media proto itself: it comes either from the caller or from the
 * stream result.
 */
package omo.albefen.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public class MediaResponseConverter {

    /**
     * The media type is matched by constant name through Enum.valueOf, so a proto type with no
     * OmoMediaType constant of the same name throws IllegalArgumentException.
     */
    public static OmoMedia mediaConverter(MediaProtos.MediaProto mediaProto, String poi) {
        return OmoMedia.newBuilder()
                .caption(mediaProto.getCaption())
                .categories(OmoUtil.toStringList(mediaProto.getCategoriesList()))
                .createdAt(mediaProto.getCreatedAt())
                .key(mediaProto.getKey())
                .mediaId(mediaProto.getMediaId())
                .profile(JwtClaimsReader.convertProfile(mediaProto.getProfile()))

                .mediaUrl(
                        OmoMediaUrlModel.newBuilder()
                                .small(mediaProto.getUrls().getSmall())
                                .medium(mediaProto.getUrls().getMedium())
                                .build()
                )
                .mediaType(OmoMedia.OmoMediaType.valueOf(mediaProto.getType().name()))
                .poi(poi)
                .build();
    }

    public static OmoMediaListResponse mediaListResponseConverter(MediaProtos.MediaListResponse mediaListResponse, String poi) {
        OmoMediaListResponse omoMediaListResponse = new OmoMediaListResponse();
        List<OmoMedia> mediaList = new ArrayList<>();

        // An empty result list gives a response with an empty, non-null media list, and every item
        // gets the same caller-supplied poi.
        for (MediaProtos.MediaProto media : mediaListResponse.getResultList()) {
            mediaList.add(mediaConverter(media, poi));
        }

        omoMediaListResponse.setMediaList(mediaList);

        return omoMediaListResponse;
    }

    public static OmoMediaListResponse mediaListResponseConverter(MediaStreamProtos.MediaStreamProtoResponse mediaStreamProtoResponse) {
        OmoMediaListResponse omoMediaListResponse = new OmoMediaListResponse();
        List<OmoMedia> mediaList = new ArrayList<>();

        // Here the poi is read from the stream result for each item instead of being passed in.
        for (MediaProtos.MediaProto media : mediaStreamProtoResponse.getResult().getMediaList()) {
            mediaList.add(mediaConverter(media, mediaStreamProtoResponse.getResult().getPoi()));
        }

        omoMediaListResponse.setMediaList(mediaList);

        return omoMediaListResponse;
    }
}
