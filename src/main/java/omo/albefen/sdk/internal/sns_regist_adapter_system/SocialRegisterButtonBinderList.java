package omo.albefen.sdk.internal.sns_regist_adapter_system;

import java.util.ArrayList;

import omo.albefen.sdk.internal.GraywaterAdapter;
import omo.albefen.sdk.internal.SocialRegisterButtonItemViewModel;

/**
 * The binders of one row: the item binder's single shared binder.
 */
class SocialRegisterButtonBinderList extends ArrayList<GraywaterAdapter.Binder<? super SocialRegisterButtonItemViewModel, ? extends SocialRegisterButtonViewHolder>> {

    SocialRegisterButtonBinderList(SocialRegisterButtonItemBinder itemBinder) {
        add(itemBinder.binder);
    }
}
