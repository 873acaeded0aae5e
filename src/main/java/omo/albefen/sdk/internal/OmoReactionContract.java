package omo.albefen.sdk.internal;

import android.view.View;

/**
 * What the reaction controls of a comment call on their view model.
 */
public class OmoReactionContract {

    public interface ViewModel {
        void onReacting(String reaction);

        boolean onReactionLongClicked(View view);

        void onReactionsClicked(View view);

        void onUserReactionClicked();
    }
}
