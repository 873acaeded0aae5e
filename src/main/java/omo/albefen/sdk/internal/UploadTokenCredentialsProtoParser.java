package omo.albefen.sdk.internal;

/**
 * Parser of {@link AwsCredentialProtos.UploadTokenCredentialsProto}.
 */
final class UploadTokenCredentialsProtoParser extends MessageParser<AwsCredentialProtos.UploadTokenCredentialsProto> {

    UploadTokenCredentialsProtoParser() {
        super(AwsCredentialProtos.UploadTokenCredentialsProto.class);
    }
}
