/*
 * Callback with a single complete method, stored by LotameManager.registerGeoState.
 */
package com.zalnodex.lotame

interface geoState {
    fun complete()
}
