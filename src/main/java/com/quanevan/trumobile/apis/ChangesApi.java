package com.quanevan.trumobile.apis;

/**
 * Change requests are loaded and filed through truKMM and the form library; this API only keeps
 * its injection point.
 */
public interface ChangesApi {
}
