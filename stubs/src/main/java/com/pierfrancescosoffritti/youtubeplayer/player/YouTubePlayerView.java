// Stand-in for android-youtube-player's YouTubePlayerView, old package (only the renamed
// androidyoutubeplayer:core is served): a WebView running YouTube's IFrame player API, bridged to
// the YouTubePlayer commands and listener events, with PlayerUIController's buttons on top.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout {

    private static final String PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name='viewport' content='width=device-width, initial-scale=1'>"
            + "<style>html,body{margin:0;height:100%;background:#000;overflow:hidden}</style></head>"
            + "<body><div id='player'></div><script>"
            + "var player;"
            + "function onYouTubeIframeAPIReady(){player=new YT.Player('player',{width:'100%',height:'100%',"
            + "playerVars:{playsinline:1,rel:0},events:{"
            + "onReady:function(){bridge.onReady();"
            + "setInterval(function(){if(player.getCurrentTime)bridge.onCurrentSecond(player.getCurrentTime());},100);},"
            + "onStateChange:function(e){bridge.onStateChange(e.data);},"
            + "onError:function(e){bridge.onMessage('error '+e.data);}}});}"
            + "</script><script src='https://www.youtube.com/iframe_api'></script></body></html>";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PlayerUIController uiController;
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        uiController = new PlayerUIController(this);
    }

    public PlayerUIController getPlayerUIController() {
        return uiController;
    }

    /**
     * Loads the player page and hands the player over at once; listeners added then get onReady
     * when the page's player is ready. Network changes are not watched: a page that failed to
     * load stays failed.
     */
    public void initialize(YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        Player player = new Player();
        webView.addJavascriptInterface(player, "bridge");
        webView.loadDataWithBaseURL("https://www.youtube.com", PAGE, "text/html", "utf-8", null);
        initListener.onInitSuccess(player);
    }

    public void release() {
        removeView(webView);
        webView.destroy();
        mainHandler.removeCallbacksAndMessages(null);
    }

    private class Player implements YouTubePlayer {
        private final List<YouTubePlayerListener> listeners = new ArrayList<>();
        private int state = -1;

        @Override
        public void addListener(YouTubePlayerListener listener) {
            listeners.add(listener);
        }

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            run("player.loadVideoById('" + videoId + "'," + startSeconds + ")");
        }

        @Override
        public void cueVideo(String videoId, float startSeconds) {
            run("player.cueVideoById('" + videoId + "'," + startSeconds + ")");
        }

        @Override
        public void pause() {
            run("player.pauseVideo()");
        }

        @Override
        public void mute() {
            run("player.mute()");
        }

        @Override
        public void unMute() {
            run("player.unMute()");
        }

        @Override
        public int getCurrentState() {
            return state;
        }

        private void run(final String script) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }

        @JavascriptInterface
        public void onReady() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (YouTubePlayerListener l : new ArrayList<>(listeners)) {
                        l.onReady();
                    }
                }
            });
        }

        @JavascriptInterface
        public void onStateChange(final int newState) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    state = newState;
                    for (YouTubePlayerListener l : new ArrayList<>(listeners)) {
                        l.onStateChange(newState);
                    }
                }
            });
        }

        @JavascriptInterface
        public void onCurrentSecond(final float second) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (YouTubePlayerListener l : new ArrayList<>(listeners)) {
                        l.onCurrentSecond(second);
                    }
                }
            });
        }

        @JavascriptInterface
        public void onMessage(final String message) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (YouTubePlayerListener l : new ArrayList<>(listeners)) {
                        l.onMessage(message);
                    }
                }
            });
        }
    }
}
