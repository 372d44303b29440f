// Stand-in for android-pdf-viewer's FitPolicy (com.github.barteksc.pdfviewer.util.FitPolicy).
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
