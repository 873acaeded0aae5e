/*
 * Lists the supported languages, each pairing a code string with a display label, and maps a code
 * string back to its constant.
 */
package omo.albefen.sdk.publish_model;

public enum OmoLanguage {

    DEFAULT("_default_", "Default"),
    ENGLISH("en", "English"),
    CHINESE("zh", "中文 (繁體)"),
    SIMPLIFIED_CHINESE("zh-rCN", "中文-CN (简体)"),
    TAIWAN("zh-rTW", "中文-TW（台灣）");

    private String code;
    private String label;

    private OmoLanguage(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Matching is exact and case-sensitive. Null, "EN", "_default_" and any other unlisted code
     * all fall to DEFAULT.
     */
    public static OmoLanguage getByCode(String code) {
        if(null == code){
            return DEFAULT;
        }
        switch (code){
            case "en":
                return ENGLISH;
            case "zh":
                return CHINESE;
            case "zh-rCN":
                return SIMPLIFIED_CHINESE;
            case "zh-rTW":
                return TAIWAN;
            default:
                return DEFAULT;
        }
    }
}
