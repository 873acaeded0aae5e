package omo.albefen.sdk.internal;

/**
 * Parser of {@link AwsCredentialProtos.UploadTokenCredentialsResponse}.
 */
final class UploadTokenCredentialsResponseParser extends MessageParser<AwsCredentialProtos.UploadTokenCredentialsResponse> {

    UploadTokenCredentialsResponseParser() {
        super(AwsCredentialProtos.UploadTokenCredentialsResponse.class);
    }
}
