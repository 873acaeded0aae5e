/*
 * Sends article and location data to Lotame through CrowdControl clients and reads back the user's
 * audience ids. init must run first to create both clients. serviceUpdate sets isEnable from the
 * startup config, and the logging methods do nothing while it is false. Master tags, titles and a
 * location-and-time segment are added to ccHttps, and FlushBcpTask sends them from a background
 * thread. getAudienceInfo waits up to 5000 ms on the second client and stores the audience ids as
 * one comma-joined string.
 */
package com.zalnodex.lotame

import android.content.Context
import android.os.AsyncTask
import androidx.annotation.NonNull
import com.google.gson.Gson
import com.lotame.android.CrowdControl
import com.zalnodex.manager.NxLocationManager
import com.zalnodex.network.GeoApi
import com.zalnodex.network.model.geo.AreaInfoModel
import com.zalnodex.network.model.motherlode.article.Logging
import com.zalnodex.network.model.motherlode.startup.StartUpModel
import com.zalnodex.retrofit.repo.service.HttpRequestService
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

object LotameManager {

  const val LOC_PLATFORM = "Location_TWAD_Android"
  const val PLATFORM = "TWAD_Android"

  const val LOTAME_TYPE_SEG = "seg"
  const val LOTAME_TYPE_TITLE = "article_title"

  /**
   * False by default and set only by serviceUpdate.
   */
  var isEnable: Boolean = false
  /**
   * Empty until getAudienceInfo succeeds, and empty again when the returned profile has no
   * audiences.
   */
  var audienceIdsString: String = ""

  lateinit var ccHttps: CrowdControl
  private lateinit var ccHttpsAudience: CrowdControl

  lateinit var geoState: geoState

  private fun requestAreaInfo() {
    // Without stored location values, no request is sent and no segment is added.
    if (NxLocationManager.getInstance().locationValues == null) {
      return
    }

    val serviceAgent = HttpRequestService.getMotherLordApiService()
    val result = serviceAgent.getAreaInformation(GeoApi.getRequestPath("json"))
    // The request runs on the IO scheduler and the result is handled on a new thread; errors and
    // completion are ignored.
    result.subscribeOn(Schedulers.io())
      .observeOn(Schedulers.newThread())
      .subscribe(object : Observer<AreaInfoModel> {
        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(areaInfoModel: AreaInfoModel) {
          val county = areaInfoModel.ipinfo.location.countyData.county
          val town = areaInfoModel.ipinfo.location.townData.town

          // The segment has the form "Location_TWAD_Android : county : town : MONDAY : 14", and it
          // is flushed at once.
          ccHttps.add(LOTAME_TYPE_SEG, "$LOC_PLATFORM : $county : $town : ${getDayOfWeek()} : ${getCurrentHour()}")
          FlushBcpTask().execute()
        }

        override fun onError(e: Throwable) {
        }
      })
  }

  /**
   * Hour of the day on the 24-hour clock in the default time zone, so 2 PM gives "14".
   */
  private fun getCurrentHour() : String {
    val calendar = Calendar.getInstance()
    calendar.time = Date()
    return calendar.get(Calendar.HOUR_OF_DAY).toString()
  }

  private fun getDayOfWeek() : String {
    val calendar = Calendar.getInstance()
    calendar.time = Date()
    // Calendar numbers weekdays from 1 for Sunday to 7 for Saturday.
    return when (calendar.get(Calendar.DAY_OF_WEEK)) {
      1 -> "SUNDAY"
      2 -> "MONDAY"
      3 -> "TUESDAY"
      4 -> "WEDNESDAY"
      5 -> "THURSDAY"
      6 -> "FRIDAY"
      7 -> "SATURDAY"
      else -> ""
    }
  }

  fun getAudienceInfo() {
    val tempList = mutableListOf<String>()
    val audienceJSON = ccHttpsAudience.getAudienceJSON(5000, TimeUnit.MILLISECONDS)
    // On this reply the method returns early, so audienceIdsString keeps its earlier value.
    if (audienceJSON == "send failed") return
    val lotameProfileModel: LotameProfileModel? = Gson().fromJson(audienceJSON, LotameProfileModel::class.java)
    // If Profile, Audiences or Audience is missing, the chain yields null and the result is empty;
    // ids "a" and "b" give "a,b".
    val audiences = lotameProfileModel?.Profile?.Audiences?.Audience
    audiences?.forEach {
        tempList.add(it.id)
    }
    audienceIdsString = tempList.joinToString(",")
  }

  fun init(context: Context) {
    // Data is sent only through ccHttps; ccHttpsAudience is used only to read audiences.
    ccHttps = CrowdControl(context, 13600, CrowdControl.Protocol.HTTPS)
    ccHttpsAudience = CrowdControl(context, 13578, CrowdControl.Protocol.HTTPS)
  }

  fun logDetail(title: String, articleLogging: Logging) {
    // Master tags are flushed here, so the title added afterwards waits for the next flush.
    logDetailMasterTag(articleLogging)
    logDetailTitle(title)
  }

  fun logDetailMasterTag(articleLogging: Logging) {
    if (this@LotameManager.isEnable && !articleLogging.pixelKeyword.isNullOrEmpty()) {
      // This split is on the literal "|", so "news|sport" gives the segments "TWAD_Android :
      // master_tag : news" and "TWAD_Android : master_tag : sport".
      val masterTags = articleLogging.pixelKeyword.split("|")
      masterTags.forEach {
        ccHttps.add(LOTAME_TYPE_SEG, "$PLATFORM : master_tag : $it")
      }
      FlushBcpTask().execute()
    }
  }

  fun logDetailTitle(title: String) {
    if (this@LotameManager.isEnable) {
      // Nothing is flushed here; the title goes out with the next FlushBcpTask run.
      ccHttps.add(LOTAME_TYPE_TITLE, "$PLATFORM : $title")
    }
  }

  fun logLotameAreaInfo() {
    if (this@LotameManager.isEnable) {
      requestAreaInfo()
    }
  }

  fun registerGeoState(geoState: geoState) {
    // The callback is only stored; nothing in this object calls complete().
    this.geoState = geoState
  }

  fun serviceUpdate(@NonNull startUpModel: StartUpModel) {
    // isEnable is left unchanged if service or lotame is null. Only "true", in any letter case,
    // enables logging, and a null enable throws.
    startUpModel.service?.let {
      it.lotame?.let { lotame ->
        this@LotameManager.isEnable = lotame.enable!!.toBoolean()
      }
    }
  }

  /**
   * Calls bcp off the main thread to send the data added so far; an IOException is caught and
   * dropped.
   */
  internal class FlushBcpTask : AsyncTask<Void?, Void?, Void?>() {
    override fun doInBackground(vararg params: Void?): Void? {
      try {
        if(ccHttps.isInitialized) {
          ccHttps.bcp()
        }
      }
      catch (ioe: IOException) {
        ioe.message
      }
      return null
    }
  }
}
