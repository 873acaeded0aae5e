// Stand-in for the video ad server that the app's ad tags point at (AppConfig.VIDEO_AD_URL,
// gampad/ads): the VAST advertorial requests (the IMA stand-in in stubs/ asks no server). Ads
// never fill, so every request gets the data set's VAST answer without an ad.
package standin.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

final class VideoAdApi {

    /** The VAST document of standin/data/vast.xml. */
    static final byte[] VAST = read("standin/data/vast.xml");

    private VideoAdApi() {
    }

    private static byte[] read(String path) {
        try (InputStream in = VideoAdApi.class.getClassLoader().getResourceAsStream(path)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
