/*
 * Records the query parameters returned with a breaking-news response, one String field per JSON
 * key through @SerializedName. Each field has a plain getter and setter and no field depends on
 * another, so they can be read or written in any order.
 */
package com.zalnodex.network.model.motherlode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BreakingNewsQueryModel {

    /**
     * JSON keys are matched case-sensitively, so FromS, FromD and FromCC each need their exact
     * capital letters. The Java field names can differ in case without any effect, because the
     * annotation decides the key.
     */
    @Expose
    @SerializedName("FromS")
    private String fromS;

    @Expose
    @SerializedName("D")
    private String d;
    @Expose
    @SerializedName("FromD")
    private String fromD;
    /**
     * The accessors for this field are getCC and setCC, and those for the DEV key are getDEV and
     * setDEV, so their names follow the JSON key rather than the field's lower-case first letter.
     */
    @Expose
    @SerializedName("CC")
    private String cC;
    @Expose
    @SerializedName("FromCC")
    private String fromCC;
    @Expose
    @SerializedName("DEV")
    private String dEV;
    @Expose
    @SerializedName("Platform")
    private String platform;
    @Expose
    @SerializedName("Build")
    private String build;
    @Expose
    @SerializedName("Lang")
    private String lang;
    @Expose
    @SerializedName("S")
    private String s;
    @Expose
    @SerializedName("Type")
    private String type;
    /**
     * Start and Offset are Strings, so a numeric value arrives as text and a caller must parse it
     * before doing arithmetic.
     */
    @Expose
    @SerializedName("Start")
    private String start;
    @Expose
    @SerializedName("Offset")
    private String offset;


    public String getBuild() {
        return build;
    }

    public String getCC() {
        return cC;
    }

    public String getD() {
        return d;
    }

    public String getDEV() {
        return dEV;
    }

    public String getFromCC() {
        return fromCC;
    }

    public String getFromD() {
        return fromD;
    }

    public String getFromS() {
        return fromS;
    }

    public String getLang() {
        return lang;
    }

    public String getOffset() {
        return offset;
    }

    public String getPlatform() {
        return platform;
    }

    public String getS() {
        return s;
    }

    public String getStart() {
        return start;
    }

    public String getType() {
        return type;
    }


    public void setBuild(String build) {
        this.build = build;
    }

    public void setCC(String cC) {
        this.cC = cC;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setDEV(String dEV) {
        this.dEV = dEV;
    }

    public void setFromCC(String fromCC) {
        this.fromCC = fromCC;
    }

    public void setFromD(String fromD) {
        this.fromD = fromD;
    }

    public void setFromS(String fromS) {
        this.fromS = fromS;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setType(String type) {
        this.type = type;
    }

}
