package com.zalnodex.network.model.motherlode.sidemenu;

import com.zalnodex.network.model.motherlode.base.BaseResponseListModel;

/**
 * Side menu response: {state, content: [side menu item]}.
 */
public class SideMenuResponseModel extends BaseResponseListModel<SideMenuModel> {
}
