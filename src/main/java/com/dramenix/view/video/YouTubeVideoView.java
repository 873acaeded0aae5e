package com.dramenix.view.video;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

/**
 * Plays the YouTube video of the "youtube_id" extra full screen in a YouTube player; closes when
 * the player cannot start.
 */
public class YouTubeVideoView extends FragmentActivity implements YouTubePlayer.OnInitializedListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout frame = new FrameLayout(this);
		frame.setId(android.R.id.content + 1);
		setContentView(frame);
		YouTubePlayerSupportFragment player = YouTubePlayerSupportFragment.newInstance();
		getSupportFragmentManager().beginTransaction().replace(frame.getId(), player).commit();
		player.initialize("YOUR_YOUTUBE_API_KEY", this);
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
		if (!wasRestored) {
			player.loadVideo(getIntent().getStringExtra("youtube_id"));
		}
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
		finish();
	}
}
