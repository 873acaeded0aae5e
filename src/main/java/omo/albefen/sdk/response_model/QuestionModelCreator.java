package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link QuestionModel} from a parcel written by its writeToParcel.
 */
final class QuestionModelCreator implements Parcelable.Creator<QuestionModel> {

    @Override
    public QuestionModel createFromParcel(Parcel in) {
        return new QuestionModel(in);
    }

    @Override
    public QuestionModel[] newArray(int size) {
        return new QuestionModel[size];
    }
}
