package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link QuestionInteractionRequestModel} from a parcel written by its writeToParcel.
 */
final class QuestionInteractionRequestModelCreator implements Parcelable.Creator<QuestionInteractionRequestModel> {

    @Override
    public QuestionInteractionRequestModel createFromParcel(Parcel in) {
        return new QuestionInteractionRequestModel(in);
    }

    @Override
    public QuestionInteractionRequestModel[] newArray(int size) {
        return new QuestionInteractionRequestModel[size];
    }
}
