package omo.albefen.sdk.internal;

/**
 * Parser of {@link HashtagProtos.HashtagProto}.
 */
final class HashtagProtoParser extends MessageParser<HashtagProtos.HashtagProto> {

    HashtagProtoParser() {
        super(HashtagProtos.HashtagProto.class);
    }
}
