/*
 * String helpers: splitting an address into named parts with a regex, comparing dotted version
 * strings, URL-encoding, cutting text to a display width, null-or-"null" checks with fallback
 * strings, phone-number matching, and shortening large numbers to a "k" form. The methods hold no
 * state and are independent, apart from the fallback helpers, which all rely on isNotEmpty.
 */
package com.syronex.app.util;

import android.os.Build;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @ClassName StringUtil
 * @Description 字符串相关
 */
public class StringUtil {

    public static List<Map<String, String>> addressResolution(String address) {//省市区县, 广西省     南宁市      新阳路
        // Named groups split the text into province, city, optional county and town, and village,
        // which takes whatever is left; each group is written to the row trimmed, or as "" when it
        // did not match.
        String regex = "(?<province>[^省]+自治区|.*?省|.*?行政区|.*?市)(?<city>[^市]+自治州|.*?地区|.*?行政单位|.+盟|市辖区|.*?市|.*?县)(?<county>[^县]+县|.+区|.+市|.+旗|.+海域|.+岛)?(?<town>[^区]+区|.+镇)?(?<village>.*)";
        Matcher m = Pattern.compile(regex).matcher(address);
        String province = null, city = null, county = null, town = null, village = null;
        List<Map<String, String>> table = new ArrayList<Map<String, String>>();
        Map<String, String> row = null;
        while (m.find()) {

            row = new LinkedHashMap<String, String>();
            // Named-group lookup is only done on API 26 and above; on older devices every variable
            // stays null, so each row still appears but with all five fields empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                province = m.group("province");
            }
            row.put("province", province == null ? "" : province.trim());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                city = m.group("city");
            }
            row.put("city", city == null ? "" : city.trim());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                county = m.group("county");
            }
            row.put("county", county == null ? "" : county.trim());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                town = m.group("town");
            }
            row.put("town", town == null ? "" : town.trim());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                village = m.group("village");
            }
            row.put("village", village == null ? "" : village.trim());
            table.add(row);
        }
        return table;
    }

    public static boolean isShouldUpdate(String localVersion, String serverVersion) {
        if (TextUtils.isEmpty(localVersion) || TextUtils.isEmpty(serverVersion)) {
            return false;
        } else {
            // Parts are compared as integers from the left, so "1.10" is newer than "1.9"; a
            // non-numeric part makes Integer.parseInt throw NumberFormatException.
            String localArr[] = localVersion.split("\\.");
            String serverArr[] = serverVersion.split("\\.");

            int minLen = 0;
            if (localArr.length < serverArr.length) {
                minLen = localArr.length;
            } else {
                minLen = serverArr.length;
            }

            for (int i = 0; i < minLen; i++) {
                if (Integer.parseInt(localArr[i]) < Integer.parseInt(serverArr[i])) {
                    return true;
                } else if (Integer.parseInt(localArr[i]) > Integer.parseInt(serverArr[i])) {
                    return false;
                }
            }
            // When all shared parts are equal, a longer server version counts as newer: "1.2"
            // against "1.2.1" gives minLen 2, no difference, then 2 < 3 returns true; equal or
            // shorter server versions return false.
            if (minLen < serverArr.length) {
                return true;
            }
        }

        return false;
    }

    public static String urlEncoder(String content) {
        String params = "";
        try {
            // Encodes as HTML form data, so a space becomes "+"; if UTF-8 were unsupported the
            // empty string set above would be returned.
            params = URLEncoder.encode(content, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return params;
    }

    /**
     * 如果超过规定长度 则以...结尾
     *
     * @param target    目标字符串
     * @param maxLength 规定长度
     * @param defEnd    结尾字符
     */
    public static String subString(String target, int maxLength, String defEnd) {
        int currLen = 0;
        String currChar = "";
        StringBuffer sb = new StringBuffer();
        int strLen = target.length();
        // Each character counts 1 when it encodes to one byte in the platform default charset and
        // 2 otherwise; characters are taken until the count reaches maxLength * 2. For "abcdef"
        // with maxLength 2, "abcd" is kept (count 4).
        for (int i = 0; i < strLen; i++) {
            // 判断字符是否位中文
            if (currLen < maxLength * 2) {
                currChar = target.substring(i, i + 1);
                if (currChar.getBytes().length == 1) {
                    currLen += 1;
                } else {
                    currLen += 2;
                }
                sb.append(currChar);
            } else {
                break;
            }
        }
        try {
            // The suffix is added only when the kept count is below the GBK byte length of the
            // whole string: for "abcdef", 4 < 6 gives "abcd" plus defEnd, while a string that fits
            // fully has equal counts and gets no suffix.
            if (currLen < target.getBytes("GBK").length) {
                sb.append(defEnd);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    public static boolean isEmpty(String data) {
        // The literal text "null" in any case, such as "NULL", counts as empty along with null and
        // "".
        if (data == null || data.equalsIgnoreCase("") || data.equalsIgnoreCase("null")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isNotEmpty(String data) {
        if (data != null && !data.equalsIgnoreCase("") && !data.equalsIgnoreCase("null")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isNotEmpty(String[] data) {
        // A null or zero-length array is false, and so is one where any element is empty under
        // isEmpty.
        if (data != null && data.length > 0) {
            for (int i = 0; i < data.length; i++) {
                if (isEmpty(data[i])) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }


    public static String get36UUID() {
        return UUID.randomUUID().toString();
    }

    public static boolean isMobileNO(String mobiles) {
        // matches() needs the whole string to fit: eleven digits, a leading 1, then 3, 4, 5, 7 or
        // 8, so "13800000000" passes and "+8613800000000" fails.
        String telRegex = "[1][34578]\\d{9}";
        return Pattern
                .compile(telRegex)
                .matcher(mobiles).matches();
    }

    public static String returnNull(String info) {
        // Empty input, including "null", becomes a single space.
        if (isNotEmpty(info))
            return info;
        else
            return " ";
    }

    public static String returnNum(String info) {
        // Empty input, including "null", becomes "0".
        if (isNotEmpty(info))
            return info;
        else
            return "0";
    }

    public static String returnContent(String info) {
        // Empty input, including "null", becomes a fixed placeholder text.
        if (isNotEmpty(info))
            return info;
        else
            return "未知";
    }

    public static String formatNum(String s_num) {
        BigDecimal max = new BigDecimal("1000");
        // new BigDecimal throws NumberFormatException when the text is not a number.
        BigDecimal num = new BigDecimal(s_num);
        // compareTo returns -1, 0 or 1, so this tests num >= 1000; e.g. "1500" becomes 1.500,
        // stripped to "1.5k", "1000" gives "1k", and "999" comes back unchanged. There is no
        // larger unit, so 1500000 gives "1500k".
        if (num.compareTo(max) == 0 || num.compareTo(max) == 1) {
            return num
                    .divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP)
                    .stripTrailingZeros().toPlainString() + "k";
        } else {
            return s_num;
        }
    }

    public static String formatNum(int num) {
        BigDecimal max = new BigDecimal("1000");
        BigDecimal bigdNum = new BigDecimal(num);
        // Same rule for an int: 12345 gives "12.345k", while 999 gives "999".
        if (bigdNum.compareTo(max) == 0 || bigdNum.compareTo(max) == 1) {
            return bigdNum
                    .divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP)
                    .stripTrailingZeros().toPlainString() + "k";
        } else {
            return num + "";
        }
    }

    public static String formatNum(Double num) {
        BigDecimal max = new BigDecimal("1000");
        // Built from the exact binary value of the double; 1234.5 gives 1.2345, rounded half up to
        // "1.235k". Values under 1000 use Double's own text, so 12.0 gives "12.0".
        BigDecimal bigdNum = new BigDecimal(num.doubleValue());
        if (bigdNum.compareTo(max) == 0 || bigdNum.compareTo(max) == 1) {
            return bigdNum
                    .divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP)
                    .stripTrailingZeros().toPlainString() + "k";
        } else {
            return num + "";
        }
    }
}
