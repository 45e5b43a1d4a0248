/*
 * Turns one insurance coverage record, either a CoverageModel or a VehicleCoverageModel, into a
 * list holding zero or one CoveragePresentationModel made of label, limit text and deductible
 * text. Both public entry points first copy their input into the private
 * PresentationCoverageModel, whose constructors choose the label source, and then share one
 * private builder. That builder formats the label, limit and deductible, and returns an empty list
 * when the label is empty, starts with SUR, or belongs to a third-party coverage whose two limits
 * are both zero. Money and percentage text comes from the NativeMethods formatters.
 */
package com.quanevan.truKMM.model.coverge

import com.quanevan.truKMM.NativeMethods
import com.quanevan.truKMM.utils.Utils

object CoveragePresentationFactory {
	fun getVehiclePresentation(coverageModel: VehicleCoverageModel): List<CoveragePresentationModel> {
		val presentationCoverageModel = PresentationCoverageModel(coverageModel)
		return getCoveragePresentation(presentationCoverageModel)
	}

	fun getCoveragePresentation(coverageModel: CoverageModel): List<CoveragePresentationModel> {
		val presentationCoverageModel = PresentationCoverageModel(coverageModel)
		return getCoveragePresentation(presentationCoverageModel)
	}

	/**
	 * Limit and deductible are formatted before the filter runs, so they are computed even for a
	 * row that is then dropped.
	 */
	private fun getCoveragePresentation(presentationModel: PresentationCoverageModel): List<CoveragePresentationModel> {
		val presentationModelList = mutableListOf<CoveragePresentationModel>()
		val coverageLabel = removeUnderscore(presentationModel.label)
		val limit = getLimitValue(presentationModel)
		val deductible = getDeductibleValue(presentationModel)
		if (isLegitCoverage(coverageLabel, presentationModel)) {
			presentationModelList.add(CoveragePresentationModel(coverageLabel, limit, deductible))
		}
		return presentationModelList
	}

	/**
	 * Example: coverage code THIRD_PARTY_BI with limits 0.0 and 0.0 is dropped, because the
	 * lowercase prefix check matches; the same code with limit1 25000.0 is kept.
	 */
	private fun isLegitCoverage(label: String, presentationModel: PresentationCoverageModel) =
		!isSURCodeClasses(label) && label.isNotEmpty() && !isZeroLimitedThirdParty(
			presentationModel.coverageCode,
			presentationModel.limit1,
			presentationModel.limit2
		);

	/**
	 * getLimit formats limit1 as money when it is non-zero; a zero limit1 gives an empty limit
	 * text.
	 */
	private fun getLimitValue(model: PresentationCoverageModel): String {
		val limit = getLimit(model.limit1, model.limit2)
		return if (limit.isNotEmpty()) "$limit" else ""
	}

	/**
	 * Personal items use descriptive text. Mobile homes, properties and watercraft format
	 * firstDeductible by its type code. Vehicles format the plain amount. Any other type gets an
	 * empty string.
	 */
	private fun getDeductibleValue(model: PresentationCoverageModel): String {
		val deductible: String =
			if (model.type == PolicyTypes.PERSONAL_ITEMS.value) {
				Utils.getFromMultipleTexts(
					model.firstDeductibleTypeCodeDesc, model.secondDeductibleTypeCodeDesc
				)
			} else if (model.type == PolicyTypes.MOBILE_HOMES.value
				|| model.type == PolicyTypes.PROPERTIES.value
				|| model.type == PolicyTypes.WATER_CRAFTS.value
			) {
				getDeductible(model.firstDeductible, model.firstDeductibleTypeCode)
			} else if (model.type == PolicyTypes.VEHICLE.value) {
				getDeductible(model.firstDeductible)
			} else {
				""
			}
		return if (deductible.isNotEmpty()) deductible else ""
	}

	private fun applyCapitalization(label: String): String {
		return label.uppercase()
	}

	private fun removeUnderscore(label: String?): String {
		return Utils.removeUnderscoresAndCapitalize(label)
	}

	/**
	 * The prefix is matched case-insensitively against the label after underscore removal, not
	 * against the raw code.
	 */
	private fun isSURCodeClasses(label: String): Boolean {
		return label.uppercase().startsWith("SUR")
	}

	private fun getLimit(limitOne: Double, limitTwo: Double): String {
		return if (limitOne != 0.0) {
			NativeMethods.getValueToMoneyFormat(limitOne, 0.0)
		} else {
			""
		}
	}

	private fun getDeductible(first: Double, second: Double): String {
		return if (first != 0.0) {
			"${NativeMethods.getValueToMoneyFormat(first, 0.0)}\nDEDUCTIBLE"
		} else {
			if (second != 0.0) {
				"${NativeMethods.getValueToMoneyFormat(second, 0.0)}\nDEDUCTIBLE"
			} else ""
		}
	}

	private fun getDeductible(deductibleAmount: Double): String {
		return if (deductibleAmount != 0.0) NativeMethods.getValueToMoneyFormat(deductibleAmount, 0.0) else ""
	}

	/**
	 * FL formats as money and PC as a percentage. A null code, any other code or a zero amount
	 * falls back to the plain money formatter, which returns empty for zero. Example: 5.0 with PC
	 * goes to the percentage formatter, and 500.0 with a null code goes to money.
	 */
	private fun getDeductible(first: Double, code: String?): String {
		return if (first != 0.0 && code != null) {
			when (code) {
				"FL" -> NativeMethods.getValueToMoneyFormat(first, 0.0)

				"PC" -> NativeMethods.getValueToPercentageFormat(first, 0.0)

				else -> getDeductible(first)
			}
		} else getDeductible(first)
	}

	private fun getFullTermPremium(fullTerm: String): String {
		try {
			if (fullTerm.isEmpty() && fullTerm.toDouble() != 0.0) {
				return NativeMethods.getValueToMoneyFormat(fullTerm, "0")
			}
		} catch (e: NumberFormatException) {
			e.printStackTrace()
		}
		return ""
	}
	/**
	 * Both limits must be exactly 0.0. A code such as Third_Party_PD matches, because it is
	 * lowercased first.
	 */
	private fun isZeroLimitedThirdParty(coverageCode: String, limit1: Double, limit2: Double) =
		coverageCode.isNotEmpty() && coverageCode.lowercase()
			.startsWith("third_party") && limit1 == 0.0 && limit2 == 0.0

	/**
	 * Flattens the two source models into one shape. Fields a constructor does not set keep their
	 * defaults; for example, the vehicle constructor leaves type at 0 and secondDeductible at 0.0.
	 */
	private class PresentationCoverageModel {
		var limit1 = 0.0;
		var firstDeductible = 0.0;
		var secondDeductible = 0.0;
		var fullTermPremium = ""
		var type = 0

		var firstDeductibleTypeCodeDesc: String? = null;
		var secondDeductibleTypeCodeDesc: String? = null;
		var firstDeductibleTypeCode: String? = null;
		var label: String? = null

		var coverageCode = ""
		var limit2 = 0.0

		constructor(model: CoverageModel) {
			limit1 = model.limit;
			firstDeductible = model.firstDeductible;
			secondDeductible = model.secondDeductible;
			fullTermPremium = model.fullTermPremium.orEmpty();
			type = model.unitType;
			firstDeductibleTypeCodeDesc = model.firstDeductibleTypeCodeDesc;
			secondDeductibleTypeCodeDesc = model.secondDeductibleTypeCodeDesc;
			firstDeductibleTypeCode = model.firstDeductibleTypeCode;

			// For any unit type other than these four, label stays null. Personal items,
			// properties and watercraft strip hyphens from the code text first.
			when (model.unitType) {
				PolicyTypes.PERSONAL_ITEMS.value -> {
					label = Utils.getFromMultipleTexts(
						model.description,
						model.coverageCodeDescription,
						model.coverageCode!!.replace("-", "")
					)
				}
				PolicyTypes.MOBILE_HOMES.value -> {
					label = Utils.getFromMultipleTexts(model.coverageCodeClass)
				}
				PolicyTypes.PROPERTIES.value -> {
					label = Utils.getFromMultipleTexts(
						model.description, (model.coverageCodeDescription ?: "").replace("-", "")
					)
				}
				PolicyTypes.WATER_CRAFTS.value -> {
					label = Utils.getFromMultipleTexts(model.coverageCodeDescription!!.replace("-", ""))
				}
			}
			// This non-null assertion throws NullPointerException when coverageCode is null. For
			// personal items or watercraft, the earlier assertions fail first when their field is
			// null.
			coverageCode = model.coverageCode!!
		}

		constructor(model: VehicleCoverageModel) {
			limit1 = model.limitOne
			limit2 = model.limitTwo
			firstDeductible = model.deductibleAmount
			fullTermPremium = model.fullTermPremium.orEmpty()
			// Each replace call handles non-overlapping double spaces in a single pass, so three
			// spaces in a row become two, not one.
			label = Utils.getFromMultipleTexts(
				model.description, model.coverageCodeDesc?.replace("-", "")?.replace("  ", " "),
				model.coverageCode?.replace("-", "")?.replace("  ", " ")
			)
			coverageCode = model.coverageCode!!
		}
	}
}
