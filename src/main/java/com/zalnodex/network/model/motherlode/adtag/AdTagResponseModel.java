package com.zalnodex.network.model.motherlode.adtag;

import com.zalnodex.network.model.motherlode.base.BaseResponseModel;

/**
 * Ad tag response: {state, content: ad tag set}.
 */
public class AdTagResponseModel extends BaseResponseModel<AdTagModels> {
}
