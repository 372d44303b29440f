// Stand-in for China Mobile's one-click sign-in SDK (com.cmic.gen.sdk.view.GenAuthThemeConfig),
// which the registry does not serve.
package com.cmic.gen.sdk.view;

import android.view.View;

/** The sign-in page's look; the stand-in shows no page, so the builder keeps nothing. */
public class GenAuthThemeConfig {
    public static class Builder {
        public Builder setAuthContentView(View view) {
            return this;
        }

        public Builder setStatusBar(int color, boolean lightStatusBar) {
            return this;
        }

        public Builder setLogBtnMargin(int left, int right) {
            return this;
        }

        public Builder setLogBtnImgPath(String path) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setNumberOffsetX(int offsetX) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        public Builder setPrivacyMargin(int left, int right) {
            return this;
        }

        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setPrivacyAlignment(String text, String clause1, String url1, String clause2,
                                           String url2, String clause3, String url3,
                                           String clause4, String url4) {
            return this;
        }

        public Builder setClauseColor(int baseColor, int clauseColor) {
            return this;
        }

        public Builder setCheckBoxImgPath(String checked, String unchecked, int width, int height) {
            return this;
        }

        /**
         * Never called here; the SDK calls it when the person backs out of its sign-in page.
         */
        public Builder setGenBackPressedListener(GenBackPressedListener listener) {
            return this;
        }

        /**
         * Never called here; the SDK calls it when its sign-in button is tapped.
         */
        public Builder setLogBtnClickListener(GenLoginClickListener listener) {
            return this;
        }

        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig();
        }
    }
}
