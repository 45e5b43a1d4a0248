package com.quanevan.truKMM.model.coverge

/**
 * Unit kinds; the screens show a pink card for VEHICLE (0) only.
 */
enum class PolicyTypes(val value: Int) {
    VEHICLE(0),
    PROPERTIES(1),
    PERSONAL_ITEMS(2),
    MOBILE_HOMES(3),
    WATER_CRAFTS(4)
}
