// Stand-in for czxing's BarCodeUtil (me.devilsen.czxing.util.BarCodeUtil), which the registry does
// not serve; only the dp-to-px helper the app calls.
package me.devilsen.czxing.util;

import android.content.Context;

public class BarCodeUtil {
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
