package com.quanevan.trumobile.views.home.claims.request

/**
 * Row clicks of the claim and change type lists come back here: the type id, its English title (which picks
 * the flow) and the title shown in the current language.
 */
interface ClaimsDetailsNavigation {
    fun navigateTo(id: String, englishTitle: String, currentTitle: String?)
}
