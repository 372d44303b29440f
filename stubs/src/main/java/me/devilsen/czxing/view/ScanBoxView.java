// Stand-in for czxing's scan frame overlay (me.devilsen.czxing.view.ScanBoxView), which the registry
// does not serve. It keeps the settings and shows only the notice text.
package me.devilsen.czxing.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import java.util.List;

public class ScanBoxView extends TextView {
    public ScanBoxView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setCornerColor(int color) {
    }

    public void setBorderColor(int color) {
    }

    public void setScanLineColor(List<Integer> colors) {
    }

    public void invisibleFlashLightIcon() {
    }

    public void setBoxTopOffset(int offset) {
    }

    public void setScanNoticeText(String text) {
        setText(text);
    }
}
