/*
 * Reports whether any installed package name contains a fixed substring by scanning the full list
 * from the package manager.
 */
package com.dramenix.utilities;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

public class SocialUtils
{

	public static final String classTag = "SocialUtils";
	
	public static boolean isLineInstalled(Context context)
	{
	    List<PackageInfo> packs = context.getPackageManager().getInstalledPackages(0);
	    for(PackageInfo pi : packs)
	    {
	        // contains matches any package whose name includes the substring, not only an exact
	        // name.
	        if(pi.packageName.contains("jp.naver.line")){
	            return true;
	        }
	    }
		return false;
	}
}
