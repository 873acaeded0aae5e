/*
 * Holds a reaction summary for a comment: a total, a reaction type id and a list of
 * CommentCountModel entries. These are set through setters or the nested Builder, and the object
 * is passed between Android components as a Parcelable. The Builder has no defaults, so unset
 * fields stay 0 or null. writeToParcel and the Parcel constructor share one field order: total,
 * type id, then the counts as a typed list rebuilt with CommentCountModel.CREATOR.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommentReactionsModel implements Parcelable {

    private int totalCount;
    private String reactionTypeId;
    private List<CommentCountModel> counts;

    public static final Parcelable.Creator<CommentReactionsModel> CREATOR = new CommentReactionsModelCreator();

    public List<CommentCountModel> getCounts() {
        return counts;
    }

    public String getReactionTypeId() {
        return reactionTypeId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCounts(List<CommentCountModel> counts) {
        this.counts = counts;
    }

    public void setReactionTypeId(String reactionTypeId) {
        this.reactionTypeId = reactionTypeId;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalCount);
        dest.writeString(this.reactionTypeId);
        // A null list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.counts);
    }

    /**
     * Goes through the setters; the counts list is kept by reference, not copied.
     */
    private CommentReactionsModel(Builder builder) {
        setTotalCount(builder.totalCount);
        setReactionTypeId(builder.reactionTypeId);
        setCounts(builder.counts);
    }

    protected CommentReactionsModel(Parcel in) {
        this.totalCount = in.readInt();
        this.reactionTypeId = in.readString();
        this.counts = in.createTypedArrayList(CommentCountModel.CREATOR);
    }

    public final static class Builder{
        private int totalCount;
        private String reactionTypeId;
        private List<CommentCountModel> counts;

        public Builder(){
        }


        public CommentReactionsModel build() {
            return new CommentReactionsModel(this);
        }

        public Builder counts(List<CommentCountModel> counts) {
            this.counts = counts;
            return this;
        }

        public Builder reactionTypeId(String reactionTypeId) {
            this.reactionTypeId = reactionTypeId;
            return this;
        }

        public Builder totalCount(int totalCount) {
            this.totalCount = totalCount;
            return this;
        }
    }
}
