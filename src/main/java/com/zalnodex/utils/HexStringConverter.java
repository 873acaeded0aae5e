/*
 * Converts strings to lowercase hex and back through a lazily created singleton. stringToHex and
 * hexToString both use the platform default charset, so a round trip restores the original text as
 * long as that charset does not change.
 */
package com.zalnodex.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

public class HexStringConverter {

    private final static char[] HEX_CHARS = "0123456789abcdef".toCharArray();
    private static HexStringConverter instance = null;

    private HexStringConverter() {


    }

    /**
     * Each byte is split into its high nibble and low nibble, so 0xAB becomes 'a','b'. The mask &
     * 0xFF keeps negative bytes in the range 0..255.
     */
    private String bytesToHex(byte[] array) {
        char[] hex = new char[array.length * 2];
        for (int i = 0; i < array.length; i++) {
            int v = array[i] & 0xFF;
            hex[i * 2] = HEX_CHARS[v >>> 4];//unsigned Right Shift
            hex[i * 2 + 1] = HEX_CHARS[v & 0x0F];
        }
        return new String(hex);
    }

    public static HexStringConverter getHexStringConverterInstance() {
        if (instance == null) {
            instance = new HexStringConverter();
        }
        return instance;
    }

    /**
     * Reads two characters per byte, so "4869" gives bytes 0x48 and 0x69, which is "Hi". Input of
     * odd length throws StringIndexOutOfBoundsException on the last pair, and non-hex characters
     * throw NumberFormatException.
     */
    public String hexToString(String hex) {


        byte byteArray[];
        byteArray = new byte[hex.length() / 2];
        int j = 0;
        for (int i = 0; i < hex.length(); i += 2, j++)
            byteArray[j] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);

        String code = new String(byteArray);

        return code;
    }

    public String stringToHex(String base) throws UnsupportedEncodingException {
        String data = "";
        // Null or empty input returns "".
        if (!TextUtils.isEmpty(base)) {

            //To convert string to byte array
            byte[] byteArray = base.getBytes();
            //To convert byte array to hex string
            data = bytesToHex(byteArray);
        }
        return data;
    }


}
