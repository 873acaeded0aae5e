package omo.albefen.sdk.internal;

import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Backs the linkage screen: the member's Facebook pages, each with whether comments are shared to
 * it.
 */
public class OmoProfileLinkageViewModel extends BaseViewModel<BaseView> {

    @Bindable
    final LinkageAdapter adapter = new LinkageAdapter();

    protected OmoProfileLinkageViewModel() {
    }

    public LinkageAdapter getAdapter() {
        return adapter;
    }

    void loadPages() {
        addReference(AccountShareTokenUtility.getFacebookPages().subscribe(new PagesConsumer(this), new PagesErrorConsumer(this)));
    }

    static class PagesConsumer implements Consumer<List<OmoFacebookPage>> {
        private final OmoProfileLinkageViewModel viewModel;

        PagesConsumer(OmoProfileLinkageViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void accept(List<OmoFacebookPage> pages) {
            List<OmoLinkageItemViewModel> items = new ArrayList<>();
            for (OmoFacebookPage page : pages) {
                items.add(new OmoLinkageItemViewModel(page));
            }
            viewModel.adapter.setData(items);
        }
    }

    static class PagesErrorConsumer implements Consumer<Throwable> {
        private final OmoProfileLinkageViewModel viewModel;

        PagesErrorConsumer(OmoProfileLinkageViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void accept(Throwable throwable) {
            viewModel.showError(throwable);
        }
    }

    /**
     * The rows of the linkage screen.
     */
    static class LinkageAdapter extends BaseAdapter<OmoLinkageItemViewModel, omo.albefen.sdk.databinding.OmoLinkageItemBinding> {

        @Override
        public int getItemLayoutID() {
            return omo.albefen.sdk.R.layout.omo_linkage_item;
        }
    }
}
