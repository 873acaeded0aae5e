/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the middle 16 hex characters in upper case,
 * or "" if hashing fails.
 */
package com.dramenix.utilities;

import android.util.Log;

import java.security.MessageDigest;

public class MDUtils
{
    public static String getMD5Str(String str)
    {
        MessageDigest messageDigest = null;
        try
        {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(str.getBytes("UTF-8"));
            byte[] resultByte = messageDigest.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < resultByte.length; i++){
                // Pads single-digit bytes so each adds exactly two hex characters, 32 in all.
                if (Integer.toHexString(0xFF & resultByte[i]).length() == 1){
                    sb.append("0").append(Integer.toHexString(0xFF & resultByte[i]));
                }
                else {
                    sb.append(Integer.toHexString(0xFF & resultByte[i]));
                }
            }
            // Characters 8 to 23 are the hex of digest bytes 4 to 11.
            return sb.substring(8, 24).toString().toUpperCase();
        }
        catch (Exception e)
        {
        	// A null input also lands here, since getBytes throws inside the try.
        	Log.e("NewsApp", "MDUtils: getMD5Str @ " + e.toString());
        }
        return "";
    }
}
