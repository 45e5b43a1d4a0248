package com.quanevan.trumobile.colorsAndIconsCleanArch.net

import javax.inject.Scope

/**
 * Scope of the configuration network graph (NetComponent).
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ForApplication
