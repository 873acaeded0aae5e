/*
 * Callback that receives the top bar action model that was tapped.
 */
package com.zalnodex.fragment.base.ext

import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel

interface OnMenuItemClickListener {
    fun onMenuItemClicked(topButton: SideMenuActionModel)
}
