/*
 * Adapter for social login button rows. The constructor registers a view holder creator and the
 * item binder for SocialLoginButtonItemViewModel, and getModelType keys each item by its runtime
 * class so the matching binder is found.
 */
package omo.albefen.sdk.internal.social_login_buttons_adapter_system;

import omo.albefen.sdk.internal.GraywaterAdapter;
import omo.albefen.sdk.internal.SocialLoginButtonItemViewModel;

public class SocialLoginButtonsAdapter
    extends GraywaterAdapter<SocialLoginButtonItemViewModel, SocialLoginButtonViewHolder, Class<?>> {

    public SocialLoginButtonsAdapter() {
        register(new SocialLoginButtonViewHolder.SocialLoginButtonItemViewHolderCreator(), SocialLoginButtonViewHolder.class);
        register(SocialLoginButtonItemViewModel.class, new SocialLoginButtonItemBinder(new SocialLoginButtonItemBinder.ItemBinder()), null);
    }

    @Override
    protected Class<?> getModelType(SocialLoginButtonItemViewModel item) {
        return item.getClass();
    }
}
