/*
 * Schedules side-menu refreshes at the start and end of live windows from the startup config, and
 * answers whether a menu item or its parent is on air right now. updateSchedule cancels all
 * earlier tasks. For each entry whose menu ID SideMenuManager knows, it queues two TimerTasks on
 * one Timer, one at the start time and one at the end time. When a task fires, it posts to the UI
 * thread and rebinds the RecyclerView rows of the item and its parent. init must supply the
 * MainActivity; after clearContent, tasks that fire do nothing. isItemOnAir and getItemOnAirImage
 * scan the same task list.
 */
package com.zalnodex.utils;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.activity.MainActivity;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.startup.ActionLiveSchedule;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public class LiveScheduleHelper {

    private static LiveScheduleHelper instance;

    private MainActivity activity;

    /**
     * Holds two tasks for each scheduled entry, one for the start and one for the end, both with
     * the same times and image.
     */
    private ArrayList<LiveScheduleTask> scheduleTasks = new ArrayList<>();

    /**
     * One background thread runs every task in time order.
     */
    private final Timer timer = new Timer();

    public static LiveScheduleHelper getInstance() {
        if (instance == null) {
            instance = new LiveScheduleHelper();
        }
        return instance;
    }

    /**
     * A null or empty menuId cancels and removes every task; otherwise only tasks whose ID
     * matches, ignoring case, are removed. A cancelled TimerTask can't be scheduled again, so
     * updateSchedule builds new ones.
     */
    public void cancelLiveSchedule(String menuId) {

        Iterator<LiveScheduleTask> itr = scheduleTasks.iterator();

        while (itr.hasNext()) {
            LiveScheduleTask task = itr.next();
            if (TextUtils.isEmpty(menuId) || (!TextUtils.isEmpty(menuId) && task.getMenuId().equalsIgnoreCase(menuId))) {
                task.cancel();
                itr.remove();
            }
        }
    }

    public void clearContent() {
        activity = null;
    }

    /**
     * Ignores the current time, and returns the image of the first task whose own or parent ID
     * matches, or null if none does.
     */
    public String getItemOnAirImage(String menuId) {
        for (LiveScheduleTask task : scheduleTasks) {
            SideMenuModel parentMenuItem = SideMenuManager.getInstance().findMenuParent(task.getMenuId());
            // A task without a parent gets "", so an empty menuId matches any such task through
            // this branch.
            String parentId = parentMenuItem != null && parentMenuItem.getMenuId() != null ? parentMenuItem.getMenuId() : "";
            if (parentId.equalsIgnoreCase(menuId) || task.getMenuId().equalsIgnoreCase(menuId)) {
                return task.displayImage;
            }
        }

        return null;
    }

    public void init(MainActivity activity) {

        this.activity = activity;
    }

    /**
     * True only when the current time lies strictly between start and end and the task's own or
     * parent ID matches. A parent therefore reports on air while any child is live. Example: with
     * a start at 100 s, now = 100000 ms gives false.
     */
    public boolean isItemOnAir(String menuId) {
        for (LiveScheduleTask task : scheduleTasks) {
            SideMenuModel parentMenuItem = SideMenuManager.getInstance().findMenuParent(task.getMenuId());
            String parentId = parentMenuItem != null && parentMenuItem.getMenuId() != null ? parentMenuItem.getMenuId() : "";

            boolean isBetweenScheduleTime = false;

            Date nowTime = new Date();
            if (nowTime.getTime() > task.startTime.getTime() && nowTime.getTime() < task.endTime.getTime()) {
                isBetweenScheduleTime = true;
            }

            if (isBetweenScheduleTime) {
                if (task.getMenuId().equalsIgnoreCase(menuId)) {
                    return true;
                } else if (parentId.equalsIgnoreCase(menuId)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Rebuilds the schedule from scratch on each call. Menu IDs that SideMenuManager doesn't know
     * are skipped. A non-numeric time throws NumberFormatException, and the entries already
     * scheduled before it stay queued.
     */
    public void updateSchedule(StartUpModel startUpModel) {

        cancelLiveSchedule(null);

        scheduleTasks.clear();
        if (startUpModel.actionLiveSchedule == null)
            return;

        for (ActionLiveSchedule actionLiveSchedule : startUpModel.actionLiveSchedule) {
            SideMenuModel menuItem = SideMenuManager.getInstance().getMenuItem(actionLiveSchedule.menuId);
            if (menuItem == null) {
                continue;
            }

            LiveScheduleTask startTask = new LiveScheduleTask();
            startTask.menuItem = menuItem;
            // The config times are in seconds, so "1000" becomes a Date at 1000000 ms.
            startTask.startTime = new Date(Long.parseLong(actionLiveSchedule.startTime) * 1000);
            startTask.endTime = new Date(Long.parseLong(actionLiveSchedule.endTime) * 1000);
            startTask.displayImage = actionLiveSchedule.displayImage;

            LiveScheduleTask endTask = new LiveScheduleTask();
            endTask.menuItem = menuItem;
            endTask.startTime = new Date(Long.parseLong(actionLiveSchedule.startTime) * 1000);
            endTask.endTime = new Date(Long.parseLong(actionLiveSchedule.endTime) * 1000);
            endTask.displayImage = actionLiveSchedule.displayImage;

            // All tasks share one Timer thread. A time already past runs at once.
            timer.schedule(startTask, startTask.startTime);

            timer.schedule(endTask, endTask.endTime);

            scheduleTasks.add(startTask);
            scheduleTasks.add(endTask);

        }

    }

    public enum LiveScheduleAction {
        START,
        END
    }

    // schedule action
    private class LiveScheduleTask extends TimerTask {

        String displayImage;

        Date startTime;

        Date endTime;

        SideMenuModel menuItem;

        @Override
        public void run() {

            // Runs on the Timer thread. Copying the field to a local means a concurrent
            // clearContent can't null it between the check and its use.
            final MainActivity currentActivity = activity;
            if (currentActivity != null) {

                synchronized (currentActivity) {

                    currentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Reads the field again, because clearContent may run after the
                            // Runnable is posted but before it executes.
                            if (activity == null || menuItem == null) return;

                            final SideMenuModel parentMenuItem = SideMenuManager.getInstance().findMenuParent(menuItem.getMenuId());
                            final View parentMenuView, currentMenuView;

                            // if has parent, find parent view
                            if (parentMenuItem != null) {
                                parentMenuView = activity.getSideMenuItemView(parentMenuItem.getMenuId());
                            } else {
                                // Without a parent, parentMenuView is the current item's view, so
                                // that row may be bound twice.
                                parentMenuView = activity.getSideMenuItemView(menuItem.getMenuId());
                            }
                            currentMenuView = activity.getSideMenuItemView(menuItem.getMenuId());
                            // A view with no parent is not attached, so there is no row on screen
                            // to rebind.
                            if ((parentMenuView != null && parentMenuView.getParent() != null)
                                    || (currentMenuView != null && currentMenuView.getParent() != null)) {
                                RecyclerView recyclerView = (RecyclerView) activity.getSideMenuView();

                                RecyclerView.Adapter parentMenuAdapter = recyclerView.getAdapter();
                                if (parentMenuAdapter == null) return;
                                RecyclerView.ViewHolder parentViewHolder = parentMenuView != null && parentMenuView.getParent() != null ? recyclerView.getChildViewHolder(parentMenuView) : null;

                                if (parentViewHolder != null) {
                                    // NO_POSITION means the holder's position is pending, so the
                                    // code falls back to a full notifyDataSetChanged instead of
                                    // rebinding one row.
                                    if (parentViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                                        parentMenuAdapter.bindViewHolder(parentViewHolder, parentViewHolder.getAdapterPosition());
                                    } else {
                                        parentMenuAdapter.notifyDataSetChanged();
                                    }
                                }
                                if (currentMenuView != null && currentMenuView.getParent() != null) {
                                    RecyclerView.ViewHolder currentViewHolder = recyclerView.getChildViewHolder(currentMenuView);

                                    if (currentViewHolder != null) {
                                        if (currentViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                                            parentMenuAdapter.bindViewHolder(currentViewHolder, currentViewHolder.getAdapterPosition());
                                        } else {
                                            parentMenuAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        }
                    });

                }
            }

        }

        /**
         * menuItem is never null for scheduled tasks, because updateSchedule skips entries whose
         * menu item is missing.
         */
        public String getMenuId() {
            return menuItem.getMenuId();
        }
    }

}
