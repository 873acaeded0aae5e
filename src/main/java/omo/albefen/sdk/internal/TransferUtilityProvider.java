package omo.albefen.sdk.internal;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;

/**
 * The SDK's one S3 transfer utility, which carries the profile image uploads. It is built on first
 * use.
 */
final class TransferUtilityProvider {

    private static TransferUtility transferUtility;

    private TransferUtilityProvider() {
    }

    static synchronized TransferUtility getTransferUtility() {
        if (transferUtility == null) {
            transferUtility = TransferUtility.builder()
                    .context(AppUtil.getContext())
                    .s3Client(new AmazonS3Client(new AnonymousAWSCredentials()))
                    .build();
        }
        return transferUtility;
    }
}
