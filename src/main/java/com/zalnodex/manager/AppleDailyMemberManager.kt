/*
 * Resolves member API path templates and prunes or adjusts the side menu according to login and
 * subscription state. handleMemberApiPath fills the OMO_ACCID placeholder from the logged-in
 * account or a fixed default id, and isRequestOmoAccId reports whether a path contains that
 * placeholder. The menu methods edit the list held by SideMenuManager in place and read
 * subscription status from AppleDailySubscriberManager. reloadSideMenu fetches the menu remotely
 * and, once the models build, notifies the drawer after a short delay through SideMenuReloadTask.
 */
package com.zalnodex.manager

import android.os.Handler
import android.text.TextUtils

import com.android.volley.VolleyError
import com.zalnodex.db.category.NewsCategoryRepository
import com.zalnodex.fragment.base.BaseContainerFragment
import com.zalnodex.fragment.page.sidemenu.LeftMenuNavigationDrawerFragment
import com.zalnodex.network.APIDataResponseInterface

import java.util.regex.Pattern

import omo.albefen.sdk.internal.OmoUserManager

import org.apache.commons.text.StringSubstitutor
import org.jetbrains.anko.AnkoLogger

object AppleDailyMemberManager : AnkoLogger {

    /**
     * The empty lookahead consumes nothing, so find() succeeds whenever OMO_ACCID appears anywhere
     * in the path.
     */
    private val omoAccIdPattern: Pattern = Pattern.compile("(?=.*OMO_ACCID)")
    private val landingDisplayOn = "1"
    private var subscriptionDisplayCode = "2"
    /**
     * Cleared after the first category sync, so handleMemberExclusiveItem triggers that sync at
     * most once per process.
     */
    private var categorySyncPending = true

    var contentObserver: BaseContainerFragment.NewsCategoryContentObserver? = null

    @JvmStatic
    fun handleMemberApiPath(apiPath: String): String {
        // Turns {NAME} into ${NAME}, the default StringSubstitutor variable syntax; for example
        // a/{OMO_ACCID}/b becomes a/${OMO_ACCID}/b and then a/<accountId>/b.
        var fixedApiPath = apiPath.replace("{","\${")
        var paramsMap: MutableMap<String, String> = linkedMapOf()
        if (OmoManager.getInstance().isLogin()) {
            val account = OmoUserManager.getAccount()
            account?.also {
                paramsMap["OMO_ACCID"] = it.accountId
                // Returns early only when logged in with a non-null account; otherwise control
                // falls through to the default id.
                return StringSubstitutor(paramsMap).replace(fixedApiPath)
            }
        }
        paramsMap["OMO_ACCID"] = "000000000000000000000000"
        return StringSubstitutor(paramsMap).replace(fixedApiPath)
    }

    fun handleIWantToSubscribeFeature() {
        if (AppleDailySubscriberManager.isSubscriber()) {
            SideMenuManager.getInstance().getSideMenuList()?.also { sideMenuList ->
                val removeIndexList = arrayListOf<Int>()
                // Indices are collected first because removing items while iterating
                // forEachIndexed would disturb the iteration.
                sideMenuList.forEachIndexed { index, sideMenuModel ->
                    if (TextUtils.equals(subscriptionDisplayCode, sideMenuModel.subscriptionDisplay)) {
                        removeIndexList.add(index)
                    }
                }
                // Remove from the end so earlier removals don't shift the remaining indices
                removeIndexList.reversed().forEach { removeIdx ->
                    sideMenuList.removeAt(removeIdx)
                }
            }
        }
    }

    fun handleMemberExclusiveItem() {
        val sideMenuList = SideMenuManager.getInstance().getSideMenuList()
        val menuChecklist = arrayOf("10002", "10003", "10004")
        // If several menus share a menuId, associateBy keeps only the last one.
        var menuModelMap = sideMenuList?.associateBy { it.menuId }
        menuChecklist.forEach { menuId ->
            if (menuModelMap?.containsKey(menuId) == true) {
                val menuModel = menuModelMap?.get(menuId)
                val subMenu = menuModel?.subMenu
                // The infix and evaluates both calls, unlike &&; for logged-in subscribers only
                // submenu 70143 gets landing display on and every other submenu is set to 0.
                if (OmoManager.getInstance().isLogin() and AppleDailySubscriberManager.isSubscriber()) {
                    subMenu?.forEach { model ->
                        if (TextUtils.equals("70143", model.menuId)) {
                            model.landingDisplay = landingDisplayOn
                        } else {
                            model.landingDisplay = "0"
                        }
                    }
                } else if(categorySyncPending){
                    NewsCategoryRepository.getInstance().setAllowInitNewsCategory(true)
                    NewsCategoryRepository.getInstance().syncNewsCategoryData()
                    categorySyncPending = false
                }
            }
        }
    }

    fun isRequestOmoAccId(path: String): Boolean {
        return omoAccIdPattern.matcher(path).find()
    }

    fun reloadSideMenu(activity: LeftMenuNavigationDrawerFragment, isSubscriber: Boolean) {
        if (!isSubscriber) {
            // Only non-subscribers unblock the observer's UI updates before the fetch starts.
            contentObserver?.allowUpdateUI()
        }
        SideMenuManager.getInstance().getSideMenuRemote(object : APIDataResponseInterface {
            override fun onResponse(response: String?) {
                NewsCategoryRepository.getInstance().setAllowInitNewsCategory(true)
                // The drawer is notified only when buildModels reports success; the Handler posts
                // to the looper of the thread running this callback, 50 ms later.
                if (SideMenuManager.getInstance().buildModels(response)) {
                    Handler().postDelayed(SideMenuReloadTask(activity), 50)
                }
            }

            override fun onErrorResponse(error: VolleyError?) {

            }
        })
    }
}

/**
 * Runnable wrapper that asks the drawer to refresh its side menu.
 */
private class SideMenuReloadTask(private val drawer: LeftMenuNavigationDrawerFragment) : Runnable {
    override fun run() {
        drawer.notifyUpdateSideMenu()
    }
}
