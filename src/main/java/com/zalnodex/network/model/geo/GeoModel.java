/*
 * Data holder for a geo reply: an error text and a DFP block of ten string fields with short
 * key-style names. The DFP field starts as an empty instance, so getDFP returns a non-null object
 * unless setDFP(null) is called.
 */
package com.zalnodex.network.model.geo;

public class GeoModel {
    /**
     * DFP is an inner, non-static class, so creating one needs an enclosing GeoModel; the
     * initialiser here supplies that.
     */
    private DFP DFP = new DFP();
    /**
     * Has only a getter; nothing in this class assigns it, so it is null unless written directly
     * to the field.
     */
    private String error;

    public DFP getDFP() {
        return DFP;
    }

    public void setDFP(DFP dFP) {
        this.DFP = dFP;
    }

    public String getError() {
        return error;
    }

    @Override
    public String toString() {
        // Prints only the DFP block; error is left out.
        return "ClassPojo [DFP = " + DFP + "]";
    }

    /**
     * Plain getters and setters, with no checks on the stored values.
     */
    public class DFP {
        private String AF;
        private String C;
        private String CC;
        private String CY;
        private String D;
        private String DRC;
        private String DSC;
        private String DSH;
        private String S;
        private String ZP;

        public String getAF() {
            return AF;
        }

        public void setAF(String AF) {
            this.AF = AF;
        }

        public String getC() {
            return C;
        }

        public void setC(String C) {
            this.C = C;
        }

        public String getCC() {
            return CC;
        }

        public void setCC(String CC) {
            this.CC = CC;
        }

        public String getCY() {
            return CY;
        }

        public void setCY(String CY) {
            this.CY = CY;
        }

        public String getD() {
            return D;
        }

        public void setD(String D) {
            this.D = D;
        }

        public String getDRC() {
            return DRC;
        }

        public void setDRC(String DRC) {
            this.DRC = DRC;
        }

        public String getDSC() {
            return DSC;
        }

        public void setDSC(String DSC) {
            this.DSC = DSC;
        }

        public String getDSH() {
            return DSH;
        }

        public void setDSH(String DSH) {
            this.DSH = DSH;
        }

        public String getS() {
            return S;
        }

        public void setS(String s) {
            this.S = s;
        }

        public String getZP() {
            return ZP;
        }

        public void setZP(String ZP) {
            this.ZP = ZP;
        }

        @Override
        public String toString() {
            // Lists fields in a different order from their declarations; each value is quoted, and
            // null prints as null.
            return "DFP{" +
                    "D='" + D + '\'' +
                    ", S='" + S + '\'' +
                    ", CC='" + CC + '\'' +
                    ", C='" + C + '\'' +
                    ", CY='" + CY + '\'' +
                    ", ZP='" + ZP + '\'' +
                    ", DSH='" + DSH + '\'' +
                    ", DRC='" + DRC + '\'' +
                    ", DSC='" + DSC + '\'' +
                    ", AF='" + AF + '\'' +
                    '}';
        }
    }
}
