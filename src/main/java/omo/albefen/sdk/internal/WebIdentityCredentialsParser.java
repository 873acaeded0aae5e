package omo.albefen.sdk.internal;

/**
 * Parser of {@link AwsCredentialProtos.WebIdentityCredentials}.
 */
final class WebIdentityCredentialsParser extends MessageParser<AwsCredentialProtos.WebIdentityCredentials> {

    WebIdentityCredentialsParser() {
        super(AwsCredentialProtos.WebIdentityCredentials.class);
    }
}
