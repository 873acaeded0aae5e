/*
 * Opens the content named by a push notification's extras. onCreate reads the menu, section,
 * article and issue ids, shows a progress dialog and starts a worker thread chosen by the menu id.
 * The worker fills newsList or liveSubject and posts a message code to the handler, which runs on
 * the main thread. The handler dismisses the dialog and then shows the news, shows the live
 * subject, or shows an error dialog. News opens NewsDetailFragmentActivity. A live subject opens
 * LiveSubjectDetailActivity, StreamVideoPage, YouTube or a browser view, depending on its stream
 * style and chat topic. Both workers first fetch the menu list when it is still empty.
 */
package com.dramenix.apple.tw;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.actionbarsherlock.app.SherlockActivity;
import com.google.android.youtube.player.YouTubeIntents;
import com.torrobex.sdk.I2WAPI;
import com.dramenix.api.API;
import com.dramenix.api.APIResult;
import com.dramenix.config.Enumeration;
import com.dramenix.data.AdUtils;
import com.dramenix.data.AppParams;
import com.dramenix.data.MenuParams;
import com.dramenix.data.NewsUtils;
import com.dramenix.db.DbSection;
import com.dramenix.unit.LiveSubject;
import com.dramenix.unit.MenuRow;
import com.dramenix.unit.News;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.ApplicationManager.TrackerName;
import com.dramenix.utilities.LoggingUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NotificationActivity extends SherlockActivity {
    /**
     * Codes posted by the worker threads; the handler treats the three error codes the same way.
     */
    final int
    MSG_NEWS_READY = 2001,
    MSG_NEWS_ERROR_A = 2002,
    MSG_NEWS_ERROR_B = 2003,
    MSG_LIVE_SUBJECT_READY = 3001,
    MSG_LIVE_SUBJECT_ERROR = 3002;

    ProgressDialog progressDialog;

    AppParams appParams;
    int
        menuId, sectionId, articleId, issueId,
        loadStep;
    Enumeration.NewsNotificationType notificationType;
    List<News> newsList;
    LiveSubject liveSubject;
    String alert;

    /**
     * The handler is built while the activity is constructed on the main thread, so messages sent
     * from worker threads are handled on the UI thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Every message dismisses the progress dialog first, including the error messages.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            switch (msg.what) {
            case MSG_NEWS_READY:
                displayNews();
                break;

            case MSG_NEWS_ERROR_A:
            case MSG_NEWS_ERROR_B:
            case MSG_LIVE_SUBJECT_ERROR:
                new AlertDialog.Builder(NotificationActivity.this).setMessage(getResources().getString(R.string.notification_error))
                        .setNegativeButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // When this activity is the task root, Loading is started in a
                                // cleared task so the user is not left without a screen after
                                // finish().
                                if (isTaskRoot()) {
                                    Intent intent = new Intent(NotificationActivity.this, Loading.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                                finish();
                            }
                        }).setCancelable(false).show();
                break;

            case MSG_LIVE_SUBJECT_READY:
                displayLiveSubjectNews();
                break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.blank_container);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        appParams = AppParams.getInstance();

        Bundle extras = getIntent().getExtras();

        if (extras == null) {
            // Missing extras lead straight to the error dialog through the same handler path.
            handler.sendEmptyMessage(MSG_NEWS_ERROR_B);
        } else if (extras.getBoolean("skip")) {
            if (isTaskRoot()) {
                Intent intent = new Intent(this, Loading.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            finish();
        } else {
            menuId = extras.getInt("mid");
            sectionId = extras.getInt("sid");
            articleId = extras.getInt("aid");
            issueId = extras.getInt("iid");
            notificationType = (Enumeration.NewsNotificationType) extras.getSerializable("news_notification_type");
            alert = extras.getString("alert");

            loadStep = 2;
            progressDialog = ProgressDialog.show(this, getString(R.string.loading), getString(R.string.text_loading));

            // Daily and RealTime menus load an article and LiveSubject loads a tile, while any
            // other menu id gives the error dialog.
            if (menuId == Enumeration.MenuId.Daily.toInt() || menuId == Enumeration.MenuId.RealTime.toInt()) {
                loadNewsDetail(sectionId, articleId, issueId);
            } else if (menuId == Enumeration.MenuId.LiveSubject.toInt()) {
                loadLiveSubjectDetail(articleId);
            } else {
                handler.sendEmptyMessage(MSG_NEWS_ERROR_B);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Refreshes the ad-serving flag from I2WAPI on every start.
        AdUtils.setUseI2WAD(I2WAPI.isAdServing(this));
    }

    public void loadLiveSubjectDetail(final int tileId) {
        new Thread() {
            public void run() {
                Enumeration.Status status;

                // The menu list is fetched only when empty, and a failed fetch is ignored, so
                // loading goes on without it.
                if (MenuParams.getInstance().getMenuList().size() == 0) {
                    ArrayList<MenuRow> list = new ArrayList<MenuRow>();
                    if (API.getMenuList(NotificationActivity.this, list) == Enumeration.Status.Success) {
                        MenuParams.getInstance().setMenuList(NotificationActivity.this, list);
                    }
                }

                // When the IP lookup is already refreshed the call is skipped; otherwise it must
                // succeed or the error is posted.
                if (appParams.isIPLookUpRefreshed() || API.getIPLookUpInfo(NotificationActivity.this) == Enumeration.Status.Success) {
                    APIResult apiResult = new APIResult();
                    List<LiveSubject> list = new ArrayList<LiveSubject>();
                    status = API.getLiveSubjectList(NotificationActivity.this, apiResult, list);
                    switch (status) {
                    case Success:
                        boolean bFound = false;
                        // The first tile with a matching id wins and is stored in liveSubject
                        // before READY is posted; when no tile matches, the error code is posted
                        // instead.
                        for (LiveSubject ll : list) {
                            if (ll.getTileId() == tileId) {
                                liveSubject = ll;
                                bFound = true;
                                handler.sendEmptyMessage(MSG_LIVE_SUBJECT_READY);
                                break;
                            }
                        }

                        if (!bFound) {
                            handler.sendEmptyMessage(MSG_LIVE_SUBJECT_ERROR);
                        }
                        break;

                    default:
                        handler.sendEmptyMessage(MSG_LIVE_SUBJECT_ERROR);
                        break;
                    }
                } else {
                    handler.sendEmptyMessage(MSG_LIVE_SUBJECT_ERROR);
                }
            }
        }.start();
    }

    public void displayLiveSubjectNews() {
        // Find stream style
        Enumeration.StreamStyle streamStyle = Enumeration.StreamStyle.get(liveSubject.getStreamStyle());

        // Get appropriate Tracker
        ((ApplicationManager) getApplicationContext()).getTracker(TrackerName.APP_TRACKER);

        Intent intent = new Intent(this, LiveSubjectDetailActivity.class);
        intent.putExtra("liveSubject", liveSubject);

        // Now is captured once for the time checks. A start time after now means the stream has
        // not started, an end time at or before now means it has ended, and anything in between
        // plays.
        Date now = new Date();

        switch (streamStyle) {
        case Mp4:
            if (liveSubject.getLiveStartTimeInDate().compareTo(now) > 0) {
                new AlertDialog.Builder(this).setTitle(R.string.livesubject_not_started_title)
                        .setMessage(R.string.livesubject_not_started_body).setNegativeButton(R.string.ok, null).show();
                // Every path of this switch that shows a dialog returns and skips finish(), so the
                // activity stays open under the dialog.
                return;
            } else if (liveSubject.getLiveEndTimeInDate().compareTo(now) <= 0) {
                new AlertDialog.Builder(this).setMessage(R.string.livesubject_ended_text).setNegativeButton(R.string.ok, null)
                        .show();
                return;
            } else if (!liveSubject.getChatTopicId().isEmpty()) {
                intent.putExtra("stream_url", liveSubject.getMp4Stream(appParams.getTelcomValue(this)));
                startActivity(intent);
            } else {
                Intent newIntent = new Intent(this, StreamVideoPage.class);
                newIntent.putExtra("stream_url", liveSubject.getMp4Stream(appParams.getTelcomValue(this)));
                startActivity(newIntent);
            }
            break;
        case M3U8:
            if (liveSubject.getLiveStartTimeInDate().compareTo(now) > 0) {
                new AlertDialog.Builder(this).setTitle(R.string.livesubject_not_started_title)
                        .setMessage(R.string.livesubject_not_started_body).setNegativeButton(R.string.ok, null)
                        .show();
                return;
            } else if (liveSubject.getLiveEndTimeInDate().compareTo(now) <= 0) {
                new AlertDialog.Builder(this).setMessage(R.string.livesubject_ended_text).setNegativeButton(R.string.ok, null)
                        .show();
                return;
            } else if (liveSubject.getM3u8Stream(appParams.getTelcomValue(this)).isEmpty()) {
                new AlertDialog.Builder(this).setMessage(R.string.livesubject_stream_invalid).setNegativeButton(R.string.ok, null)
                        .show();
                return;
            } else if (!liveSubject.getChatTopicId().isEmpty()) {
                intent.putExtra("stream_url", liveSubject.getM3u8Stream(appParams.getTelcomValue(this)));
                startActivity(intent);
            } else {
                Intent newIntent = new Intent(this, StreamVideoPage.class);
                newIntent.putExtra("stream_url", liveSubject.getM3u8Stream(appParams.getTelcomValue(this)));
                startActivity(newIntent);
            }
            break;
        case Youtube:
            // When the YouTube app is absent, this case breaks to finish() without opening
            // anything.
            if (YouTubeIntents.isYouTubeInstalled(this)) {
                try {
                    // An empty third-party stream shows the not-started dialog for YouTube status
                    // "S" and the ended dialog for any other status.
                    if (liveSubject.getThirdPartyStream().isEmpty()) {

                        if (liveSubject.getYoutubeStatus().equals("S")) {
                            new AlertDialog.Builder(this).setTitle(R.string.livesubject_not_started_title)
                                    .setMessage(R.string.livesubject_not_started_body).setNegativeButton(R.string.ok, null)
                                    .show();
                        } else {
                            new AlertDialog.Builder(this).setMessage(R.string.livesubject_ended_text).setNegativeButton(R.string.ok, null)
                                    .show();
                        }
                        return;
                    } else {
                        NewsUtils.getInstance().setVideoList(null);

                        // Get youtube video id
                        String[] split = liveSubject.getThirdPartyStream().split("/");
                        String youtubeId = split[split.length - 1];

                        if ((com.google.android.youtube.player.YouTubeIntents.isYouTubeInstalled(this))
                                && (com.google.android.youtube.player.YouTubeIntents.canResolvePlayVideoIntent(this))) {
                            if (!liveSubject.getChatTopicId().isEmpty()) {
                                intent.putExtra("youtube_id", youtubeId);
                                startActivity(intent);
                            } else {
                                startActivity(com.google.android.youtube.player.YouTubeIntents
                                        .createPlayVideoIntent(this, youtubeId));
                            }
                        } else {
                            new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.open_in_youtube_default_message))
                                    .setMessage(getResources().getString(R.string.open_in_youtube_default_message_description))
                                    .setPositiveButton(getResources().getString(R.string.confirm), null).show();
                            return;
                        }
                    }
                } catch (ActivityNotFoundException e) {
                    new AlertDialog.Builder(this).setTitle(R.string.open_in_youtube_default_message)
                            .setMessage(R.string.open_in_youtube_default_message_description)
                            .setPositiveButton(R.string.confirm, null).show();
                    e.printStackTrace();
                    return;
                }
            }
            break;
        case UStream:
            // UStream reuses the YouTube status field to choose between the not-started and ended
            // dialogs.
            if (liveSubject.getThirdPartyStream().isEmpty()) {

                if (liveSubject.getYoutubeStatus().equals("S")) {
                    new AlertDialog.Builder(this).setTitle(R.string.livesubject_not_started_title)
                            .setMessage(R.string.livesubject_not_started_body).setNegativeButton(R.string.ok, null).show();
                } else {
                    new AlertDialog.Builder(this).setMessage(R.string.livesubject_ended_text).setNegativeButton(R.string.ok, null)
                            .show();
                }
                return;
            } else if (!liveSubject.getChatTopicId().isEmpty()) {
                intent.putExtra("ustream_url", liveSubject.getThirdPartyStream());
                startActivity(intent);
            } else {
                // Without a chat topic, the UStream URL is handed to whatever app handles
                // ACTION_VIEW.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(liveSubject.getThirdPartyStream())));
            }
            break;
        default:
            break;
        }

        // Reached after a launch, after the Youtube case when the app is missing, or for an
        // unknown style; dialog paths return earlier and leave the activity open.
        finish();
    }

    public void loadNewsDetail(final int sectionId, final int storyId, final int issueId) {
        new Thread() {
            public void run() {
                // Make sure the menu list is loaded before fetching the article
                if (MenuParams.getInstance().getMenuList().size() == 0) {
                    ArrayList<MenuRow> list = new ArrayList<MenuRow>();
                    if (API.getMenuList(NotificationActivity.this, list) == Enumeration.Status.Success) {
                        MenuParams.getInstance().setMenuList(NotificationActivity.this, list);
                    }
                }

                // issueId fills both the issue and the subsection id, and the three ids are sent
                // to the API as strings.
                News news = new News();
                news.setIssueId(issueId);
                news.setSectionId(sectionId);
                news.setSubSectionId(issueId);
                news.setArticleId(storyId);

                Enumeration.Status status = API.getNewsDetails(NotificationActivity.this, news, String.valueOf(sectionId),
                        String.valueOf(issueId), String.valueOf(storyId));

                switch (status) {
                case Success:
                    // On success the article is calibrated and wrapped in a one-item list for
                    // displayNews; any other status posts the error.
                    news.calibrate();

                    newsList = new ArrayList<News>();
                    newsList.add(news);
                    handler.sendEmptyMessage(MSG_NEWS_READY);
                    break;
                default:
                    handler.sendEmptyMessage(MSG_NEWS_ERROR_B);
                    break;
                }
            }
        }.start();
    }

    public void displayNews() {
        // The list is published through the NewsUtils singleton so the detail screen reads the
        // same articles that the "position" extra indexes.
        NewsUtils.getInstance().setNewsList(newsList);

        int pos = 0;
        for (News news : newsList) {
            if (news.getArticleId() == articleId) {
                break;
            }
            ++pos;
        }

        // pos equals the list size only when no article id matches; for a one-item list with
        // another id, pos is 1, so the dialog is shown again and the load is retried.
        if (pos >= newsList.size()) {
            progressDialog.show();
            loadNewsDetail(sectionId, articleId, issueId);
        } else {
            Intent intent = new Intent(this, NewsDetailFragmentActivity.class);
            intent.putExtra("animation", false);
            intent.putExtra("position", pos);

            String header = "";
            String category = MenuParams.getInstance().getTypeNameById(menuId);
            String section = DbSection.getName(this, sectionId);

            if (notificationType == Enumeration.NewsNotificationType.QuickNews) {
                // Quick news is opened without push logging
            } else if (notificationType == Enumeration.NewsNotificationType.Notification) {
                LoggingUtils.getInstance().logPush(this, articleId, issueId);
                intent.putExtra("from_push", true);
            } else {
                if ((NewsUtils.getInstance().getNewsList().size() > 0)) {
                    NewsUtils.getInstance().getNewsList().get(0).getTitle();
                }
            }

            // Both names must be non-empty to build a header such as "Daily - Sports"; otherwise
            // the app-name string resource id is passed as an int extra.
            if (!category.isEmpty() && !section.isEmpty()) {
                header = category + " - " + section;
                intent.putExtra("header", header);
            } else {
                intent.putExtra("header", R.string.application_name);
            }
            // NewsDetailFragmentActivity reads section_id when Back is pressed on a task root to
            // choose the core screen's tab.
            intent.putExtra("section_id", sectionId);
            intent.putExtra("refresh", false);

            intent.putExtra("calling_activity", getClass().getName());
            startActivity(intent);
            // Finishing here removes this activity, so returning from the detail screen does not
            // land on the blank loading screen.
            finish();
        }
    }

}
