/*
 * Holds a count of critics and a list of CriticModel entries, set only through the nested Builder
 * because the constructor is private and there are no setters. The list defaults to an empty
 * ArrayList, but the count is set on its own, so criticCount need not equal the list size. The
 * built model keeps the Builder's list reference.
 */
package omo.albefen.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.publish_model.CriticModel;

public class CriticStreamModel {

    private int criticCount;
    private List<CriticModel> criticModels;

    /**
     * Returns the total count of critics
     * <p>
     */
    public int getCriticCount() {
        return criticCount;
    }

    /**
     * Returns all critics
     * <p>
     */
    public List<CriticModel> getCriticModels() {
        return criticModels;
    }

    private CriticStreamModel(Builder builder) {
        criticCount = builder.criticCount;
        criticModels = builder.criticModels;
    }

    public static class Builder {
        private int criticCount;
        private List<CriticModel> criticModels = new ArrayList<>();

        public Builder() {
        }

        public CriticStreamModel build() {
            return new CriticStreamModel(this);
        }

        public Builder criticCount(int criticCount) {
            this.criticCount = criticCount;
            return this;
        }

        public Builder criticModels(List<CriticModel> criticModels) {
            this.criticModels = criticModels;
            return this;
        }
    }
}
