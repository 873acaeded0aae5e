package com.zalnodex.network.model.motherlode;

import com.zalnodex.network.model.motherlode.base.BaseResponseListModel;

/**
 * My-section category list response: {state, content: [section]}.
 */
public class MySectionListModel extends BaseResponseListModel<MySectionModel> {
}
