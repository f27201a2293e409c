/*
 * decode turns a packed string into text: it cuts off a header whose length is given, then
 * Base64-decodes the rest a counted number of times. Three converters turn a binary string, which
 * may have a fractional part, into decimal, octal or hexadecimal text. The converters share the
 * same validation and the same split at the dot, and with no dot the fraction is taken as a single
 * 0. Empty input gives an empty string, and input that is not binary gives a fixed error string.
 */
package app.util;

import android.annotation.SuppressLint;
import android.util.Base64;

import java.util.regex.Pattern;

/**
 * 用于解密及二进制转换
 *
 */
@SuppressLint("DefaultLocale")
public class StringCodec {

    /**
     * 字符串解密
     *
     * @param text 密文
     * @return 明文
     */
    public static String decode(String text) {
        // Any failure gives an empty string. This covers a non-numeric count, a missing separator
        // or bad Base64.
        try {
            if (!text.contains("{")) {
                String[] decodeData = text.split("=!==");
                if (decodeData.length != 2) {
                    return "";
                }
                String dataStr = decodeData[0];
                int numberIndex = Integer.valueOf(decodeData[1]);
                // The first character sets how many Base64 rounds to apply. The number after the
                // separator sets the header length.
                int encryptionTimes = Integer.valueOf(StringSlicer.takeFirst(dataStr, 1));
                String numberStr = StringSlicer.takeFirst(dataStr, numberIndex);
                // Trace with a dataStr of length 20, numberIndex 3 and a first char of 2.
                // numberStr is the first 3 chars, the 3 + 2 = 5 leading chars are dropped, and the
                // last 15 remain. The decoded input is chars 2 and 3 of numberStr followed by
                // those 15.
                String dataStrSub = StringSlicer.takeLast(dataStr, dataStr.length() - (numberStr.length() + encryptionTimes));
                String strAfterInsert = (StringSlicer.takeLast(numberStr, numberStr.length() - 1) + dataStrSub);
                for (int i = 0; i < encryptionTimes; i++) {
                    // Flag 0 is Base64.DEFAULT. After each round, the bytes become a String in the
                    // platform charset before the next round.
                    strAfterInsert = new String(Base64.decode(strAfterInsert, 0));
                }
                text = strAfterInsert;
            }
            return text;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public static String binaryToDecimal(String binary) {
        if (binary.length() == 0) {
            return "";
        }
        Pattern pattern = Pattern.compile("[0-1]+\\.?[0-1]*");
        if (!pattern.matcher(binary).matches()) {
            return "无法转换";
        }
        char[] integerChars;
        char[] decimalChars;
        int dotIndex = binary.indexOf(".");
        if (dotIndex < 0) {
            integerChars = binary.toCharArray();
            decimalChars = "0".toCharArray();
        } else {
            integerChars = binary.substring(0, dotIndex).toCharArray();
            decimalChars = binary.substring(dotIndex + 1, binary.length()).toCharArray();
        }
        double decimalValue = 0, intValue = 0;
        for (int i = 0; i < integerChars.length; i++) {
            // Subtracting 48 ('0') gives the bit. For example, "101.1" gives 4 + 0 + 1 = 5 here
            // and 0.5 below, and is returned as "5.500000".
            intValue += (integerChars[i] - 48) * Math.pow(2, (integerChars.length - 1 - i));
        }
        for (int i = 0; i < decimalChars.length; i++) {
            decimalValue += (decimalChars[i] - 48) * Math.pow(2, -1 - i);
        }
        return String.format("%f", (intValue + decimalValue));
    }

    public static String binaryToOctal(String binary) {
        if (binary.length() == 0) {
            return "";
        }
        Pattern pattern = Pattern.compile("[0-1]+\\.?[0-1]*");
        if (!pattern.matcher(binary).matches()) {
            return "无法转换";
        }
        char[] integerChars;
        char[] decimalChars;
        int dotIndex = binary.indexOf(".");
        if (dotIndex < 0) {
            integerChars = binary.toCharArray();
            decimalChars = "0".toCharArray();
        } else {
            integerChars = binary.substring(0, dotIndex).toCharArray();
            decimalChars = binary.substring(dotIndex + 1, binary.length()).toCharArray();
        }
        int i;
        String temp;
        String opinion = "";
        //三个二进制位是1个八进制位
        for (i = integerChars.length - 1; i >= 0; i -= 3) {
            int OneOctal = integerChars[i] - 48;
            temp = (i - 1 < 0 ? 0 : (integerChars[i - 1] - 48) * 2) + "";
            int TwoOctal = Integer.valueOf(temp);
            temp = (i - 2 < 0 ? 0 : (integerChars[i - 2] - 48) * 4) + "";
            int ThrOctal = Integer.valueOf(temp);
            int result = OneOctal + TwoOctal + ThrOctal;
            opinion = result + opinion;
        }
        String opinion2 = "";
        // Fraction groups run left to right, and missing low bits are padded with 0. So ".11"
        // gives 4 + 2 + 0 = 6.
        for (i = 0; i < decimalChars.length; i += 3) {
            int OneOctal = (decimalChars[i] - 48) * 4;
            // The ternary mixes an int and a String, so its value is turned into a string and
            // parsed back to an int.
            temp = (i + 1 < decimalChars.length ? (decimalChars[i + 1] - 48) * 2 : "0") + "";
            int TwoOctal = Integer.valueOf(temp);
            temp = (i + 2 < decimalChars.length ? decimalChars[i + 2] - 48 : "0") + "";
            int ThrOctal = Integer.valueOf(temp);
            int result = OneOctal + TwoOctal + ThrOctal;
            opinion2 += result + "";
        }
        // Input such as "1." leaves the fraction empty, so the result ends in a bare dot.
        return opinion + "." + opinion2;
    }

    public static String binaryToHex(String binary) {
        if (binary.length() == 0) {
            return "";
        }
        Pattern pattern = Pattern.compile("[0-1]+\\.?[0-1]*");
        if (!pattern.matcher(binary).matches()) {
            return "无法转换";
        }
        char[] integerChars;
        char[] decimalChars;
        int dotIndex = binary.indexOf(".");
        if (dotIndex < 0) {
            integerChars = binary.toCharArray();
            decimalChars = "0".toCharArray();
        } else {
            integerChars = binary.substring(0, dotIndex).toCharArray();
            decimalChars = binary.substring(dotIndex + 1, binary.length()).toCharArray();
        }
        int i;
        String temp;
        String opinion = "";
        //4个二进制位是1个十六进制数
        for (i = integerChars.length - 1; i >= 0; i -= 4) {
            int OneHex = integerChars[i] - 48;
            temp = (i - 1 < 0 ? 0 : (integerChars[i - 1] - 48) * 2) + "";
            int TwoHex = Integer.valueOf(temp);
            temp = (i - 2 < 0 ? 0 : (integerChars[i - 2] - 48) * 4) + "";
            int ThrHex = Integer.valueOf(temp);
            temp = (i - 3 < 0 ? 0 : (integerChars[i - 3] - 48) * 8) + "";
            int FourHex = Integer.valueOf(temp);
            int result = OneHex + TwoHex + ThrHex + FourHex;
            if (result < 10) {
                result += '0';
            } else {
                result = result - 10 + 'A';
            }
            opinion = ((char) result) + opinion;
        }
        String opinion2 = "";
        for (i = 0; i < decimalChars.length; i += 4) {
            int OneHex = (decimalChars[i] - 48) * 8;
            temp = (i + 1 < decimalChars.length ? (decimalChars[i + 1] - 48) * 4 : "0") + "";
            int TwoHex = Integer.valueOf(temp);
            temp = (i + 2 < decimalChars.length ? (decimalChars[i + 2] - 48) * 2 : "0") + "";
            int ThrHex = Integer.valueOf(temp);
            temp = (i + 3 < decimalChars.length ? (decimalChars[i + 3] - 48) : "0") + "";
            int FourHex = Integer.valueOf(temp);
            int result = OneHex + TwoHex + ThrHex + FourHex;
            if (result < 10) {
                result += '0';
            } else {
                result = result - 10 + 'A';
            }
            opinion2 += ((char) result) + "";
        }
        return opinion + "." + opinion2;
    }
}
