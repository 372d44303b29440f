// Stand-in for Qiyu's consult source (com.qiyukf.unicorn.api.ConsultSource): where a customer
// service session comes from (page, title, custom data); no service is reached to read it.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public ConsultSource(String sourceUrl, String sourceTitle, String custom) {
    }
}
