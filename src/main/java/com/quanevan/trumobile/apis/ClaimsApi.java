package com.quanevan.trumobile.apis;

/**
 * Claims are loaded and filed through truKMM and the form library; this API only keeps its
 * injection point.
 */
public interface ClaimsApi {
}
