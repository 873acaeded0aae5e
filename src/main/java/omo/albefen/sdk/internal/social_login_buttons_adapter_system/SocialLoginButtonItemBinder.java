/*
 * Supplies the binding step for social login button rows. getBinderList returns a new
 * SocialLoginButtonBinderList built from this object. The nested ItemBinder names
 * SocialLoginButtonViewHolder as its holder type and, on bind, gives the view model to the
 * holder's data binding, so the layout reads its values from there. Its prepare and unbind methods
 * do nothing.
 */
package omo.albefen.sdk.internal.social_login_buttons_adapter_system;

import androidx.annotation.NonNull;

import java.util.List;

import omo.albefen.sdk.internal.GraywaterAdapter;
import omo.albefen.sdk.internal.SocialLoginButtonItemViewModel;

public class SocialLoginButtonItemBinder
    implements GraywaterAdapter.ItemBinder<SocialLoginButtonItemViewModel,
    SocialLoginButtonViewHolder> {

    /**
     * The single Binder this item binder carries. It is fixed at construction and reached through
     * this instance by the binder list.
     */
    final ItemBinder binder;

    /**
     * Package-private, so only code in this package, such as SocialLoginButtonsAdapter, can create
     * it.
     */
    SocialLoginButtonItemBinder(ItemBinder binder) {
        this.binder = binder;
    }

    @NonNull
    @Override
    public List<GraywaterAdapter.Binder<? super SocialLoginButtonItemViewModel, ? extends
        SocialLoginButtonViewHolder>> getBinderList(
        @NonNull SocialLoginButtonItemViewModel itemViewModel, int position) {
        // A fresh list is returned for each call, and the model and position do not affect it.
        return new SocialLoginButtonBinderList(this);
    }

    public static class ItemBinder
        implements GraywaterAdapter.Binder<SocialLoginButtonItemViewModel,
            SocialLoginButtonViewHolder> {

        @NonNull
        @Override
        public Class<SocialLoginButtonViewHolder> getViewHolderType() {
            return SocialLoginButtonViewHolder.class;
        }

        @Override
        public void prepare(@NonNull SocialLoginButtonItemViewModel itemViewModel, List<GraywaterAdapter.Binder<? super SocialLoginButtonItemViewModel, ? extends SocialLoginButtonViewHolder>> list, int i) {
        }

        @Override
        public void bind(@NonNull SocialLoginButtonItemViewModel itemViewModel,
                         @NonNull SocialLoginButtonViewHolder holder,
                         @NonNull List<GraywaterAdapter.Binder<? super SocialLoginButtonItemViewModel,
                             ? extends SocialLoginButtonViewHolder>> list,
                         int i,
                         @NonNull GraywaterAdapter.ActionListener<SocialLoginButtonItemViewModel,
                             SocialLoginButtonViewHolder> actionListener) {
            holder.itemBinding.setViewModel(itemViewModel);
        }

        @Override
        public void unbind(@NonNull SocialLoginButtonViewHolder holder) {

        }
    }
}
