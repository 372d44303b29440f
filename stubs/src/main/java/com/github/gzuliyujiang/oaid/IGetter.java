// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid.IGetter), which the registry does not
// serve.
package com.github.gzuliyujiang.oaid;

/** Receives the device's OAID, or the reason it could not be read. */
public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
