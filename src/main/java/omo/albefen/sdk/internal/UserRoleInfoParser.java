package omo.albefen.sdk.internal;

/**
 * Parser of {@link CdnTokenProtos.userRoleInfo}.
 */
final class UserRoleInfoParser extends MessageParser<CdnTokenProtos.userRoleInfo> {

    UserRoleInfoParser() {
        super(CdnTokenProtos.userRoleInfo.class);
    }
}
