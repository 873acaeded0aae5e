/*
 * Sets up a list adapter for age group entries. It registers the view holder creator for
 * OmoAgeGroupItemViewHolder and maps AgeGroupProto models to an OmoAgeGroupItemBinder wrapping the
 * caller's selection listener. getModelType returns one class for every model, so all rows use
 * that single registration.
 */
package omo.albefen.sdk.internal.age_group_adapter_system;

import omo.albefen.sdk.internal.AgeGroupProtos;
import omo.albefen.sdk.internal.GraywaterAdapter;

public class OmoAgeGroupAdapter
        extends GraywaterAdapter<AgeGroupProtos.AgeGroupProto, OmoAgeGroupItemViewHolder, Class<?>> {

    public OmoAgeGroupAdapter(OmoAgeGroupItemBinder.OmoAgeGroupBinder.SelectorListener listener) {
        super();

        register(new OmoAgeGroupItemViewHolder.CommentItemViewHolderCreator(),
                OmoAgeGroupItemViewHolder.class);

        register(AgeGroupProtos.AgeGroupProto.class,
                new OmoAgeGroupItemBinder(
                        new OmoAgeGroupItemBinder.OmoAgeGroupBinder(listener)
                ),
                null);
    }

    @Override
    protected Class<?> getModelType(AgeGroupProtos.AgeGroupProto model) {
        return AgeGroupProtos.AgeGroupProto.class;
    }
}
