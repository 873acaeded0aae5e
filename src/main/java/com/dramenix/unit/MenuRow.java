/*
 * Holds one navigation menu entry, filled through its setters, and turns it into an Android Intent
 * that opens the matching screen, an external link, another app or that app's store page. toIntent
 * picks a branch from the menu type and, for defined menus, from the numeric id. A null result
 * means nothing should be launched, sometimes after an alert dialog has already been shown. The
 * stream entry is gated by a weekly schedule evaluated in the GMT+8 zone. Sections, schedules and
 * external URLs are only ever appended, and sections and schedules that fail isValid are dropped
 * on the way in.
 */
package com.dramenix.unit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.dramenix.apple.tw.CoreFragmentActivity;
import com.dramenix.apple.tw.SettingPage;
import com.dramenix.apple.tw.StreamVideoPage;
import com.dramenix.apple.tw.WebPage;
import com.dramenix.R;
import com.dramenix.config.Enumeration;
import com.dramenix.config.Enumeration.ContentTypeId;
import com.dramenix.utilities.DeviceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class MenuRow implements Serializable {
    private static final long serialVersionUID = 4306358902807486188L;
    /**
     * Prefix for the log lines written when a theme color string cannot be parsed.
     */
    private static final String classTag = "MenuRow";
    /**
     * Zero, together with the Unknown type, marks an entry that isValid rejects until both are
     * set.
     */
    int id = 0;
    String name = "", shortName = "", menuName = "";
    Enumeration.MenuType type = Enumeration.MenuType.Unknown;
    boolean lockedPosition = false;
    boolean defaultRow = false;
    String bgImg = "";
    int themeColor = 0;
    int themeColorHighlight = 0;
    boolean leftMenu = false;
    boolean bottomMenu = false;
    /**
     * Only sections that pass isValid get here, and getDefaultPosition scans them in insertion
     * order.
     */
    List<Section> sectionList = new ArrayList<>();
    List<Schedule> scheduleList = new ArrayList<>();
    String slug = "";
    String ext_url = "";
    /**
     * Stream addresses handed to the video page; getExtUrl picks from this list by index.
     */
    List<String> extUrlList = new ArrayList<>();

    /**
     * Title and body of the alert shown when the stream is opened outside its scheduled window.
     */
    String message1;
    String message2;
    /**
     * Used only by the NextMag branch: packageName for the install check and store link, schemeUrl
     * for the deep link.
     */
    String packageName;
    String schemeUrl;

    /**
     * An entry counts as usable only with a positive id and a known type.
     */
    public boolean isValid() {
        return id > 0 && type != Enumeration.MenuType.Unknown;
    }
    /**
     * Same as the two-argument form with animation turned on.
     */
    public Intent toIntent(Context context) {
    	return toIntent(context, true);
    }
    /**
     * Returns null when there is nothing to launch: an unhandled type, an unmatched defined id, or
     * a blocked stream after its dialog is shown. Every non-null intent gets the header and
     * animation extras at the end.
     */
    public Intent toIntent(Context context, boolean enableAnimation) {
        Intent intent = null;
        switch (type) {
            case External:
            	if (Enumeration.MenuId.get(id) == Enumeration.MenuId.SteamEntertainment) {
            		// Check android system version
            		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            			// String resource ids: version notice and confirm button
            			new AlertDialog.Builder(context)
            				.setMessage(context.getResources().getString(R.string.version_too_old))
                            .setNegativeButton(R.string.ok, null)
                            .show();
            			return null;
            		} else {
            			// DAY_OF_WEEK runs Sunday=1 to Saturday=7. Subtracting one and mapping
            			// Sunday's 0 to 7 gives Monday=1 through Sunday=7, the numbering compared
            			// with each schedule's issue id. Example: Sunday gives 1-1=0, which
            			// becomes 7.
            			int issueDay = Calendar.getInstance(TimeZone.getTimeZone("GMT+0800")).get(Calendar.DAY_OF_WEEK) - 1;
            			if (issueDay == 0) issueDay = 7;
            			// Only the first schedule for today is checked. If no schedule matches
            			// today, the stream opens without any time check.
            			for (Schedule schedule:scheduleList) {
            				if (schedule.getIssueId() == issueDay) {
            					// Epoch millis do not depend on the zone, so this default-zone
            					// time compares directly with the GMT+8 start and end.
            					long currentTime = Calendar.getInstance().getTimeInMillis();
            					Calendar timeStart = Calendar.getInstance(TimeZone.getTimeZone("GMT+0800"));
            					// Start and end times are read as four-digit HHmm strings, e.g.
            					// "0930" gives hour 9 and minute 30. Seconds and millis keep their
            					// current values.
            					timeStart.set(Calendar.HOUR_OF_DAY, Integer.parseInt(schedule.getStartTime().substring(0,2)));
            					timeStart.set(Calendar.MINUTE, Integer.parseInt(schedule.getStartTime().substring(2,4)));
            					long timeStartInMillis = timeStart.getTimeInMillis();
            					// timeEnd is the same Calendar object as timeStart, so the start
            					// millis must be read before the next lines overwrite hour and
            					// minute.
            					Calendar timeEnd = timeStart;
            					timeEnd.set(Calendar.HOUR_OF_DAY, Integer.parseInt(schedule.getEndTime().substring(0,2)));
            					timeEnd.set(Calendar.MINUTE, Integer.parseInt(schedule.getEndTime().substring(2,4)));
            					long timeEndInMillis = timeEnd.getTimeInMillis();
            					// The window includes both ends, and a schedule whose start equals
            					// its end is treated as closed. Example: a "0800" to "2300"
            					// schedule checked at 23:30 fails the end test and shows the
            					// dialog.
            					if (currentTime < timeStartInMillis || currentTime > timeEndInMillis || timeStartInMillis == timeEndInMillis) {
            						// Out of limit time
            						new AlertDialog.Builder(context)
        		        			.setTitle(message1)
        		        			.setMessage(message2)
        		                    .setNegativeButton(R.string.ok, null)
        		                    .show();
            						return null;
            					}
            					break;
            				}
            			}
            			intent = new Intent(context, StreamVideoPage.class);
            	        // A copy of the URL list is passed as an ArrayList, the type
            	        // putStringArrayListExtra requires.
            	        intent.putStringArrayListExtra("stream_urls", new ArrayList<String>(getExtUrlList()));
            	        intent.putExtra("stream_require_ip_lookup", true);
            		}
            		
            	} else {
	            	// Any other external entry opens ext_url with whatever app handles the view
	            	// action for that URI.
	            	intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(ext_url));
            	}
            	break;
            case NextMag:
            	// Check if NextMag App is installed; if YES, then jump into it else open its store page
            	if (DeviceUtils.isAppInstalled(context, packageName)) {
            		intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(schemeUrl));
        			// Starts the other app in a new task, or brings its existing task to the
        			// front.
        			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            	} else {
            		// The market scheme opens the store listing for the package when the app is
            		// not installed.
            		intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + packageName));
            	}
            	break;
            case Defined:
                // Defined entries are told apart by id; most open the shared fragment activity
                // with a content type code.
                switch(Enumeration.MenuId.get(id)) {
                    case Daily:
                        intent = new Intent(context, CoreFragmentActivity.class);
                        intent.putExtra("coreContentType", ContentTypeId.Daily.toInt());
                        break;
                    case RealTime:
                        intent = new Intent(context, CoreFragmentActivity.class);
                        intent.putExtra("coreContentType", ContentTypeId.Realtime.toInt());
                        break;
                    case Tomo:
                        intent = new Intent(context, CoreFragmentActivity.class);
                        intent.putExtra("coreContentType", ContentTypeId.Tomo.toInt());
                        break;
                    case Report:
                        intent = new Intent(context, CoreFragmentActivity.class);
                        intent.putExtra("coreContentType", ContentTypeId.Reporter.toInt());
                        break;
                    case Settings:
                    	intent = new Intent(context, SettingPage.class);
                        break;
                    case Favorite:
                        intent = new Intent(context, CoreFragmentActivity.class);
                        intent.putExtra("coreContentType", ContentTypeId.Favorite.toInt());
                        break;
                    // Returns at once, so no header or animation extras are added.
                    default: return null;
                }
                break;
            case Society:
                intent = new Intent(context, CoreFragmentActivity.class);
                intent.putExtra("coreContentType", ContentTypeId.Society.toInt());
                break;
            case Line:
                intent = new Intent(context, CoreFragmentActivity.class);
                intent.putExtra("coreContentType", ContentTypeId.Line.toInt());
                break;
            case Recommend:
                intent = new Intent(context, CoreFragmentActivity.class);
                intent.putExtra("coreContentType", ContentTypeId.Food.toInt());
                break;
            case WebPage:
                intent = new Intent(context, WebPage.class);
                // The web page screen reads its address from the path extra.
                intent.putExtra("path", ext_url);
                break;
            case LiveSubject:
                intent = new Intent(context, CoreFragmentActivity.class);
                intent.putExtra("coreContentType", ContentTypeId.LiveSubject.toInt());
                break;
            case Fashion:
                intent = new Intent(context, CoreFragmentActivity.class);
                intent.putExtra("coreContentType", ContentTypeId.Fashion.toInt());
                break;
            case RealtimeAnimation:
                intent = new Intent(context, CoreFragmentActivity.class);
                intent.putExtra("coreContentType", ContentTypeId.RealtimeAnimation.toInt());
                break;
            // Types without a case leave intent null, so the method returns null.
            default:
                break;
            }
        if (intent != null) {
            intent.putExtra("header", name);
            intent.putExtra("animation", enableAnimation);
        }
        return intent;
    }

    /**
     * For Defined entries, returns the index of the first section flagged as default. Other types,
     * or no flagged section, give 0.
     */
    public int getDefaultPosition() {
        int position = 0;
        if (type == Enumeration.MenuType.Defined) {
            for (int i = 0; i < sectionList.size(); ++i) {
                if (sectionList.get(i).isDefaultSection()) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    public int getId() { return id; }
    public String getIdString() { return String.valueOf(id); }
    public void setId(int id) {this.id = id; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    /**
     * Falls back to the full name when no short name was set.
     */
    public String getShortName() { return (shortName.isEmpty()) ? name : shortName;	}
    public void setShortName(String shortName) { this.shortName = shortName; }

    public String getMenuName() { return menuName; }
    public void setMenuName(String menuName) { this.menuName = menuName; }

    public void setType(Enumeration.MenuType type) { this.type = type; }
    public Enumeration.MenuType getType() { return type; }

    public boolean isLockedPosition() { return lockedPosition; }
    public void setLockedPosition(boolean lockedPosition) {
        this.lockedPosition = lockedPosition;
    }

    public boolean isDefaultRow() {
        return defaultRow;
    }

    public void setDefaultRow(boolean defaultRow) {
        this.defaultRow = defaultRow;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public int getThemeColor() {
        return themeColor;
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". On a bad string the error
     * is logged and the previous value, 0 at first, is kept.
     */
    public void setThemeColor(String themeColor) {
        try {
            this.themeColor = Color.parseColor(themeColor);
        } catch (IllegalArgumentException e) {
            Log.e("AppleDaily", classTag + ": setThemeColor FAIL @ " + themeColor);
        }
    }

    public int getThemeColorHighlight() {
        return themeColorHighlight;
    }

    /**
     * Same parse and fallback as setThemeColor.
     */
    public void setThemeColorHighlight(String themeColorHighlight) {
        try {
            this.themeColorHighlight = Color.parseColor(themeColorHighlight);
        } catch (IllegalArgumentException e) {
            Log.e("AppleDaily", classTag + ": setThemeColorHighlight FAIL @ " + themeColorHighlight);
        }
    }

    public boolean isLeftMenu() {
        return leftMenu;
    }

    public void setLeftMenu(boolean leftMenu) {
        this.leftMenu = leftMenu;
    }

    public boolean isBottomMenu() {
        return bottomMenu;
    }

    public void setBottomMenu(boolean bottomMenu) {
        this.bottomMenu = bottomMenu;
    }

    public List<Section> getSectionList() {
        return sectionList;
    }

    /**
     * Invalid sections are skipped without any error.
     */
    public void addSectionList(Section section) {
        if (section.isValid()) sectionList.add(section);
    }
    
    public List<Section> getScheduleList() {
        return sectionList;
    }

    /**
     * Invalid schedules are dropped here, so they never reach the time check in toIntent.
     */
    public void addScheduleList(Schedule schedule) {
        if (schedule.isValid()) scheduleList.add(schedule);
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * Appends the tags to slug as a comma list, e.g. slug "news" with tags "a,b" becomes
     * "news,a,b". An empty tags string leaves slug unchanged.
     */
    public void setRelatedTags(String tags) {
        if (tags.length() > 0) slug += "," + tags;
    }

    public String getExt_url() { return ext_url; }
    public void setExt_url(String ext_url) { this.ext_url = ext_url; }
    
    /**
     * An index at or past the end wraps to the first URL, and an empty list gives null. Example:
     * with three URLs, i=5 returns element 0.
     */
    public String getExtUrl(int i) {
    	String url = null;
    	if (getExtUrlList() != null && 0 != getExtUrlList().size()) {
	    	if (i >= getExtUrlList().size()) i = 0;
	    	url = getExtUrlList().get(i);
    	}
    	return url;
    }
    
    public List<String> getExtUrlList() { return extUrlList; }
    public void addExtUrlList(String url) { extUrlList.add(url); }
    
    public String getMessage1() { return message1; }
    public void setMessage1(String message1) { this.message1 = message1; }
    public String getMessage2() { return message2; }
    public void setMessage2(String message2) { this.message2 = message2; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getSchemeUrl() { return schemeUrl; }
    public void setSchemeUrl(String schemeUrl) { this.schemeUrl = schemeUrl; }
}
