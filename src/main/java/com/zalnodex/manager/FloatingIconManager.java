/*
 * Shows an Ad Manager banner as a floating, animated icon over the activity's decor view, driven
 * by app events that the ad creative sends. requestDFPFloatingIcon parses the tag's sizes and
 * unit, builds the ad view and loads it. onAdLoaded and onAppEvent both route to showAdView, which
 * on the handler clears the icon over article detail pages, rebuilds the AnimateButton for an
 * "adconfig" event, or plays the click animation for "adclick". attachAdViewToDecor then places
 * the ad inside the button on the decor view. action, tab, animateButton, the two hit rects,
 * menuItem and statusBarHeight are state shared between these callbacks.
 */
package com.zalnodex.manager;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.calsario.mclib.AnimateButton;
import com.calsario.mclib.AnimateButtonListener;
import com.calsario.mclib.CampaignSchedule;
import com.calsario.mclib.CouponCampaign;
import com.calsario.mclib.DFPCampaign;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.adapter.LeftMenuEDSAdapter;
import com.zalnodex.fragment.page.detail.ArticleDetailContainerFragment;
import com.zalnodex.manager.ad.BaseAdManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class FloatingIconManager extends BaseAdManager {

    public static final String TAG = "FloatingIconManager";
    private static FloatingIconManager instance;
    /**
     * Built with the no-argument constructor, so posted work runs on the looper of the thread that
     * first calls getInstance; all view work in showAdView runs there.
     */
    private Handler handler = new Handler();
    //Floating icon
    private AnimateButton animateButton;
    /**
     * Every button built for an adconfig event. Each adconfig detaches and empties the list before
     * adding the new one, so it holds at most one.
     */
    private ArrayList<AnimateButton> buttons = new ArrayList<>();
    /**
     * Last app event name and its info, set by onAppEvent; while action is still empty, onAdLoaded
     * shows nothing.
     */
    private String action = "";
    private String tab = "";
    /**
     * Status bar height captured by buttonOnClick and reused as a vertical offset by the later
     * animation stages.
     */
    private float statusBarHeight;

    private SideMenuModel menuItem;
    private SideMenuModel parentMenuItem;

    /**
     * Reused hit rectangles of the side menu and the target menu item, filled in buttonOnClick and
     * read as each animation stage starts.
     */
    private Rect menuHitRect = new Rect();
    private Rect itemHitRect = new Rect();

    public static FloatingIconManager getInstance() {
        if (instance == null) {
            // Creates the instance lazily, checking again under the class lock before
            // constructing.
            synchronized (FloatingIconManager.class) {
                if (instance == null) {
                    instance = new FloatingIconManager();
                }
            }
        }
        return instance;
    }

    private void showAdView(final AdManagerAdView adView, final MainActivity activity, final AdTagModels.AdTag adTag, final TopMenuGetter topMenuGetter) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The top fragment is taken as the last one in the fragment manager's list.
                List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
                Fragment currentFrg = fragments.get(fragments.size() - 1);
                if (currentFrg instanceof ArticleDetailContainerFragment) {
                    // Over article detail pages the icon is removed. animateButton is then null,
                    // so attachAdViewToDecor below returns without adding anything.
                    clearAllButton();
                } else if (action.contentEquals("adconfig")) {
                    if (topMenuGetter == null) {
                        return;
                    }
                    CouponCampaign campaign = initDFPCampaign(tab);
                    // The cooldown is a static value on DFPCampaign, so every campaign shares the
                    // showAfterHide setting. hideAfterDisplay fills the ttl only when the campaign
                    // has none (ttl 0). Both strings must parse as floats.
                    DFPCampaign.closeButtonTimeCoolDown = Float.parseFloat(adTag.showAfterHide);
                    if (campaign.getTtl().floatValue() == 0) {
                        campaign.setTtl(Float.parseFloat(adTag.hideAfterDisplay));
                    }
                    DisplayMetrics metrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    // Pixel heights are summed and divided by density to give dp for the first
                    // padding value. For example, 168 + 72 + 120 px at density 3.0 gives
                    // "120,0,0,0".
                    campaign.setPadding(Math.round((activity.getActionBarHeight() + activity.getStatusBarHeight() + topMenuGetter.getTopMenuHeight()) / metrics.density) + ",0,0,0");
                    for (AnimateButton button : buttons) {
                        if (button.getParent() != null) {
                            ((ViewGroup) button.getParent()).removeView(button);
                        }
                    }
                    buttons.clear();
                    if (animateButton != null) {
                        AdManagerAdView oldAdView = animateButton.findViewById(R.id.DfpBannerId);
                        // The old ad view is destroyed only when it is not the view being shown,
                        // because the same adView is shown again on each new app event.
                        if (oldAdView != null && oldAdView != adView) {
                            oldAdView.destroy();
                        }
                        animateButton.removeFromParentView();
                        animateButton.removeAllViews();
                    }
                    animateButton = null;
                    // A fresh button is built for each adconfig event, carrying the new campaign's
                    // tab, ttl and padding.
                    animateButton = new AnimateButton(activity, campaign);
                    buttons.add(animateButton);
                } else if (action.contentEquals("adclick")) {
                    // An adclick before any adconfig has no button to animate and is ignored.
                    if (animateButton == null) {
                        //Do nothing
                    } else {
                        // The campaign tab is taken from the click event so buttonOnClick targets
                        // the menu item it names.
                        animateButton.mCampaign.setTab(tab);
                        buttonOnClick(animateButton.mCampaign, activity);
                    }
                }
                // Runs for every branch; it returns early when there is no button or the ad view
                // is already attached.
                attachAdViewToDecor(adView, activity, topMenuGetter);
            }
        });
    }

    private boolean isInCloseButtonCoolDown() {
        boolean isInCoolDown = false;
        if (DFPCampaign.lastCloseButtonTime != 0) {
            // Counts whole seconds since the last close, truncated: 59,900 ms counts as 59. With a
            // 60 s cooldown that leaves 1 s, so the icon is still suppressed. A
            // lastCloseButtonTime of 0 means no close was recorded.
            long currentClickInterval = (System.currentTimeMillis() - DFPCampaign.lastCloseButtonTime) / 1000;
            double remainingSeconds = DFPCampaign.closeButtonTimeCoolDown - currentClickInterval;
            if (remainingSeconds > 0) {
                isInCoolDown = true;
            }
        }
        return isInCoolDown;
    }

    private CouponCampaign initDFPCampaign(String tab) {
        return new DFPCampaign(tab);
    }

    private void attachAdViewToDecor(final AdManagerAdView adView, final MainActivity activity, TopMenuGetter topMenuGetter) {

        if (animateButton == null) {
            return;
        }

        if (activity == null) {
            return;
        }

        if (adView.getParent() != null) {
            //Ad view already has a parent, can not add again.
            return;
        }

        if (topMenuGetter == null) {
            return;
        }

        // measure(0, 0) passes UNSPECIFIED specs, giving the ad's natural size, which becomes the
        // button's width and height.
        adView.measure(0, 0);
        int w = adView.getMeasuredWidth();
        int h = adView.getMeasuredHeight();

        LogUtil.DEBUG(TAG, "onAdLoaded: Ad width:" + w + " Ad height:" + h);
        final RelativeLayout layout = new RelativeLayout(activity);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(adView);
        layout.setClipChildren(false);

        // Non-null here because addView assigns layout params when the view had none.
        ViewGroup.LayoutParams params = adView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        adView.measure(0, 0);
        adView.setClipChildren(false);
        adView.setClipToPadding(false);
        // The id lets removeButtonOnView, the final click listener and the next adconfig find and
        // destroy this ad inside the button.
        adView.setId(R.id.DfpBannerId);
        animateButton.getLayoutParams().height = h;
        animateButton.getLayoutParams().width = w;
        animateButton.addView(layout);
        animateButton.setVisibility(View.VISIBLE);

        //Position
        if (animateButton.mCampaign.getPosition().contains("right")) {
            // A position containing "right" aligns the button to the right edge using the ad width
            // w.
            animateButton.alignParentRight(activity, w);
        }

        layout.bringToFront();
        // Clipping is turned off two levels into the ad view's children so creative content can
        // draw outside their bounds. Every direct child, and each one's first child, must be a
        // ViewGroup for these casts.
        int childCount = adView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewGroup v = (ViewGroup) adView.getChildAt(i);
            v.setClipChildren(false);
            v.setClipToPadding(false);
            if (v.getChildCount() > 0) {
                ViewGroup firstChild = (ViewGroup) v.getChildAt(0);
                firstChild.setClipChildren(false);
                firstChild.setClipToPadding(false);
            }
        }

        ViewGroup rootViewGroup = (ViewGroup) activity.getWindow().getDecorView();
        // A view can have only one parent, so the button is detached from any earlier parent
        // before being added to the decor.
        if (animateButton.getParent() != null) {
            ((ViewGroup) animateButton.getParent()).removeView(animateButton);
        }
        rootViewGroup.addView(animateButton);
        rootViewGroup.setClipChildren(false);
    }

    /**
     * Plays the click path as a chain of animations. The button moves to the top-left below the
     * status bar, and the side menu opens. It then moves beside the menu item and onto the item
     * itself. Finally the ad is destroyed, the button removed and the item's page opened. Each
     * listener starts the next, so they are declared in reverse order.
     */
    public void buttonOnClick(CouponCampaign campaign, final MainActivity activity) {
        try {
            statusBarHeight = activity.getStatusBarHeight();
            LeftMenuEDSAdapter.MyGroupViewHolder parentHolder = null;
            String tab = campaign.getTab();
            menuItem = SideMenuManager.getInstance().getMenuItem(tab);
            // The return sits inside the try, so an unknown tab ends the method before any
            // animation starts.
            if (menuItem == null) {
                //Not find menu, can not continue.
                return;
            }

            parentMenuItem = SideMenuManager.getInstance().findMenuParent(menuItem.getMenuId());
            View menuItemView = activity.getSideMenuItemView(menuItem.getMenuId());
            // When the item's own row is not available but it has a parent group, the group's row
            // is used. That group is expanded so the item row can appear for the later stage.
            if (menuItemView == null && parentMenuItem != null) {
                menuItemView = activity.getSideMenuItemView(parentMenuItem.getMenuId());
                RecyclerView sideMenu = (RecyclerView) activity.getSideMenuView();
                if (menuItemView != null) {
                    parentHolder = (LeftMenuEDSAdapter.MyGroupViewHolder) sideMenu.getChildViewHolder(menuItemView);
                    activity.expandSideMenu(parentHolder.groupPosition);
                }
            }
            if (menuItemView != null) {
                menuItemView.getHitRect(itemHitRect);
                activity.getSideMenuView().getHitRect(menuHitRect);
            }
        } catch (Exception ex) {
            // Exceptions here are only printed; the animation still runs with whatever the hit
            // rects and menuItem last held.
            ex.printStackTrace();
        }

        final AnimateButtonListener buttonListener = new AnimateButtonListener() {
            @Override
            public void onFinishPlayAnimation() {
                // This is the final stage: the ad is destroyed and the button detached before
                // switching pages. menuItem is read at this point, so a later buttonOnClick call
                // changes the target.
                if (animateButton != null) {
                    AdManagerAdView v = animateButton.findViewById(R.id.DfpBannerId);
                    if (v != null) {
                        v.destroy();
                    }
                    ViewGroup parent = (ViewGroup) animateButton.getParent();
                    if (parent != null) {
                        parent.removeView(animateButton);
                    }
                }

                //Switch to the menu item's page
                activity.triggerPageSwitch(menuItem);
            }
        };

        final AnimateButtonListener moveToMenuListener = new AnimateButtonListener() {
            @Override
            public void onFinishPlayAnimation() {

                if (animateButton != null) {
                    // The item view is looked up again because the group expanded earlier may only
                    // now have laid out the item's row; if it is still missing, the earlier rect
                    // is reused.
                    View menuItemView = activity.getSideMenuItemView(menuItem.getMenuId());
                    if (menuItemView != null) {
                        menuItemView.getHitRect(itemHitRect);
                    }

                    animateButton.startAnimateToPoint(itemHitRect.left, itemHitRect.top + statusBarHeight, buttonListener);
                }
            }
        };

        AnimateButtonListener openMenuListener = new AnimateButtonListener() {
            @Override
            public void onFinishPlayAnimation() {
                //Open sidemenu
                activity.openSideMenu();

                //Move button to menu item
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        // Posted so the move starts after openSideMenu returns. x is the item
                        // width and y is the menu top plus item top plus status bar. For example,
                        // width 300, menu top 0, item top 480 and status bar 72 give (300, 552).
                        if (animateButton != null) {
                            animateButton.startAnimateToPoint(itemHitRect.width(), menuHitRect.top + itemHitRect.top + statusBarHeight, moveToMenuListener);
                        }
                    }
                });
            }
        };

        if (animateButton != null) {
            // The first stage moves the button to x 0, just below the status bar.
            animateButton.startAnimateToPoint(0, activity.getStatusBarHeight(), openMenuListener);
        }
    }

    /**
     * Removes the active button, destroying its ad if attached, and every tracked button.
     * animateButton is left null, so later attaches do nothing until the next adconfig.
     */
    public void clearAllButton() {
        removeButtonOnView();
        if (animateButton != null && animateButton.getParent() != null) {
            ((ViewGroup) animateButton.getParent()).removeView(animateButton);
        }
        animateButton = null;
        for (AnimateButton button : buttons) {
            if (button.getParent() != null) {
                ((ViewGroup) button.getParent()).removeView(button);
            }
        }
        buttons.clear();
    }

    /**
     * The ad is destroyed only when the button was attached; animateButton itself stays set.
     */
    public void removeButtonOnView() {
        if (animateButton != null) {
            ViewGroup parent = (ViewGroup) animateButton.getParent();
            if (parent != null) {
                parent.removeView(animateButton);
                AdManagerAdView v = animateButton.findViewById(R.id.DfpBannerId);
                if (v != null) {
                    v.destroy();
                }
            }
        }
    }

    public void removeScheduleDisplayAnimateButton(Context context) {
        // Cancels every scheduled campaign before detaching the current button and destroying its
        // ad.
        CampaignSchedule.getInstance().cancelAllCampaignSchedule();
        removeButtonOnView();
    }

    public void requestDFPFloatingIcon(final MainActivity activity, final AdTagModels.AdTag adTag, final TopMenuGetter topMenuGetter) {
        // Nothing is requested when the tag, its size or its unit is missing, or while the
        // close-button cooldown is running.
        if (adTag == null || adTag.size == null || adTag.tag == null) {
        } else if (isInCloseButtonCoolDown()) {
        } else {
            List<AdSize> sizes = new ArrayList<>();
            // Sizes are comma-separated WIDTHxHEIGHT pairs: "320x50,300x250" gives two AdSize
            // values. A pair without a numeric width and height throws.
            String[] sizeSpecs = adTag.size.split(",");
            for (String sizeSpec : sizeSpecs) {
                String[] dimensions = sizeSpec.split("x");
                sizes.add(new AdSize(Integer.parseInt(dimensions[0]), Integer.parseInt(dimensions[1])));
            }
            final AdSize[] adSizes = sizes.toArray(new AdSize[sizes.size()]);

            final AdManagerAdView adView = createAdView(activity);
            // "fullpath:/1234/home" uses "/1234/home" as the unit id. Only the text between the
            // first and second colon is kept, and any other tag is used as-is.
            if (adTag.tag.contains("fullpath:") && adTag.tag.split(":").length > 1) {
                adView.setAdUnitId(adTag.tag.split(":")[1]);
            } else {
                adView.setAdUnitId(adTag.tag);
            }
            adView.setAdSizes(adSizes);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // A closed ad is destroyed and not reused.
                    adView.destroy();
                }

                @Override
                public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // An ad that loads before any app event is not shown; the first event triggers
                    // showAdView instead.
                    if (action.isEmpty()) {
                        return;
                    }
                    if (activity == null) {
                        return;
                    }
                    if (adView.getParent() != null) {
                        //Ad view already has a parent, can not add again.
                        return;
                    }
                    if (topMenuGetter == null) {
                        return;
                    }
                    showAdView(adView, activity, adTag, topMenuGetter);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

            });

            //Get appEvent
            adView.setAppEventListener(new AppEventListener() {
                @Override
                public void onAppEvent(String name, String info) {
                    // Every event updates action and tab, then shows the ad so that the event is
                    // handled.
                    action = name;
                    tab = info;
                    showAdView(adView, activity, adTag, topMenuGetter);
                    LogUtil.DEBUG(TAG, name + " " + info);
                }
            });

            // Start loading the ad in the background.
            adView.loadAd(DfpServiceManager.getInstance().getGeoTargetingDFPRequest());
        }
    }

    /**
     * Supplies the top menu's height, which is summed with the action bar and status bar heights
     * into the icon padding. A null getter stops the icon from being shown or attached.
     */
    public interface TopMenuGetter {

        float getTopMenuHeight();
    }
}
