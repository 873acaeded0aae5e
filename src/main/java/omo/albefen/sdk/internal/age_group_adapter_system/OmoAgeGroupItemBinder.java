/*
 * Binds age group protos to list rows. The outer item binder gives the adapter a binder list built
 * from itself. The nested OmoAgeGroupBinder writes the formatted age range into the row and
 * attaches a click listener that carries the row's proto and this binder, including its
 * SelectorListener.
 */
package omo.albefen.sdk.internal.age_group_adapter_system;

import androidx.annotation.NonNull;

import java.util.List;

import omo.albefen.sdk.internal.AgeGroupProtos;
import omo.albefen.sdk.internal.GraywaterAdapter;

public class OmoAgeGroupItemBinder implements
        GraywaterAdapter.ItemBinder<AgeGroupProtos.AgeGroupProto, OmoAgeGroupItemViewHolder> {

    /**
     * Package-visible and set once in the constructor; getBinderList passes this item binder, and
     * with it this field, to AgeGroupBinderList.
     */
    OmoAgeGroupBinder binder;

    public OmoAgeGroupItemBinder(OmoAgeGroupBinder binder) {
        this.binder = binder;
    }

    @NonNull
    @Override
    public List<GraywaterAdapter.Binder<? super AgeGroupProtos.AgeGroupProto, ? extends OmoAgeGroupItemViewHolder>> getBinderList(@NonNull AgeGroupProtos.AgeGroupProto ageGroupProto, int position) {
        // Called for each item, and builds a new list from this item binder on every call.
        return new AgeGroupBinderList(this);
    }

    public static class OmoAgeGroupBinder implements GraywaterAdapter.Binder<AgeGroupProtos.AgeGroupProto, OmoAgeGroupItemViewHolder> {

        public interface SelectorListener {
            void onItemSelected(AgeGroupProtos.AgeGroupProto model);
        }

        final SelectorListener listener;

        public OmoAgeGroupBinder(SelectorListener listener) {
            this.listener = listener;
        }

        @Override
        @NonNull
        public Class<OmoAgeGroupItemViewHolder> getViewHolderType() {
            return OmoAgeGroupItemViewHolder.class;
        }

        @Override
        public void bind(@NonNull AgeGroupProtos.AgeGroupProto ageGroupProto, @NonNull OmoAgeGroupItemViewHolder omoAgeGroupItemViewHolder, @NonNull List<GraywaterAdapter.Binder<? super AgeGroupProtos.AgeGroupProto, ? extends OmoAgeGroupItemViewHolder>> binders, int pos, @NonNull GraywaterAdapter.ActionListener<AgeGroupProtos.AgeGroupProto, OmoAgeGroupItemViewHolder> actionListener) {
            omoAgeGroupItemViewHolder.binding.ageGroup.setText(formatAgeGroup(ageGroupProto));
            // The click listener is replaced on every bind, so a recycled row only ever holds the
            // proto it currently shows.
            omoAgeGroupItemViewHolder.binding.getRoot().setOnClickListener(new AgeGroupClickListener(this, ageGroupProto));
        }

        @Override
        public void prepare(@NonNull AgeGroupProtos.AgeGroupProto ageGroupProto, List<GraywaterAdapter.Binder<? super AgeGroupProtos.AgeGroupProto, ? extends OmoAgeGroupItemViewHolder>> list, int i) {

        }

        /**
         * No cleanup runs here; the click listener stays attached until the next bind replaces it.
         */
        @Override
        public void unbind(@NonNull OmoAgeGroupItemViewHolder omoAgeGroupItemViewHolder) {

        }

        /**
         * A zero bound counts as open-ended: min 0 and max 18 give "< 18", min 65 and max 0 give
         * "> 65", min 18 and max 24 give "18 - 24", and both zero fall through to "0 - 0".
         */
        private String formatAgeGroup(AgeGroupProtos.AgeGroupProto ageGroup) {
            if (ageGroup.getMinAge() == 0 && ageGroup.getMaxAge() != 0)
                return "< " + ageGroup.getMaxAge();
            else if (ageGroup.getMinAge() != 0 && ageGroup.getMaxAge() == 0)
                return "> " + ageGroup.getMinAge();
            else
                return ageGroup.getMinAge() + " - " + ageGroup.getMaxAge();
        }
    }

}
