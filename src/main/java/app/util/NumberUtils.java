package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式化与解析.
 * Formatting: at most two decimals, rounded half up, trailing zeros dropped (85.0 -> "85",
 * 85.50 -> "85.5", 2.345 -> "2.35"); null or text that is not a number gives "0".
 * Parsing: text that is not a number gives 0 (parseInt gives INVALID_NUMBER).
 */
public class NumberUtils {

    /**
     * parseInt's result for text that is not a whole number.
     */
    public static final int INVALID_NUMBER = -1;

    private static final String[] CHINESE_DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    // ---- formatting ----

    public static String format(Number number) {
        return format(number, 2);
    }

    public static String format(String number) {
        return format(toBigDecimal(number), 2);
    }

    /**
     * Keeps at most {@code scale} decimals and drops trailing zeros; NaN and infinity give "0".
     */
    public static String format(Number number, int scale) {
        BigDecimal value = toBigDecimal(number);
        if (value == null) {
            return "0";
        }
        value = value.setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros();
        if (value.signum() == 0) {
            return "0";
        }
        return value.toPlainString();
    }

    public static String formatNumber(Number number) {
        return format(number);
    }

    public static String formatNumber(String number) {
        return format(number);
    }

    public static String formatNumberText(String number) {
        return format(number);
    }

    public static String formatScore(Number score) {
        return format(score);
    }

    public static String formatScore(String score) {
        return format(score);
    }

    public static String formatScoreString(Number score) {
        return format(score);
    }

    public static String formatScoreString(String score) {
        return format(score);
    }

    public static String formatTotalScore(Number score) {
        return format(score);
    }

    public static String formatTotalScore(String score) {
        return format(score);
    }

    public static String formatDouble(Number number) {
        return format(number);
    }

    public static String formatDouble(String number) {
        return format(number);
    }

    public static String formatFloat(Number number) {
        return format(number);
    }

    public static String formatDecimal(Number number) {
        return format(number);
    }

    public static String formatDegree(Number degree) {
        return format(degree);
    }

    public static String formatDegree(String degree) {
        return format(degree);
    }

    public static String formatRate(Number rate) {
        return format(rate);
    }

    public static String formatRate(String rate) {
        return format(rate);
    }

    /**
     * A ratio as a number rounded to two decimals (a chart value): "33.333" -> 33.33f.
     */
    public static float formatRatio(Number ratio) {
        return Float.parseFloat(format(ratio));
    }

    public static float formatRatio(String ratio) {
        return Float.parseFloat(format(ratio));
    }

    public static String formatRating(Number rating) {
        return format(rating);
    }

    public static String formatCount(Number count) {
        return format(count, 0);
    }

    /**
     * Rounds half up to two decimals: 66.666 -> 66.67.
     */
    public static double round(double number) {
        if (Double.isNaN(number) || Double.isInfinite(number)) {
            return 0;
        }
        return BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static double splitNumber(double number) {
        return round(number);
    }

    /**
     * 1 -> "一", 10 -> "十", 12 -> "十二", 20 -> "二十", 35 -> "三十五", 100 -> "一百"; 0 and
     * negative numbers give their digits.
     */
    public static String toChineseNumber(int number) {
        if (number <= 0) {
            return String.valueOf(number);
        }
        if (number < 10) {
            return CHINESE_DIGITS[number];
        }
        if (number < 100) {
            int tens = number / 10;
            int ones = number % 10;
            return (tens == 1 ? "" : CHINESE_DIGITS[tens]) + "十" + (ones == 0 ? "" : CHINESE_DIGITS[ones]);
        }
        if (number < 1000) {
            int hundreds = number / 100;
            int rest = number % 100;
            String text = CHINESE_DIGITS[hundreds] + "百";
            if (rest == 0) {
                return text;
            }
            if (rest < 10) {
                return text + "零" + CHINESE_DIGITS[rest];
            }
            return text + (rest < 20 ? "一" : "") + toChineseNumber(rest);
        }
        return String.valueOf(number);
    }

    public static String formatIndex(int index) {
        return toChineseNumber(index);
    }

    // ---- parsing ----

    /**
     * A whole number, surrounding blanks ignored; anything else gives INVALID_NUMBER.
     */
    public static int parseInt(String text) {
        if (TextUtils.isEmpty(text)) {
            return INVALID_NUMBER;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return INVALID_NUMBER;
        }
    }

    /**
     * A whole number; a decimal is cut to its whole part ("2.7" -> 2); anything else gives 0.
     */
    public static int toInt(String text) {
        BigDecimal value = toBigDecimal(text);
        return value == null ? 0 : value.intValue();
    }

    public static int toInt(Number number) {
        return number == null ? 0 : number.intValue();
    }

    public static int parseExampleType(String text) {
        return toInt(text);
    }

    public static double parseDouble(String text) {
        BigDecimal value = toBigDecimal(text);
        return value == null ? 0 : value.doubleValue();
    }

    public static double toDouble(String text) {
        return parseDouble(text);
    }

    public static double toDouble(Number number) {
        return number == null ? 0 : number.doubleValue();
    }

    public static double toNumber(String text) {
        return parseDouble(text);
    }

    public static double parseScore(String text) {
        return parseDouble(text);
    }

    public static double parse(String text) {
        return parseDouble(text);
    }

    public static double toScore(String text) {
        return parseDouble(text);
    }

    public static double toScore(Number number) {
        return toDouble(number);
    }

    /**
     * Digits with an optional sign and one decimal point: "12", "-3", "2.5"; "", "1.", "a1" are not.
     */
    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && text.trim().matches("[-+]?\\d+(\\.\\d+)?");
    }

    /**
     * True when the text is a number without a fractional part: "3", "3.0"; "3.5" and "a" are not.
     */
    public static boolean isInteger(String text) {
        BigDecimal value = toBigDecimal(text);
        return value != null && value.stripTrailingZeros().scale() <= 0;
    }

    public static boolean isInteger(double number) {
        return !Double.isInfinite(number) && number == Math.rint(number);
    }

    private static BigDecimal toBigDecimal(Number number) {
        if (number == null) {
            return null;
        }
        if (number instanceof BigDecimal) {
            return (BigDecimal) number;
        }
        double value = number.doubleValue();
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return null;
        }
        if (number instanceof Float) {
            // Through the float's own text, so 0.1f stays 0.1 and not 0.100000001.
            return new BigDecimal(number.toString());
        }
        return BigDecimal.valueOf(value);
    }

    private static BigDecimal toBigDecimal(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
