package com.zalnodex.network.model.motherlode;

import com.zalnodex.network.model.motherlode.base.BaseResponseModel;

/**
 * Magazine archive response: {state, content: {dateRange, list}}.
 */
public class ArchiveMagazineListModel extends BaseResponseModel<ArchiveMagazineModel> {
}
