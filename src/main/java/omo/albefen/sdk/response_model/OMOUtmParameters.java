package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The campaign (UTM) parameters an account was registered with: source, medium, campaign, term
 * and content, as in UtmProtos.utmProto.
 */
public class OMOUtmParameters implements Parcelable {
    private String source;
    private String medium;
    private String campaign;
    private String term;
    private String content;

    public String getSource() {
        return source;
    }

    public String getMedium() {
        return medium;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getTerm() {
        return term;
    }

    public String getContent() {
        return content;
    }

    public static final Creator<OMOUtmParameters> CREATOR = new Creator<OMOUtmParameters>() {
        @Override
        public OMOUtmParameters createFromParcel(Parcel in) {
            return new OMOUtmParameters(in);
        }

        @Override
        public OMOUtmParameters[] newArray(int size) {
            return new OMOUtmParameters[size];
        }
    };

    protected OMOUtmParameters(Parcel in) {
        source = in.readString();
        medium = in.readString();
        campaign = in.readString();
        term = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(source);
        dest.writeString(medium);
        dest.writeString(campaign);
        dest.writeString(term);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
