package com.dramenix.apple.tw;

import com.dramenix.api.API;
import com.dramenix.config.Enumeration;
import com.dramenix.data.AdUtils;
import com.dramenix.data.MenuParams;
import com.dramenix.unit.MenuRow;
import com.dramenix.utilities.LoggingUtils;

import java.util.ArrayList;

/**
 * Menu is fetched only after startup params succeed. Any failure sends 1002.
 */
class UrlSchemeActivity$1 extends Thread {
  final UrlSchemeActivity activity;

  UrlSchemeActivity$1(UrlSchemeActivity activity)
  {
	  this.activity = activity;
  }
  
  @Override
  public void run() {
	  if(API.getStartupParams(activity, activity.appParams, AdUtils.getInstance(activity), LoggingUtils.getInstance())
				 == Enumeration.Status.Success){
		  ArrayList<MenuRow> menuList = new ArrayList<MenuRow>();
		  if (API.getMenuList(activity, menuList) == Enumeration.Status.Success) {
			  // Stored before 1001 is sent, because the handler reads the menu list from
			  // MenuParams.
			  MenuParams.getInstance().setMenuList(activity, menuList);
			  activity.handler.sendEmptyMessage(1001);

			  return;
		  }  	}
		activity.handler.sendEmptyMessage(1002);
  }
}
