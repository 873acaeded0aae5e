package omo.albefen.sdk.internal.age_group_adapter_system;

import java.util.ArrayList;

import omo.albefen.sdk.internal.AgeGroupProtos;
import omo.albefen.sdk.internal.GraywaterAdapter;

/**
 * The binders of one age group row: the item binder's single shared binder.
 */
class AgeGroupBinderList extends ArrayList<GraywaterAdapter.Binder<? super AgeGroupProtos.AgeGroupProto, ? extends OmoAgeGroupItemViewHolder>> {

    AgeGroupBinderList(OmoAgeGroupItemBinder itemBinder) {
        add(itemBinder.binder);
    }
}
