/*
 * Singleton holding process-wide geo state: the latest DFP payload stored by saveGeoModel and one
 * remembered Location. The region checks test a DFP's cc value. getTargetMapping turns the saved
 * payload's non-null fields into a map with uppercase keys, and the reduced variant builds on it.
 * serviceUpdate passes startup config on and turns the geo interval from seconds into a
 * millisecond TTL.
 */
package com.zalnodex.manager

import android.location.Location

import com.zalnodex.config.AppConfig
import com.zalnodex.network.model.geo.GeoModel
import com.zalnodex.network.model.motherlode.startup.StartUpModel
import com.zalnodex.utils.GtHelper
import com.zalnodex.utils.LogUtil

object GeoManager {
    const val TAG = "GeoManager"

    /**
     * Null until saveGeoModel runs, and only this object can replace it.
     */
    var latestGeoData: GeoModel.DFP? = null
        private set

    private var mappedLocation: Location? = null

    val geoDomain: String
        get() = AppConfig.GEO_API_URL

    /**
     * A null argument or null cc counts as inside the region, so callers with no data get true; cc
     * "HK" gives true, "CA" gives false.
     */
    fun isInTraditionalChineseRegion(geoData: GeoModel.DFP?): Boolean = geoData?.cc == null || geoData.cc.equals("HK") || geoData.cc.equals("TW")

    fun isInCARegion(geoData: GeoModel.DFP?): Boolean = geoData?.cc != null && geoData.cc.equals("CA")

    fun isInUSRegion(geoData: GeoModel.DFP?): Boolean = geoData?.cc != null && geoData.cc.equals("US")

    /**
     * Builds a new map on each call, which is empty when no geo data is saved; null fields are
     * left out rather than stored as empty strings.
     */
    fun getTargetMapping(): MutableMap<String, String> {
        val targets = mutableMapOf<String, String>()
        latestGeoData?.let {
            it.d?.let { targets["D"] = it }
            it.cc?.let { targets["CC"] = it }
            it.s?.let { targets["S"] = it }
            it.c?.let { targets["C"] = it }
            it.cy?.let { targets["CY"] = it }
            it.zp?.let { targets["ZP"] = it }
            it.drc?.let { targets["DRC"] = it }
            it.dsc?.let { targets["DSC"] = it }
            it.dsh?.let { targets["DSH"] = it }
            it.af?.let { targets["AF"] = it }
        }
        return targets
    }

    /**
     * Only the D, CC, S and AF entries of the full mapping remain.
     */
    fun getUrbanAirshipTargetMapping(): MutableMap<String, String> {
        val targets = getTargetMapping()
        targets.remove("C")
        targets.remove("CY")
        targets.remove("ZP")
        targets.remove("DRC")
        targets.remove("DSC")
        targets.remove("DSH")
        return targets
    }

    fun setMappedLocation(location: Location) {
        mappedLocation = location
    }

    /**
     * Uses exact double equality on both coordinates, and returns false when either location is
     * null.
     */
    fun isMappedLocation(newLocation: Location?): Boolean {
        return mappedLocation != null && newLocation != null
                && mappedLocation!!.latitude == newLocation.latitude
                && mappedLocation!!.longitude == newLocation.longitude
    }

    fun saveGeoModel(geoModel: GeoModel) {
        latestGeoData = geoModel.dfp
    }

    fun serviceUpdate(startUpModel: StartUpModel) {
        GtHelper.getInstance().serviceUpdate(startUpModel)
        try {
            // Seconds times 1000, so an interval of 30 gives 30000 ms; a null anywhere in the
            // chain or a failed conversion throws, so setTtlMillisecond is skipped and only an
            // error is logged.
            val ttlMs = startUpModel.service!!.geo!!.interval!!.toInt() * 1000
            NxLocationManager.getInstance().setTtlMillisecond(ttlMs.toLong())
        } catch (e: Exception) {
            LogUtil.ERROR(TAG, "Cannot set ttl")
        }
    }
}
