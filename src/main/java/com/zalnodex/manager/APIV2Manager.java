/*
 * Builds request models for article list and article detail calls. Each builder sets call-specific
 * fields, then passes the model through fillCommonParams. That step adds the shared brand, build,
 * remote-config, content-region, platform and build-flavour fields. The singleton is created
 * eagerly when the class loads.
 */
package com.zalnodex.manager;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalnodex.MainApplication;
import com.zalnodex.logging.provider.FirebaseManager;
import com.zalnodex.network.request.ArticleDetailRequestModel;
import com.zalnodex.network.request.ArticleListRequestModel;
import com.zalnodex.network.request.BaseRequestModel;
import com.zalnodex.utils.Utils;
import com.zalnodex.utils.exts.app.MainApplicationUtils;

import java.util.Map;

public class APIV2Manager {

  private static final APIV2Manager instance = new APIV2Manager();

  private APIV2Manager() {}

  public static APIV2Manager getInstance() {
    return instance;
  }

  /**
   * Mutates and returns the same object, which lets callers cast the result back to their own
   * subtype.
   */
  private BaseRequestModel fillCommonParams(BaseRequestModel requestModel) {
    requestModel.brandId = BrandManager.getInstance().getCurrentBrand();
    requestModel.build = String.valueOf(Utils.getAppVersionCode(MainApplication.getInstance()));
    requestModel.tg = FirebaseManager.getInstance().getRemoteConfigString();
    // Overwrites the build value taken from Utils.getAppVersionCode, so only this one reaches the
    // request.
    requestModel.build = MainApplicationUtils.getVersionCode(MainApplication.getInstance());
    requestModel.platform = "ANDROID";
    // Keys missing from the map leave the matching fields null.
    Map<String, String> usRequestParams = SettingManager.getUSContentRequestParams();
    requestModel.lang = usRequestParams.get("Lang");
    requestModel.fromCC = usRequestParams.get("FromCC");
    requestModel.fromD = usRequestParams.get("FromD");
    requestModel.fromS = usRequestParams.get("FromS");
    requestModel.cc = usRequestParams.get("CC");
    requestModel.d = usRequestParams.get("D");
    requestModel.s = usRequestParams.get("S");

    // Each flag is "1" for the matching build type and an empty string otherwise.
    requestModel.dev = Utils.isDevelopmentBuild() ? "1" : "";
    requestModel.qa = Utils.isQaBuild() ? "1" : "";
    requestModel.mm = Utils.isSalesBuild() ? "1" : "";

    return requestModel;
  }

  public ArticleDetailRequestModel getArticleDetailRequestModel(
      String sideMenuId,
      String mlArticleId,
      String fromRelatedMLArticleId,
      String brandArticleId,
      String issueId
  ) {
    ArticleDetailRequestModel model = new ArticleDetailRequestModel();
    model.sideMenuId = sideMenuId;
    model.mlArticleId = mlArticleId;
    model.fromRelatedMLArticleId = fromRelatedMLArticleId;
    // isColumn is "1" only when sideMenuId equals "10009", otherwise empty.
    model.isColumn = TextUtils.equals(sideMenuId, "10009") ? "1" : "";
    model.brandArticleId = brandArticleId;
    model.issueId = issueId;
       return (ArticleDetailRequestModel) fillCommonParams(model);
  }

  /**
   * start and offset are passed through as strings unchanged; issueId and source may be null.
   */
  public ArticleListRequestModel getArticleListRequestModel(String templatePath,
      String start,
      String offset,
      @Nullable String issueId,
      @Nullable String source) {

    ArticleListRequestModel model = new ArticleListRequestModel();
    model.templatePath = templatePath;
    model.start = start;
    model.offset = offset;
    model.issueId = issueId;
    model.source = source;
    return (ArticleListRequestModel) fillCommonParams(model);
  }

}
