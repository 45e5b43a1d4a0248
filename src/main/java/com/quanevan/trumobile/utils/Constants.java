/*
 * Gathers app-wide constants in one class: short string tags, contact-type codes, policy-status
 * labels, feature and screen keys, and two int request codes, all public static final so they can
 * be read without an instance.
 */
package com.quanevan.trumobile.utils;

public class Constants {
    public static final String REWRITE_TAG = "REW";
    public static final String REISSUE_TAG = "RII";
    public static final String CANCEL_TAG = "XLN";
    public static final String RENEWAL_TAG = "RWL";
    public static final String NEW_BUSINESS_TAG = "NBS";
    public static final String NON_CLIENT = "non-client";
    public static final String CELL_CODE = "cell";
    public static final String FAX_CODE = "fax";
    public static final String PHONE_CODE = "tel";
    public static final String MULTI_LANGUAGE = "multi_language";
    /**
     * The two request codes share the value 1.
     */
    public static final int PICK_IMAGE_CODE = 1;
    public static final int PERMISSION_REQUEST_CODE = 1;
    public static final String SYNCHRONIZATION = "SYN";
    public static final String FUTURE_POLICY = "Future Policy";
    public static final String CANCELED_POLICY = "Canceled";
    public static final String EXPIRED_POLICY = "Expired";
    /**
     * Kept as the string "90" rather than a number, so callers compare it as text.
     */
    public static final String EMERGENCY_MEDICAL_TRAVEL_VALUE = "90";
    public static final String WRONG_EMAIL = "wrong-email";
    public static final String INTACT_CENTER = "intactclientcenter";
    public static final String LOYALTY_PROGRAM = "loyaltyprogram";
    public static final String HOME = "home";
    public static final String LOGIN = "login";
}
