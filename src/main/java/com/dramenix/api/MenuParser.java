/*
 * Parses a JSON array of menu rows into MenuRow objects and appends the valid ones to the caller's
 * list. While doing so it queues a section tree in DbSection: top-level rows first, then
 * categories, then sub-sections. The queue is cleared when the parser is built and processed once
 * after the last row. Each row's type selects which extra fields it reads, such as categories, a
 * channel slug, an app package and scheme, or external URLs with a weekly schedule.
 */
package com.dramenix.api;

import android.content.Context;

import com.dramenix.config.Enumeration.MenuType;
import com.dramenix.db.DbSection;
import com.dramenix.unit.MenuRow;
import com.dramenix.unit.Schedule;
import com.dramenix.unit.Section;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.helpers.DefaultHandler;

public class MenuParser extends DefaultHandler {

	MenuRow menuRow;
	Section section;
	Schedule schedule;
	List<MenuRow> menuRows;
	Context context;

	public MenuParser(Context context, List<MenuRow> menuRows) {
		this.context = context;
		this.menuRows = menuRows;

		// Creating a parser discards anything already queued, so the queue built by parse starts
		// empty.
		DbSection.resetQueue();
	}

	public void parse(InputStream stream) throws IOException, JSONException {
		JSONArray arr = new JSONArray(getStringFromIS(stream));
		for (int i = 0; i < arr.length(); i++) {
			JSONObject row = arr.getJSONObject(i);
			menuRow = new MenuRow();
			menuRow.setId(row.optInt("id"));
			menuRow.setName(row.optString("name"));
			menuRow.setShortName(row.optString("short_name"));
			menuRow.setMenuName(row.optString("menu_name"));
			// Only an exact "Line Offline" menu name triggers upper-casing of all three names.
			if(menuRow.getMenuName().equals("Line Offline"))
			{
				menuRow.setMenuName(menuRow.getMenuName().toUpperCase());
				menuRow.setName(menuRow.getName().toUpperCase());
				menuRow.setShortName(menuRow.getShortName().toUpperCase());
			}
			// A missing type reads as -1 before MenuType.get maps it.
			menuRow.setType(MenuType.get(row.optInt("type", -1)));
			// Flags compare as strings, so only a value that reads as "1" counts as true.
			menuRow.setLockedPosition(row.optString("locked_pos").equals("1"));
			menuRow.setDefaultRow(row.optString("startup_load").equals("1"));
			menuRow.setBgImg(row.optString("bg_img"));
			menuRow.setThemeColor(row.optString("color_theme"));
			menuRow.setThemeColorHighlight(row.optString("color_theme_highlight"));
			// Both visibility flags default to 1, so a row lacking them is shown.
			menuRow.setLeftMenu(row.optInt("show_in_left_menu", 1) == 1);
			menuRow.setBottomMenu(row.optInt("show_in_bottom", 1) == 1);

			// Parent id 0 marks a top-level row. Categories are queued under the row id, and
			// sub-sections under the category id.
			DbSection.addQueue(0, menuRow.getId(), menuRow.getName());

			switch (menuRow.getType()) {
			case Defined:
			case RealtimeAnimation:
			case Recommend:
			case Line:
			case LiveSubject:
				JSONArray arrTmp = row.optJSONArray("category");
				if (arrTmp != null) {
					for (int j = 0; j < arrTmp.length(); j++) {
						JSONObject cat = arrTmp.getJSONObject(j);
						section = new Section();
						section.setId(cat.optInt("cat_id"));
						section.setName(cat.optString("cat_name"));
						section.setOPTagCatName(cat.optString("1x1_cat_name"));
						section.setTheme(cat.optInt("theme", 1));
						section.setDefaultSection(cat.optInt("startup_load", 0) == 1);
						menuRow.addSectionList(section);

						DbSection.addQueue(menuRow.getId(), section.getId(), section.getName());

						JSONArray infoArry = cat.optJSONArray("sub_section");
						if (infoArry != null) {
							for (int k = 0; k < infoArry.length(); k++) {

								JSONObject sub = infoArry.getJSONObject(k);

								DbSection.addQueue(section.getId(), sub.optInt("subsec_id"), sub.optString("subsec_name"));
							}
						}
					}
				}
				break;
			case Channel:
				// getString makes slug required. Its absence throws out of parse, so processQueue
				// is never reached.
				menuRow.setSlug(row.getString("slug"));
				menuRow.setRelatedTags(row.optString("related_tags"));
				break;
			case NextMag:
				menuRow.setPackageName(row.getString("packagename"));
				menuRow.setSchemeUrl(row.getString("schemeurl"));
				break;
			case External:
			case WebPage:
				menuRow.setExt_url(row.getString("ext_url"));

				menuRow.setMessage1(row.optString("message1"));
				menuRow.setMessage2(row.optString("message2"));

				JSONObject day = row.optJSONObject("schedule");
				if (day != null) {
					// The schedule must contain keys "1" through "7", each with an int IssueID, or
					// parse throws.
					for (int j = 1; j <= 7; j++) {
						JSONObject obj = day.getJSONObject(Integer.toString(j));
						schedule = new Schedule();
						schedule.setIssueId(obj.getInt("IssueID"));
						schedule.setStartTime(obj.optString("STime"));
						schedule.setEndTime(obj.optString("ETime"));
						menuRow.addScheduleList(schedule);
					}
				}

				JSONArray webArr = row.optJSONArray("ext_url_array");
				if (webArr != null) {
					for (int index = 0; index < webArr.length(); index++) {
						menuRow.addExtUrlList(webArr.optString(index, ""));
					}
				}
				break;
			default:
				break;
			}

			// An invalid row is left out of menuRows, but its sections were already queued above.
			if (menuRow.isValid()) {
				menuRows.add(menuRow);
			}

		}

		// The queue is processed only after every row has parsed without an exception.
		DbSection.processQueue(context);
	}

	public String getStringFromIS(InputStream stream) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
		StringBuffer sb = new StringBuffer();
		String line = null;
		while ((line = reader.readLine()) != null) {
			sb.append(line);
		}
		reader.close();
		return sb.toString();
	}

}
