package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link AnswerModel} from a parcel written by its writeToParcel.
 */
final class AnswerModelCreator implements Parcelable.Creator<AnswerModel> {

    @Override
    public AnswerModel createFromParcel(Parcel in) {
        return new AnswerModel(in);
    }

    @Override
    public AnswerModel[] newArray(int size) {
        return new AnswerModel[size];
    }
}
