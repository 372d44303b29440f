// Stand-in for NetEase Qiyu's customer-service SDK (com.qiyukf.unicorn.api.Unicorn), which the
// registry does not serve.
package com.qiyukf.unicorn.api;

/** The customer-service client. No service is reached; signing out has nothing to clear. */
public class Unicorn {
    public static void logout() {
    }

    /** Nothing to start: no service is reached. */
    public static void initSdk() {
    }
}
