package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link QuestionStreamRequestModel} from a parcel written by its writeToParcel.
 */
final class QuestionStreamRequestModelCreator implements Parcelable.Creator<QuestionStreamRequestModel> {

    @Override
    public QuestionStreamRequestModel createFromParcel(Parcel in) {
        return new QuestionStreamRequestModel(in);
    }

    @Override
    public QuestionStreamRequestModel[] newArray(int size) {
        return new QuestionStreamRequestModel[size];
    }
}
