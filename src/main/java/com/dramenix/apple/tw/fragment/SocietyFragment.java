/*
 * Loads one block of community content on a worker thread and shows it as a title, a background
 * image and two grid views. SocietyLoader fetches into a new Society object, stores it on the
 * fragment and messages the handler, which calls refreshView on the UI thread. Loading starts on
 * every onStart and on every refresh, and a pixel event is sent once from onCreate.
 */
package com.dramenix.apple.tw.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dramenix.api.API;
import com.dramenix.apple.tw.BaseMenuFragmentActivity;
import com.dramenix.apple.tw.R;
import com.dramenix.apple.tw.adapter.SocietyBlockAdapter;
import com.dramenix.config.Enumeration.Status;
import com.dramenix.pixel.tracker.PixelTracker;
import com.dramenix.unit.Society;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.DeviceUtils;
import com.dramenix.utilities.ImageLoader;
import com.dramenix.view.ExpandableHeightGridView;

public class SocietyFragment extends BaseFragment implements
		OnItemClickListener {

	RelativeLayout container;
	ImageView backgroundImage;
	TextView titleView;
	ExpandableHeightGridView fbGridView;
	ExpandableHeightGridView societyGridView;

	Society society;

	/**
	 * The handler matches these as literals: 1002 shows the error toast, and any other value,
	 * including 1001, redraws the view.
	 */
	final int MSG_SOCIETY_LOADED = 1000 + 1;
	final int MSG_SOCIETY_FAILED = 1000 + 2;

	/**
	 * A fixed request id passed to ImageLoader with the background image.
	 */
	final int backgroundImageRequestId = 91111;

	/**
	 * Built with the no-argument Handler constructor while the fragment is being constructed, so
	 * it is bound to that thread's looper.
	 */
	Handler messageHandler = new MessageHandler(this);

	@SuppressLint("InflateParams")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// disable fragment activity portrait only
		if (DeviceUtils.isTablet(getActivity())) {
			// Tablets may rotate; on phones the base fragment's setting stays as it is.
			portraitOnly = false;
		}

		ApplicationManager appManager = (ApplicationManager) getActivity()
				.getApplicationContext();
		PixelTracker mPixelTracker = appManager.getPixelTracker();
		mPixelTracker.send(mPixelTracker.getEventBuilder()
				.setChannel("APPLEDAILY").setSection("FANGROUP")
				.setMenu(lastSelected.getName()).setSubSection("NONE")
				.setCategory("FANGROUP").setContent("ARTICLE").setNews("DAILY"));
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_society,
				null);
		this.container = (RelativeLayout) root
				.findViewById(R.id.society_container);
		backgroundImage = (ImageView) root
				.findViewById(R.id.society_background_image);
		titleView = (TextView) root.findViewById(R.id.society_title);
		societyGridView = (ExpandableHeightGridView) root
				.findViewById(R.id.society_grid_view);
		fbGridView = (ExpandableHeightGridView) root
				.findViewById(R.id.society_fb_grid_view);
		
		societyGridView.setExpanded(true);
		fbGridView.setExpanded(true);

		// The fragment is retained across configuration changes, so the loaded society object is
		// kept.
		setRetainInstance(true);
		return root;
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	public void onStart() {
		super.onStart();
		// Each start fetches again, so returning to the fragment reloads the content.
		loadSociety();
	}

	public void onResume() {
		super.onResume();
		if (!DeviceUtils.isTablet(activity)) {
			((BaseMenuFragmentActivity) getActivity())
					.setActionBarTitle(lastSelected.getName());
		}
	}

	public void onStop() {
		super.onStop();
	}

	@Override
	public void onRefresh() {
		loadSociety();
	}

	public void loadSociety() {
		new SocietyLoader(this).start();
	}

	/**
	 * Reads society with no null check, so it may run only after a successful load. It is called
	 * from the handler on the UI thread.
	 */
	public void refreshView() {
		container.setVisibility(View.GONE);
		backgroundImage.setTag(R.id.tag_disable_touch_effect, true);
		titleView.setText(society.getSeparator().getTitle());
		titleView.setTextColor(society.getSeparator().getFontColor());
		societyGridView.setAdapter(new SocietyBlockAdapter(getActivity(),
				society.getSocietyBlockList()));
		fbGridView.setAdapter(new SocietyBlockAdapter(getActivity(), society
				.getFbBlockList()));
		// The image is loaded with R.drawable.loading as the placeholder, using the app's cache
		// directory.
		ImageLoader.getInstance().displayImage(backgroundImageRequestId,
				R.drawable.loading,
                                            society.getSeparator().getBackgroundImageUrl(),
                                                getActivity().getCacheDir(), backgroundImage);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	static class SocietyLoader extends Thread {
	    final SocietyFragment fragment;

	    SocietyLoader(SocietyFragment societyfragment) {
	        super();
	        fragment = societyfragment;
	    }

	    public void run() {
	        // A new object is used for each load, and the fragment's field is replaced only after
	        // a successful fetch, so a failed fetch keeps the content from the last successful
	        // load.
	        Society society = new Society();
	        if (API.getSocietyList(society) != Status.Success) {
	            fragment.messageHandler.sendEmptyMessage(1002);
	        } else {
	            fragment.society = society;
	            fragment.messageHandler.sendEmptyMessage(1001);
	        }
	    }
	}

	static class MessageHandler extends Handler {
	    final SocietyFragment fragment;

	    MessageHandler(SocietyFragment societyfragment) {
	        super();
	        fragment = societyfragment;
	    }

	    public void handleMessage(Message msg) {
	        // Messages are ignored unless the fragment is resumed and attached and its activity is
	        // not finishing.
	        if (!fragment.resumed || fragment.activity.isFinishing() || fragment.detached)
	            return;
	        switch (msg.what) {
	            // The default branch handles 1001, the success message from SocietyLoader.
	            default:
	                fragment.refreshView();
	                break;

	            case 1002:
	                if (fragment.resumed)
	                    Toast.makeText(fragment.activity, R.string.app_error, Toast.LENGTH_LONG).show();
	                break;
	        }
	    }
	}
}
