package omo.albefen.sdk.internal.social_login_buttons_adapter_system;

import java.util.ArrayList;

import omo.albefen.sdk.internal.GraywaterAdapter;
import omo.albefen.sdk.internal.SocialLoginButtonItemViewModel;

/**
 * The binders of one row: the item binder's single shared binder.
 */
class SocialLoginButtonBinderList extends ArrayList<GraywaterAdapter.Binder<? super SocialLoginButtonItemViewModel, ? extends SocialLoginButtonViewHolder>> {

    SocialLoginButtonBinderList(SocialLoginButtonItemBinder itemBinder) {
        add(itemBinder.binder);
    }
}
