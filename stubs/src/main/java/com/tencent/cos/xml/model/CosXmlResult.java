// Stand-in for Tencent COS's upload result (com.tencent.cos.xml.model.CosXmlResult), which the
// registry does not serve.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;

    public CosXmlResult(String accessUrl) {
        this.accessUrl = accessUrl;
    }
}
