package omo.albefen.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.request_model.RatingValueModel;
import omo.albefen.sdk.response_model.RatingModel;

/**
 * The rating of a comment: the rated keys and their values, as two lists whose first row has the
 * arrow that opens or closes the rest of both.
 */
public class OmoRatingViewModel extends BaseObservable implements RatingCallback {

    @Bindable
    final RatingAdapterKey ratingAdapterKey;

    @Bindable
    final RatingAdapterValue ratingAdapterValue;

    public OmoRatingViewModel(RatingModel ratingModel) {
        List<RatingItemKeyViewModel> keys = new ArrayList<>();
        List<RatingItemValueViewModel> values = new ArrayList<>();
        List<RatingValueModel> ratingValues = ratingModel.getRatingValues();
        for (int i = 0; i < ratingValues.size(); i++) {
            keys.add(new RatingItemKeyViewModel(ratingValues.get(i).getKey()));
            values.add(new RatingItemValueViewModel(ratingValues.get(i).getValue(), i == 0 && ratingValues.size() > 1, this));
        }
        ratingAdapterKey = new RatingAdapterKey(keys);
        ratingAdapterValue = new RatingAdapterValue(values);
        // The lists start closed: only the first row shows.
        if (!keys.isEmpty()) {
            ratingAdapterKey.addItem(keys.get(0));
            ratingAdapterValue.addItem(values.get(0));
        }
    }

    public RatingAdapterKey getRatingAdapterKey() {
        return ratingAdapterKey;
    }

    public RatingAdapterValue getRatingAdapterValue() {
        return ratingAdapterValue;
    }

    @Override
    public void onArrowClick() {
        ratingAdapterKey.onArrowClick();
        ratingAdapterValue.onArrowClick();
    }
}
