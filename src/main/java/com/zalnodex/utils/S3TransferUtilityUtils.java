/*
 * Creates process-wide Cognito credentials, an S3 client and a TransferUtility lazily, each built
 * on the one before it. It also offers helpers for transfers: copying a content Uri into a private
 * file for upload, and turning a TransferObserver's progress into a map. The first Context passed
 * to any getter is the one handed to the constructors; later contexts are ignored.
 */
package com.zalnodex.utils;

import android.content.Context;
import android.net.Uri;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.zalnodex.config.AppConfig;
import com.zalnodex.config.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.UUID;

public class S3TransferUtilityUtils {

    /**
     * Identity pool (Cognito) and storage (S3) endpoints, on the content server unless their own
     * settings say otherwise. Buckets are addressed by path: {S3 endpoint}/{bucket}/{key}.
     */
    private static final String COGNITO_URL = System.getProperty("app.cognito.url", AppConfig.SERVER_URL + "cognito");
    private static final String S3_URL = System.getProperty("app.s3.url", AppConfig.SERVER_URL);

    private static CognitoCachingCredentialsProvider credentialsProvider;
    private static AmazonS3Client s3Client;
    private static TransferUtility transferUtility;

    /**
     * Copies the Uri's content into a new file with a random UUID name in the app's private
     * SampleImagesDir, closing both streams even on error. The file is left for the caller to
     * delete.
     */
    public static File copyContentUriToFile(Context context, Uri contentUri) throws IOException {
        final InputStream inputStream = context.getContentResolver().openInputStream(contentUri);
        try {
            final File sampleDir = context.getDir("SampleImagesDir", Context.MODE_PRIVATE);
            final File file = new File(sampleDir, UUID.randomUUID().toString());
            file.createNewFile();
            final OutputStream outputStream = new FileOutputStream(file);
            try {
                final byte[] buffer = new byte[2 * 1024 - 2];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            return file;
        } finally {
            inputStream.close();
        }
    }


    /**
     * Progress is a whole percent, computed in double and then truncated. For example, 512 of 2048
     * bytes gives 25, shown as "25%" and "0.50 KB/2.00 KB".
     */
    public static void fillMap(Map<String, Object> map, TransferObserver observer, boolean isChecked) {
        int progress = (int) ((double) observer.getBytesTransferred() * 100 / observer.getBytesTotal());
        map.put("id", observer.getId());
        map.put("checked", isChecked);
        map.put("fileName", observer.getAbsoluteFilePath());
        map.put("progress", progress);
        map.put("bytes",
                getBytesString(observer.getBytesTransferred()) + "/"
                        + getBytesString(observer.getBytesTotal()));
        map.put("state", observer.getState());
        map.put("percentage", progress + "%");
    }

    /**
     * Divides by 1024 at least once, so values are never shown in bytes, and stops at the first
     * unit below 512. For example, 300000 gives "292.97 KB", while 1048576 is 1024 KB, too big, so
     * it becomes "1.00 MB". Past 512 TB it returns an empty string. The decimal separator follows
     * the default locale.
     */
    public static String getBytesString(long bytes) {
        String[] quantifiers = new String[]{
                "KB", "MB", "GB", "TB"
        };
        double speedNum = bytes;
        for (int i = 0; i < quantifiers.length; i++) {
            speedNum /= 1024;
            if (speedNum < 512) {
                return String.format("%.2f", speedNum) + " " + quantifiers[i];
            }
        }
        return "";
    }

    /**
     * Anonymous credentials sign the identity client's own requests, which go to COGNITO_URL in
     * the provider region. The caching provider it feeds then supplies the credentials that the S3
     * client signs with.
     */
    public static CognitoCachingCredentialsProvider getCredProvider(Context context) {
        if (credentialsProvider == null) {
            AmazonCognitoIdentityClient identityClient = new AmazonCognitoIdentityClient(new AnonymousAWSCredentials(), new ClientConfiguration());
            identityClient.setRegion(Region.getRegion(Constants.AWS_PROVIDER_REGIONS));
            identityClient.setEndpoint(COGNITO_URL);
            credentialsProvider = new CognitoCachingCredentialsProvider(
                    context,
                    null,
                    "YOUR_COGNITO_IDENTITY_POOL_ID", // 身分集區 ID
                    null,
                    null,
                    identityClient,
                    null);
        }
        return credentialsProvider;
    }

    public static AmazonS3Client getS3Client(Context context) {
        if (s3Client == null) {
            ClientConfiguration clientConfiguration = new ClientConfiguration();
            // 60 s to connect; a socket timeout of 0 means socket reads never time out.
            clientConfiguration.setConnectionTimeout(60000);
            clientConfiguration.setSocketTimeout(0);
            s3Client = new AmazonS3Client(
                    getCredProvider(context),
                    clientConfiguration);

            // Set the region of your S3 bucket
            s3Client.setRegion(Region.getRegion(Constants.AWS_CLIENT_REGIONS));
            s3Client.setEndpoint(S3_URL);
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
        return s3Client;
    }

    /**
     * The TransferUtility wraps the shared S3 client, so it inherits that client's endpoint,
     * region, path-style setting and timeouts.
     */
    public static TransferUtility getTransferUtility(Context context) {
        if (transferUtility == null) {
            transferUtility = new TransferUtility(getS3Client(context), context);
        }

        return transferUtility;
    }
}
