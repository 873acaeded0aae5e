package com.dramenix.apple.tw.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dramenix.apple.tw.R;

/**
 * The news tip page: how readers reach the newsroom (the "reportnews" contacts of the startup
 * params: hotline, WhatsApp, fax and email). Tapping the email writes a mail.
 */
public class ReporterFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		int padding = getResources().getDimensionPixelSize(R.dimen.space_10);
		root.setPadding(padding, padding, padding, padding);
		addLine(root, getString(R.string.report_contact), appParams.getReportContact(activity), Linkify.PHONE_NUMBERS);
		addLine(root, getString(R.string.report_whatsapp), appParams.getReportWhatsapp(activity), Linkify.PHONE_NUMBERS);
		addLine(root, getString(R.string.report_fax), appParams.getReportFax(activity), 0);
		final String email = appParams.getReportEmail(activity);
		TextView mail = addLine(root, getString(R.string.report_email), email, 0);
		if (mail != null) {
			mail.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
				}
			});
		}
		return root;
	}

	/** One "label: value" line; nothing for an empty value. */
	TextView addLine(LinearLayout root, String label, String value, int links) {
		if (value.isEmpty()) {
			return null;
		}
		TextView line = new TextView(activity);
		line.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
		line.setText(label + ": " + value);
		if (links != 0) {
			line.setAutoLinkMask(links);
		}
		root.addView(line);
		return line;
	}

	@Override
	public void onResume() {
		super.onResume();
		getSherlockActivity().getSupportActionBar().setTitle(lastSelected.getName());
	}
}
