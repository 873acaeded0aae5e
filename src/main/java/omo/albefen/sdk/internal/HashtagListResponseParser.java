package omo.albefen.sdk.internal;

/**
 * Parser of {@link HashtagProtos.HashtagListResponse}.
 */
final class HashtagListResponseParser extends MessageParser<HashtagProtos.HashtagListResponse> {

    HashtagListResponseParser() {
        super(HashtagProtos.HashtagListResponse.class);
    }
}
