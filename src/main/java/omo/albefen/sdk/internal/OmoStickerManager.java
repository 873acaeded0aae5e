/*
 * Fetches sticker packages for a request model and reports them to the caller's callback through a
 * StickersCallbackObserver.
 */
package omo.albefen.sdk.internal;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import omo.albefen.sdk.callback.OmoCallback;
import omo.albefen.sdk.request_model.StickersListRequestModel;
import omo.albefen.sdk.response_model.StickerPackageModel;

public class OmoStickerManager {

	public static void getStickers(StickersListRequestModel model, OmoCallback<List<StickerPackageModel>> omoCallback) {
		Single<List<StickerPackageModel>> single = StickerManagerImpl.getStickerPackages(model);

		// subscribeOn runs the request on the io scheduler and observeOn delivers the result on
		// the main thread; their order in the chain does not change this.
		single
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new StickersCallbackObserver(omoCallback));

	}
}
