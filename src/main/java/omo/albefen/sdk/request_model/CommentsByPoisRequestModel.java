/*
 * Describes a request for comments across a list of pois, optionally tied to a profileId and
 * positioned by an offset comment id, a direction and a limit; it is Parcelable for passing
 * between Android components. Instances come from newBuilder(), whose private constructor sets an
 * empty ArrayList, empty strings, limit 100 and direction FORWARD, and build() copies those fields
 * into the private model constructor. There is no toBuilder(), so a variant must be rebuilt from a
 * new Builder. writeToParcel and the Parcel constructor handle the fields in the same order.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.response_model.DirectionModel;

public class CommentsByPoisRequestModel implements Parcelable {
    private List<String> pois;

    private String offsetCommentID;

    private String profileId;

    private int limit;

    private DirectionModel directionModel;

    private CommentsByPoisRequestModel(Builder builder) {
        // The list reference is kept, not copied, so the model shares the List passed to pois()
        // and later changes to that list are visible through getPois().
        pois = builder.pois;
        offsetCommentID = builder.offsetCommentID;
        profileId = builder.profileId;
        limit = builder.limit;
        directionModel = builder.directionModel;
    }

    public DirectionModel getDirectionModel() {
        return directionModel;
    }

    public int getLimit() {
        return limit;
    }

    public String getOffsetCommentID() {
        return offsetCommentID;
    }

    public List<String> getPois() {
        return pois;
    }

    public String getProfileId() {
        return profileId;
    }

    /**
     * Parcelable Begins
     */


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.pois);
        dest.writeString(this.offsetCommentID);
        dest.writeString(this.profileId);
        // limit travels as text: 100 is written as "100" and turned back into 100 by
        // Integer.parseInt in the Parcel constructor, so both sides must keep using the string
        // form.
        dest.writeString(String.valueOf(this.limit));
        dest.writeInt(this.directionModel == null ? -1 : this.directionModel.ordinal());

    }

    protected CommentsByPoisRequestModel(Parcel in) {
        // createStringArrayList rebuilds the pois written by writeStringList as a new ArrayList on
        // the receiving side.
        this.pois = in.createStringArrayList();
        this.offsetCommentID = in.readString();
        this.profileId = in.readString();

        String limitStr = in.readString();
        this.limit = Integer.parseInt(limitStr);

        int tmpDirectionModel = in.readInt();
        this.directionModel = tmpDirectionModel == -1 ? null : DirectionModel.values()[tmpDirectionModel];
    }

    public static final Parcelable.Creator<CommentsByPoisRequestModel> CREATOR = new Parcelable.Creator<CommentsByPoisRequestModel>() {
        @Override
        public CommentsByPoisRequestModel createFromParcel(Parcel source) {
            return new CommentsByPoisRequestModel(source);
        }

        @Override
        public CommentsByPoisRequestModel[] newArray(int size) {
            return new CommentsByPoisRequestModel[size];
        }
    };
    /**
     * Parcelable Ends
     */


    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<String> pois;

        private String offsetCommentID;

        private String profileId;

        private int limit;

        private DirectionModel directionModel;

        /**
         * Private, so newBuilder() is the only way to obtain a Builder.
         */
        private Builder() {
            this.pois = new ArrayList<>();
            this.offsetCommentID = "";
            this.profileId = "";
            this.limit = 100;
            this.directionModel = DirectionModel.FORWARD;
        }

        public Builder pois(List<String> pois) {
            this.pois = pois;
            return this;
        }

        public Builder offsetCommentID(String offsetCommentID) {
            this.offsetCommentID = offsetCommentID;
            return this;
        }

        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder directionModel(DirectionModel directionModel) {
            this.directionModel = directionModel;
            return this;
        }


        public CommentsByPoisRequestModel build() {
            return new CommentsByPoisRequestModel(this);
        }
    }
}
