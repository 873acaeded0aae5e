package com.dramenix.apple.tw.fragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.dramenix.data.AppParams;
import com.dramenix.data.MenuParams;
import com.dramenix.unit.MenuRow;
import com.dramenix.unit.News;
import com.dramenix.unit.Section;

import java.util.List;

/**
 * Base of the section fragments hosted by BaseMenuFragmentActivity. It keeps the host activity,
 * its listener, the selected menu row and the page to open ("newsPosition" argument, -1 for
 * none), and locks phones to portrait unless a subclass clears portraitOnly.
 */
public abstract class BaseFragment extends SherlockFragment {

	/**
	 * Implemented by the host activity: opens articles in the reader.
	 */
	public interface OnItemSelectedListener {
		public void onNewsDetails(List<News> newsList, int newsPosition, String header, int sectionId, boolean moreAnimation);

		public void onNewsDetails(List<News> newsList, int newsPosition, String header, int sectionId, int referrerSectionId, boolean moreAnimation);

		public void onFashionDetail(List<News> newsList, int newsPosition, String header);
	}

	Activity activity;
	LayoutInflater inflater;
	OnItemSelectedListener listener;
	OnItemSelectedListener callback;
	AppParams appParams;
	MenuRow lastSelected;
	int currentIssue;
	int startPosition = -1;
	boolean portraitOnly = true;
	boolean resumed = false;
	boolean detached = false;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		detached = false;
		if (activity instanceof OnItemSelectedListener) {
			listener = (OnItemSelectedListener) activity;
			callback = listener;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appParams = AppParams.getInstance();
		lastSelected = MenuParams.getInstance().getLastSelected();
		if (getArguments() != null) {
			startPosition = getArguments().getInt("newsPosition", -1);
		}
	}

	/**
	 * Keeps the inflater for the dialogs the subclasses build later.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.inflater = inflater;
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		resumed = true;
		if (portraitOnly) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	@Override
	public void onPause() {
		resumed = false;
		super.onPause();
	}

	@Override
	public void onDetach() {
		detached = true;
		super.onDetach();
	}

	/**
	 * Reloads the content (menu refresh button).
	 */
	public void onRefresh() {
	}

	/**
	 * Shows another section of the same menu row.
	 */
	public void onChangeCategory(int position) {
	}

	/**
	 * Clicks of buttons whose layout names onButtonClick as onClick reach the content fragment.
	 */
	public void onButtonClick(View view) {
	}

	public Section getSection(int menuId, int sectionId) {
		for (Section s : MenuParams.getInstance().getSectionList(menuId)) {
			if (s.getId() == sectionId) {
				return s;
			}
		}
		return null;
	}
}
