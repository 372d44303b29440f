/*
 * Static helpers that read one field from a JSON object string, falling back to a default instead
 * of throwing, and build the small {"granted":...} reply.
 */
package cn.mividor.android.onlinecslibrary.utils;

import android.util.Log;

import org.json.JSONObject;

/**
 * 提取string json数据
 */
public class JSONUtils {

    /**
     * 提取string json数据 字段多为字符类型
     * @param response 待处理字符串
     * @param parm 待提取参数名称
     * @return 提取的值，失败或为null时返回空字符串
     */
    public static String getValueFromWeb(String response, String parm) {
        // A parse error, a missing key or input that is not a JSON object lands in the empty catch
        // and returns this empty string.
        String value = "";
        try {
            String cItem = new JSONObject(response).getString(parm);
            // getString turns JSON null into the text "null", so both {"a":null} and {"a":"null"}
            // give ""; non-string values come back as text, e.g. {"a":5} gives "5".
            if (JSONObject.NULL.toString().equals(cItem)) {
                return value;
            } else {
                return cItem;
            }
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * 提取string json数据 专用于提取boolean类型数据
     * @param response 待处理字符串
     * @param parm 待提取参数名称
     * @param defaultVal 提取失败默认值
     * @return  boolean值
     */
    public static boolean getBooleanValueFromWeb(String response, String parm, boolean defaultVal) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            Object value = jsonObject.get(parm);

            // 处理null值
            if (JSONObject.NULL.equals(value)) {
                return defaultVal;
            }

            // 处理boolean类型
            if (value instanceof Boolean) {
                return (Boolean) value;
            }

            // 处理字符串形式的boolean
            if (value instanceof String) {
                // parseBoolean ignores case and treats any other text as false: "TRUE" gives true,
                // "yes" gives false; numbers such as 1 fall through to defaultVal.
                return Boolean.parseBoolean((String) value);
            }
        } catch (Exception e) {
            // 异常捕获但不处理
        }

        return defaultVal;
    }

    // 生成标准JSON输出的方法
    public static String createJsonResponse(boolean granted) {
        try {
            JSONObject response = new JSONObject();
            response.put("granted", granted);

            return response.toString();
        } catch (Exception e) {
            Log.e("----->GYYX", "JSON creation failed: " + e.getMessage());
            // The fallback literal has the same shape as the normal output and reports not
            // granted.
            return "{\"granted\":false}"; // 备用简单JSON
        }
    }
}
