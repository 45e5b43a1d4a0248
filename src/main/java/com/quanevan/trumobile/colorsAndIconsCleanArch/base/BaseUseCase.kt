package com.quanevan.trumobile.colorsAndIconsCleanArch.base

import io.reactivex.Observable

/**
 * A use case built on one Observable, which subclasses supply.
 */
abstract class BaseUseCase<T> {

    abstract fun buildUseCaseObservable(): Observable<T>
}
