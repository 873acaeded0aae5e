/*
 * Supplies the binding step for social register button rows. The outer class answers the adapter's
 * request for a model's binders with a new SocialRegisterButtonBinderList built from itself. The
 * nested ItemBinder does the actual work: it names SocialRegisterButtonViewHolder as its holder
 * type and, on bind, hands the model to the holder's data binding. Its prepare and unbind methods
 * do nothing.
 */
package omo.albefen.sdk.internal.sns_regist_adapter_system;

import androidx.annotation.NonNull;

import java.util.List;

import omo.albefen.sdk.internal.GraywaterAdapter;
import omo.albefen.sdk.internal.SocialRegisterButtonItemViewModel;

public class SocialRegisterButtonItemBinder
    implements GraywaterAdapter.ItemBinder<SocialRegisterButtonItemViewModel,
    SocialRegisterButtonViewHolder> {

    /**
     * The single Binder this item binder carries. It is set once in the constructor, and the
     * binder list is built from this instance.
     */
    final ItemBinder binder;

    public SocialRegisterButtonItemBinder(ItemBinder binder) {
        this.binder = binder;
    }

    @NonNull
    @Override
    public List<GraywaterAdapter.Binder<? super SocialRegisterButtonItemViewModel, ? extends
        SocialRegisterButtonViewHolder>> getBinderList(
        @NonNull SocialRegisterButtonItemViewModel model, int position) {
        // A new list is made on every call, and neither the model nor the position is used, so
        // every row gets the same binders.
        return new SocialRegisterButtonBinderList(this);
    }

    public static class ItemBinder
        implements GraywaterAdapter.Binder<SocialRegisterButtonItemViewModel,
            SocialRegisterButtonViewHolder> {

        @NonNull
        @Override
        public Class<SocialRegisterButtonViewHolder> getViewHolderType() {
            return SocialRegisterButtonViewHolder.class;
        }

        @Override
        public void prepare(@NonNull SocialRegisterButtonItemViewModel model, List<GraywaterAdapter.Binder<? super SocialRegisterButtonItemViewModel, ? extends SocialRegisterButtonViewHolder>> list, int i) {

        }

        @Override
        public void bind(@NonNull SocialRegisterButtonItemViewModel model,
                         @NonNull SocialRegisterButtonViewHolder holder,
                         @NonNull List<GraywaterAdapter.Binder<? super SocialRegisterButtonItemViewModel,
                             ? extends SocialRegisterButtonViewHolder>> list,
                         int i,
                         @NonNull GraywaterAdapter.ActionListener<SocialRegisterButtonItemViewModel,
                             SocialRegisterButtonViewHolder> actionListener) {
            holder.itemBinding.setViewModel(model);
        }

        @Override
        public void unbind(@NonNull SocialRegisterButtonViewHolder holder) {

        }
    }

}
