/*
 * Checks how CoveragePresentationFactory turns raw coverage models into label, limit and
 * deductible rows for each unit type. The present helper sets the unit type on the model before
 * calling the factory, because the result depends on that type. Vehicle coverages go through their
 * own method.
 */
package com.quanevan.truKMM.model.coverge

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoveragePresentationFactoryTest {

    /**
     * apply changes the model passed in, so a model reused across calls keeps the last type set.
     */
    private fun present(type: PolicyTypes, model: CoverageModel) =
        CoveragePresentationFactory.getCoveragePresentation(model.apply { unitType = type.value })

    @Test
    fun watercraftDeductibleIsMoneyForFlatAndPercentForPercentCodes() {
        val flat = CoverageModel(limit = 1000.0, firstDeductible = 500.0, firstDeductibleTypeCode = "FL",
            coverageCodeDescription = "hull_damage", coverageCode = "HULL")
        // The label comes from coverageCodeDescription, with underscores turned into spaces, words
        // capitalised and a leading space added: "hull_damage" becomes " Hull Damage".
        assertEquals(listOf(CoveragePresentationModel(" Hull Damage", "$1,000", "$500")), present(PolicyTypes.WATER_CRAFTS, flat))
        val percent = flat.copy(firstDeductible = 250.0, firstDeductibleTypeCode = "PC")
        // A percent code turns 250 into 250 / 100 = 2.5%, where a flat code gives money.
        assertEquals("2.5%", present(PolicyTypes.WATER_CRAFTS, percent)[0].deductible)
    }

    @Test
    fun personalItemsTakeTheFirstLongEnoughTexts() {
        val item = CoverageModel(limit = 0.0, firstDeductibleTypeCodeDesc = "AB", secondDeductibleTypeCodeDesc = "Broad form",
            description = "", coverageCodeDescription = "jewelry", coverageCode = "J-1")
        // "AB" is skipped as too short and the second description is used; a zero limit gives
        // empty limit text.
        assertEquals(listOf(CoveragePresentationModel(" Jewelry", "", "Broad form")), present(PolicyTypes.PERSONAL_ITEMS, item))
    }

    @Test
    fun zeroLimitThirdPartyCoverageIsDropped() {
        val thirdParty = CoverageModel(description = "Liability", coverageCode = "third_party_liability")
        // A zero limit drops this coverage entirely; a limit of 1 keeps one row.
        assertTrue(present(PolicyTypes.PROPERTIES, thirdParty).isEmpty())
        assertEquals(1, present(PolicyTypes.PROPERTIES, thirdParty.copy(limit = 1.0)).size)
    }

    @Test
    fun vehicleCoverageShowsLimitAndPlainDeductible() {
        val vehicle = VehicleCoverageModel(limitOne = 1000000.0, deductibleAmount = 500.0, coverageCodeDesc = "Collision - Upset", coverageCode = "COL")
        // The hyphen is removed and the spaces around it collapse to one: "Collision - Upset"
        // becomes " Collision Upset".
        assertEquals(listOf(CoveragePresentationModel(" Collision Upset", "$1,000,000", "$500")),
            CoveragePresentationFactory.getVehiclePresentation(vehicle))
    }
}
