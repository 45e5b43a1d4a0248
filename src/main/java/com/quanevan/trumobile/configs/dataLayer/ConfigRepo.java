/*
 * Declares the three configuration reads a data source must offer. Each returns an Observable of a
 * BaseResponseModel, with the same result types as the matching ConfigApi methods.
 */
package com.quanevan.trumobile.configs.dataLayer;

import com.quanevan.trumobile.configs.ConfigModel;
import com.quanevan.trumobile.configs.UserLanguage;
import com.quanevan.trumobile.models.BaseResponseModel;
import com.quanevan.trumobile.models.BrokersValuesIcons;

import io.reactivex.Observable;

/**
 * The remote configuration: brand colours, broker icons and the user's language.
 */
public interface ConfigRepo {

    Observable<BaseResponseModel<ConfigModel>> getColors();

    Observable<BaseResponseModel<BrokersValuesIcons>> getBrokersIcons();

    Observable<BaseResponseModel<UserLanguage>> getUserLanguage();
}
