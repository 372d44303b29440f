/*
 * Stateless checks on user input: phone numbers, name characters, name length and identity
 * numbers. Each method returns false for null or empty input. The identity check matches the
 * format first and runs a checksum only on 18-character numbers.
 */
package cn.net.evdavan.library.utils

import android.text.TextUtils
import java.util.Locale
import java.util.regex.Pattern

/**
 * 工具类
 */
object MatchUtils {

    /**
     * 验证手机号码
     *
     * @param phone 电话号码
     * @return 验证结果
     */
    fun isPhoneNum(phone: String?): Boolean {
        if (TextUtils.isEmpty(phone)) {
            return false
        }
        // Accepts exactly 11 digits that begin with 1, for example "13800138000".
        val pattern = Pattern.compile("^(1)\\d{10}\$")
        return pattern.matcher(phone!!).matches()
    }

    /**
     * 验证姓名是否为汉字
     *
     * @param name 姓名
     * @return 验证结果
     */
    fun isChineseName(name: String?): Boolean {
        if (TextUtils.isEmpty(name)) {
            return false
        }
        // Every character must fall in the range U+2E80 to U+FE4F, so a name with any space or
        // Latin letter fails.
        val pattern = Pattern.compile("^[\u2E80-\uFE4F]+\$")
        return if (!pattern.matcher(name!!).matches()) {
            false
        } else true
    }

    /**
     * 验证姓名格式
     *
     * @param name 姓名
     * @return 验证结果
     */
    fun isCorrectName(name: String?): Boolean {
        if (TextUtils.isEmpty(name)) {
            return false
        }
        // Length from 2 to 20 characters inclusive passes; what the characters are is not checked.
        return if (name!!.length < 2) {
            false
        } else name.length <= 20
    }

    fun isCertificationIDNumber(IDNumber: String?): Boolean {
        // The first branch matches 18 characters with a four-digit year starting 18, 19 or 20 and
        // a final digit or X. The second branch matches 15 digits with a two-digit year.
        val pattern = "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]\$)|" +
                "(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}\$)"
        var flag = false
        try {
            if (IDNumber == null || "" == IDNumber) {
                return false
            } else {
                flag = IDNumber.matches(pattern.toRegex()) // 匹配身份证号
                // A 15-character number passes on the format alone; only an 18-character number
                // also gets the checksum.
                if (flag && IDNumber.length == 18) {
                    val chars = IDNumber.toCharArray() // 将字符串转为字符数组
                    /*
                     * ∑(ai×Wi)(mod 11)
                     * 加权因子
                     */
                    val n = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
                    //校验码列表
                    val y = arrayOf("1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2")
                    //用来保存前17位各自乖以加权因子后的总和
                    var sum = 0
                    // The regex has already made the first 17 characters digits, so toInt cannot
                    // fail here.
                    for (i in 0 until chars.size - 1) {
                        sum += chars[i].toString().toInt() * n[i]
                    }
                    //计算出校验码所在数组的位置
                    val sf = sum % 11
                    //得到最后一位身份证号码
                    val lastChar = chars[chars.size - 1]
                    //如果等于2，则说明校验码是10，身份证号码最后一位应该是X
                    flag = if (sf == 2) {
                        lastChar == 'X' || lastChar == 'x'
                    } else { //用计算出的验证码与最后一位身份证号码匹配，如果一致，说明通过，否则是无效的身份证号码
                        y[sf].equals(lastChar.toString(), ignoreCase = true)
                    }
                    // A mismatch only prints the expected check character; the result is still
                    // just false.
                    if (!flag)
                        println(
                            "身份证最后一位:" +
                                    lastChar.toString().uppercase() +
                                    "错误,正确的应该是:" +
                                    y[sf].uppercase(Locale.getDefault())
                        );
                }
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return flag;
    }
}
