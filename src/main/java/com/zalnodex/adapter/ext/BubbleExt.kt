/*
 * Rewrites weather deep links before they open. The nested "link" query parameter gets its
 * placeholders filled with a geo code, and gains a GPS type marker when fine location is granted.
 * The outer URL is then rebuilt around the new link.
 */
package com.zalnodex.adapter.ext

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.zalnodex.adapter.BubbleAdapter
import com.zalnodex.manager.GeoManager
import org.apache.commons.text.StringSubstitutor

private val defaultGeoCode = "6300500"

fun getProcessWeatherUrl(holder: BubbleAdapter.BubbleViewHolder, originalUrl: String): String {
    val originalUri = Uri.parse(originalUrl)
    val link = originalUri.getQueryParameter("link")
    // Turns {name} into ${name} so StringSubstitutor can fill it. For example, loc={d} becomes
    // loc=${d}, and then loc=6300500 when no geo data is known.
    var resultLink = "" + link?.replace("{", "\${")
    val values: MutableMap<String, String> = LinkedHashMap()
    if (GeoManager.latestGeoData?.d == null || TextUtils.isEmpty(GeoManager.latestGeoData?.d)) {
        values["d"] = defaultGeoCode
    } else {
        values["d"] = GeoManager.latestGeoData?.d.toString()
    }

    val context = holder.itemView.context
    if(context.hasFineLocationPermission() && !resultLink.contains("?Type=gps")){
        resultLink = StringBuffer(resultLink)
            .append("?Type=gps").toString()
    }

    val sub = StringSubstitutor(values)
    val processString = sub.replace(resultLink)
    val parameterNames = originalUri.queryParameterNames

    // queryParameterNames yields each name once and getQueryParameter returns its first value, so
    // a repeated parameter keeps only its first value. Name order is kept, and values are encoded
    // again when appended.
    val newUrlBuilder = originalUri.buildUpon().clearQuery()
    parameterNames?.forEach {
        if (TextUtils.equals("link", it)) {
            newUrlBuilder.appendQueryParameter("link", processString)
        } else {
            newUrlBuilder.appendQueryParameter(it, originalUri.getQueryParameter(it))
        }
    }

    return newUrlBuilder.build().toString()
}

fun isWeatherContent(actionString: String): Boolean =
    actionString.contains("weatherHtml")


private fun Context.hasFineLocationPermission() =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
