/*
 * Keeps the BannerApi it is given and exposes no methods of its own.
 */
package com.quanevan.trumobile.repositories;

import com.quanevan.trumobile.apis.BannerApi;

public class BannerRepository {

    private final BannerApi bannerApi;

    public BannerRepository(BannerApi bannerApi) {
        this.bannerApi = bannerApi;
    }
}
