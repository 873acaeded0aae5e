/*
 * Offers static entry points for creating, listing, deleting and updating critics. Each method
 * builds the matching CriticsApi call, runs it on the io scheduler, delivers on the Android main
 * thread and hands the outcome to an observer that wraps the caller's OmoCallback. No state is
 * kept between calls, so they need no order.
 */
package omo.albefen.sdk.internal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import omo.albefen.sdk.callback.OmoCallback;
import omo.albefen.sdk.publish_model.CreateCriticRequestModel;
import omo.albefen.sdk.publish_model.CriticInteractionRequestModel;
import omo.albefen.sdk.publish_model.CriticListRequestModel;
import omo.albefen.sdk.publish_model.CriticModel;
import omo.albefen.sdk.publish_model.UpdateCriticRequestModel;

public final class OmoCriticsManager {

    /**
     * The private constructor keeps the class static-only.
     */
    private OmoCriticsManager() {
    }

    public static void createCritic( CreateCriticRequestModel requestModel, final OmoCallback<CriticModel> omoCallback ) {
        CriticsApi.createCritic( requestModel )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeOn( Schedulers.io() )
                .subscribe( new CreateCriticObserver( omoCallback ) );
    }

    /**
     * The list arrives as a CriticStreamModel through the callback on the main thread.
     */
    public static void criticList( final CriticListRequestModel criticListRequestModel, final OmoCallback<CriticStreamModel> callback ) {
        CriticsApi.getCriticList( criticListRequestModel )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeOn( Schedulers.io() )
                .subscribe( new CriticListObserver( callback ) );
    }

    public static void deleteCritic( final CriticInteractionRequestModel criticLikeRequestModel, final OmoCallback<String> callback ) {
        CriticsApi.deleteCritic( criticLikeRequestModel )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeOn( Schedulers.io() )
                .subscribe( new DeleteCriticObserver( callback ) );
    }

    public static void updateCritic( final UpdateCriticRequestModel updateCriticRequestModel, final OmoCallback<CriticModel> callback ) {
        CriticsApi.updateCritic( updateCriticRequestModel )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeOn( Schedulers.io() )
                .subscribe( new UpdateCriticObserver( callback ) );
    }
}
