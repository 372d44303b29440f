package cn.net.evdavan.ui.component

/**
 * Pages load from APK assets. Paths are appended directly, so this must end with "/".
 */
const val OFFLINE_H5_BASE_URL = "file:///android_asset/Resource/H5/"
const val RENEWAL_ORDER_PATH =  OFFLINE_H5_BASE_URL + "lease/renewal.html"
const val LEASE_ORDER_PATH =  OFFLINE_H5_BASE_URL + "lease/lease.html"
const val RENEWAL_ORDER_WAIT_PAY_PATH =  OFFLINE_H5_BASE_URL + "lease/renewalPay.html"
const val LEASE_ORDER_WAIT_PAY_PATH =  OFFLINE_H5_BASE_URL + "lease/leasePay.html"

/**
 * These paths already hold a query, so any further parameters need "&".
 */
const val NO_CODE_RENEWAL_ORDER_PATH =  OFFLINE_H5_BASE_URL + "lease/renewalConfirm.html?_hidenavbar_=0"
const val NO_CODE_LEASE_ORDER_PATH =  OFFLINE_H5_BASE_URL + "lease/leaseConfirm.html?_hidenavbar_=0"
const val COUPON_PATH =  OFFLINE_H5_BASE_URL + "coupon/coupon.html"
