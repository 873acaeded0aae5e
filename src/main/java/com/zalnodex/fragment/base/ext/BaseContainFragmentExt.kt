/*
 * Extension functions that adjust the MainActivity action bar for a container fragment that shows
 * a side menu entry. handleTopLeftIcon swaps the title for a logo chosen by menu id.
 * handleTopRightIcon passes the entry's top buttons to resetTopRightIcon, with a listener that
 * routes clicks to handleMenuItemAction. That function redirects through DeepLinkManager and then
 * logs a tracking event. All action bar work looks up views inside the custom view, so that view
 * must already be set.
 */
package com.zalnodex.fragment.base.ext

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalnodex.R
import com.zalnodex.activity.MainActivity
import com.zalnodex.fragment.base.BaseContainerFragment
import com.zalnodex.logging.LoggingCentralTracker
import com.zalnodex.manager.DeepLinkManager
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.squareup.picasso.Picasso

fun BaseContainerFragment.handleToolBarShadow() {
    (activity as MainActivity).toolbarShadow.visibility = View.GONE
}

fun BaseContainerFragment.handleTopLeftIcon(model: SideMenuModel) {
    try {
        val menuId = model.menuId
        // Menu id 70105 leaves whatever header is already shown.
        if (isSpecialMenuId(menuId)) return

        if (activity is MainActivity) {
            val actionBar = (activity as MainActivity).supportActionBar
            if (actionBar != null) {
                val icApple = actionBar.customView.findViewById<ImageView>(R.id.iv_apple)
                val tvTitle = actionBar.customView.findViewById<TextView>(R.id.tv_title)
                icApple.visibility = View.VISIBLE
                tvTitle.visibility = View.GONE

                // Ids 10001 and 10002 share one drawable, and any id not listed keeps this
                // default.
                var imageRes = R.drawable.app_logo_tw
                when (model.menuId) {
                    "10002", "10001" -> imageRes = R.drawable.applogo4x
                    "10003" -> imageRes = R.drawable.logo_apple_daily_daily
                    "10004" -> imageRes = R.drawable.logo_apple_daily_video_news
                }

                Picasso.get()
                    .load(imageRes)
                    .into(icApple)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Does nothing for a null model or an empty top button list.
 */
fun BaseContainerFragment.handleTopRightIcon(model: SideMenuModel?) {
    if (model != null) {
        if (model.topButton.isNotEmpty()) {
            resetTopRightIcon(model.topButton, object : OnMenuItemClickListener {
                override fun onMenuItemClicked(topButton: SideMenuActionModel) {
                    handleMenuItemAction(topButton)
                }
            })
        }
    }
}

private fun BaseContainerFragment.handleMenuItemAction(model: SideMenuActionModel) {
    // The redirect runs before tracking, so the ECLASSIFIED early return below only skips logging,
    // never navigation.
    DeepLinkManager.getInstance().executeReDirect(null, activity, model.action)
    val action = DeepLinkManager.getInstance().parseDeepLink(model.action)

    // background tracking
    model.displayImage?.let {
        if (it.contains("ECLASSIFIED")) {
            LoggingCentralTracker.getInstance().logEClassifiedButtonEvent()
            return
        }
    }

    // A top switch is logged only when the parsed link names a side bar menu, which is first
    // resolved to its menu item.
    action?.let {
        if (!TextUtils.isEmpty(it.sideBarMenuId)) {
            LoggingCentralTracker.getInstance().logTopSwitchEvent(
                SideMenuManager.getInstance().getMenuItem(
                    it.sideBarMenuId
                )
            )
        }
    }

}


fun BaseContainerFragment.resetTopRightIcon(actionModels: List<SideMenuActionModel>?, listener: OnMenuItemClickListener) {

    if (activity is MainActivity && actionModels != null && actionModels.isNotEmpty()) {
        val actionBar = (activity as MainActivity).supportActionBar
        if (actionBar != null) {

            val actionBarMenu = actionBar.customView.findViewById<LinearLayout>(R.id.action_bar_menu)
            // Clears earlier buttons so that repeated calls don't stack them.
            actionBarMenu.removeAllViews()

            val layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            layoutParams.gravity = Gravity.CENTER
        }
    }
}


/**
 * Exact, case-sensitive match.
 */
private fun isSpecialMenuId(menuId: String): Boolean {
    return TextUtils.equals("70105", menuId)
}
