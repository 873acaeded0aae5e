package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link CreateQuestionRequestModel} from a parcel written by its writeToParcel.
 */
final class CreateQuestionRequestModelCreator implements Parcelable.Creator<CreateQuestionRequestModel> {

    @Override
    public CreateQuestionRequestModel createFromParcel(Parcel in) {
        return new CreateQuestionRequestModel(in);
    }

    @Override
    public CreateQuestionRequestModel[] newArray(int size) {
        return new CreateQuestionRequestModel[size];
    }
}
