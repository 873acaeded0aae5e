/*
 * Adapter for social register button rows. The constructor registers a view holder creator and a
 * binder for SocialRegisterButtonItemViewModel, and each model is keyed by its runtime class.
 */
package omo.albefen.sdk.internal.sns_regist_adapter_system;

import androidx.databinding.BaseObservable;

import omo.albefen.sdk.internal.GraywaterAdapter;
import omo.albefen.sdk.internal.SocialRegisterButtonItemViewModel;

/**
 * Graywaterを利用したRecyclerViewAdapterクラス
 *
 * 実際に生成されるモデルの型を返却するようにする。
 */
public class SocialRegisterButtonAdapter
    extends GraywaterAdapter<BaseObservable, SocialRegisterButtonViewHolder, Class<?>> {

    public SocialRegisterButtonAdapter() {
        register(new SocialRegisterButtonViewHolder.SocialRegisterButtonViewHolderCreator(), SocialRegisterButtonViewHolder.class);
        register(SocialRegisterButtonItemViewModel.class, new SocialRegisterButtonItemBinder(new SocialRegisterButtonItemBinder.ItemBinder()), null);
    }

    @Override
    protected Class<?> getModelType(BaseObservable model) {
        // The key is the model's runtime class, which matches the class passed to register for
        // SocialRegisterButtonItemViewModel.
        return model.getClass();
    }
}
