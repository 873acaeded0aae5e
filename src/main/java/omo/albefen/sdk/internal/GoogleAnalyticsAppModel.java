/*
 * Mutable holder for an analytics app's name and tracker id. It can be filled through setters
 * after the public no-arg constructor, or in one step through the public Builder.
 */
package omo.albefen.sdk.internal;

public class GoogleAnalyticsAppModel {

    private String name;
    private String trackerId;

    public String getName()
    {
        return name;
    }

    public String getTrackerId()
    {
        return trackerId;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setTrackerId(String trackerId)
    {
        this.trackerId = trackerId;
    }

    public GoogleAnalyticsAppModel() {
        super();
    }

    /**
     * Routes the builder's values through the public setters, so any logic later added to a setter
     * also applies to built instances.
     */
    private GoogleAnalyticsAppModel(Builder builder) {
        setName(builder.name);
        setTrackerId(builder.trackerId);
    }

    /**
     * The Builder has a public constructor, so callers create it directly; no factory method is
     * provided.
     */
    public static final class Builder {
        private String name;
        private String trackerId;

        public Builder() {
        }

        public GoogleAnalyticsAppModel build() {
            return new GoogleAnalyticsAppModel(this);
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder trackerId(String val) {
            trackerId = val;
            return this;
        }
    }
}
