package omo.albefen.sdk.internal;

/**
 * Parser of {@link UtilityProtos.Map}.
 */
final class MapParser extends MessageParser<UtilityProtos.Map> {

    MapParser() {
        super(UtilityProtos.Map.class);
    }
}
