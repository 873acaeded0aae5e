// Stand-in for the terms-of-use pages that the startup's serverPath.tncTraditional and
// tncSimplified point at (terms?lang=tc, terms?lang=sc): one short HTML page per script.
package standin.server;

import java.nio.charset.StandardCharsets;

final class TermsPage {

    private TermsPage() {
    }

    /** The page for "sc" (Simplified); any other lang gets the Traditional page. */
    static byte[] html(String lang) {
        boolean simplified = "sc".equalsIgnoreCase(lang);
        String title = simplified ? "使用条款" : "使用條款";
        String text = simplified
                ? "使用本应用程序即表示您同意本条款。内容仅供个人阅读，未经许可不得转载。"
                : "使用本應用程式即表示您同意本條款。內容僅供個人閱讀，未經許可不得轉載。";
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
