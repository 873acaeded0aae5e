// Stand-in for com.google.android.youtube.player.YouTubeInitializationResult of the YouTube
// Android Player API (in no registry): why a player could not start.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
