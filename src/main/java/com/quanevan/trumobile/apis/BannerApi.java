package com.quanevan.trumobile.apis;

/**
 * Banners are loaded through truKMM's GetBannerUserCase; this API only keeps its injection point.
 */
public interface BannerApi {
}
