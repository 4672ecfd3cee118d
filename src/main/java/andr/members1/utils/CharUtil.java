/*
 * Decides whether text is Chinese in two different senses and pads or cuts text to a fixed display
 * width. The single-character Unicode block test drives both the whole-string check and the width
 * routine, which counts each block match as two columns and anything else as one. The two regex
 * checks look only at CJK unified ideographs, so full-width punctuation can pass the block test
 * yet fail them; main prints all three results side by side.
 */
package andr.members1.utils;

import java.util.regex.Pattern;

public class CharUtil {

    public static void main(String[] args){
        String[] strings = {"www.sample.example", "!@#$%^&*()_+{}[]|\"'?/:;<>,.",
                "！￥……（）——：；“”‘’《》，。？、", "不要啊", "やめて", "韩佳人", "???"};
        for (String str : strings) {
            System.out.println("===========> 测试字符串："+str);
            System.out.println("正则判断结果："+ isChineseByREG(str)+" -- "+isChineseByName(str));
            System.out.println("Unicode判断结果 ："+ isChinese(str));
            System.out.println("详细判断列表：");
            char[] ch = str.toCharArray();
            for (int i = 0; i < ch.length; i++) {
                char c = ch[i];
                System.out.println(c + " --> " + (isChinese(c) ? "是" : "否"));
            }
        }
    }
    
    /**
     * Matches seven blocks: the CJK ideograph blocks, plus CJK symbols and punctuation, halfwidth
     * and fullwidth forms, and general punctuation, so full-width commas and letters count as
     * Chinese here.
     */
    private static boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || ub == Character.UnicodeBlock.GENERAL_PUNCTUATION) {
            return true;
        }
        return false;
    }
    
    /**
     * 是否包含中文
     * 
     * @param strName
     * @return
     */
    public static boolean isChinese(String strName) {
        // Stops at the first matching character; an empty string gives false, and a null one
        // throws from toCharArray.
        char[] ch = strName.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            char c = ch[i];
            if (isChinese(c)) {
                return true;
            }
        }
        return false;
    }
    
    
    /**
     * 字符串定长处理
     * 
     * @param strName
     * @param count
     *            长度:(一个汉字是两个长度，一个非汉字是一个长度)
     */
    public static String getFixedString(String strName, int count) {
        // Fifty spaces from which all padding is cut, so count must not exceed fifty.
        String str = "                                                  ";
        StringBuffer resutl = new StringBuffer();
        if (strName == null || strName.equals("")) {
            return str.substring(0, count);
        } else {
            int len = 0;
            char[] ch = strName.toCharArray();
            for (char c : ch) {
                // Worked case, count 5 and input ab中文: a and b bring len to 2, 中 makes 4 and is
                // kept, 文 would make 6, so a space fills the last column and ab中 plus one space is
                // returned.
                if (isChinese(c)) {
                    len = len + 2;
                    if (len < count) {
                        resutl.append(c);
                    } else if (len == count) {
                        resutl.append(c);
                        return resutl.toString();
                    } else if (len > count) {
                        resutl.append(" ");
                        return resutl.toString();
                    }
                } else {
                    len = len + 1;
                    if (len < count) {
                        resutl.append(c);
                    } else if (len >= count) {
                        resutl.append(c);
                        return resutl.toString();
                    }
                }
            }
            // Input narrower than count is right-padded; ab with count 5 gives ab followed by
            // three spaces.
            return resutl.toString() + str.substring(0, count - len);
        }
    }
    
    public static boolean isChineseByREG(String str) {
        if (str == null) {
            return false;
        }
        // Fixed range U+4E00 to U+9FBF; one such character anywhere in the trimmed text is enough.
        Pattern pattern = Pattern.compile("[\\u4E00-\\u9FBF]+");
        return pattern.matcher(str.trim()).find();
    }

    public static boolean isChineseByName(String str) {
        if (str == null) {
            return false;
        }
        // Block test by name, excluding unassigned code points (category Cn).
        String reg = "[\\p{InCJK Unified Ideographs}&&\\P{Cn}]";
        Pattern pattern = Pattern.compile(reg);
        return pattern.matcher(str.trim()).find();
    }
}
