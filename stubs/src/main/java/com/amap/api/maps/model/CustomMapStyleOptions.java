// Stand-in for AMap's map SDK (com.amap.api.maps.model.CustomMapStyleOptions), which the registry does not serve.
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    public CustomMapStyleOptions setEnable(boolean enable) {
        return this;
    }

    public CustomMapStyleOptions setStyleData(byte[] data) {
        return this;
    }

    public CustomMapStyleOptions setStyleExtraData(byte[] data) {
        return this;
    }
}
