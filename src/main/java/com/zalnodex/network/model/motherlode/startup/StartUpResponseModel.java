package com.zalnodex.network.model.motherlode.startup;

import com.zalnodex.network.model.motherlode.base.BaseResponseModel;

/**
 * Startup response: {state, content: startup config}.
 */
public class StartUpResponseModel extends BaseResponseModel<StartUpModel> {
}
