/*
 * Fetches the broker's branch list through ContactApiImp on the authenticated client and reshapes
 * it for display. executeOnBackground stores the response in a shared field, then makes three
 * in-place passes over every branch: it builds a one-string address, turns hyphenated day ranges
 * into day lists in English or French, and merges working-hour rows that have the same value.
 * getDefaultBranch and getBranchNames read that same field, so they work only after
 * executeOnBackground has finished.
 */
package com.quanevan.truKMM.usecase.contact

import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.contact.BrokerModel
import com.quanevan.truKMM.model.contact.DaysModel
import com.quanevan.truKMM.network.ApiConfig
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.contact.ContactApiImp
import com.quanevan.truKMM.usecase.baseusecase.UseCase

class GetBrokerDetailsUseCase : UseCase<KMMBaseResponse<BrokerModel>, Unit>() {
    /**
     * Set only by executeOnBackground; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var response: KMMBaseResponse<BrokerModel>
    override suspend fun executeOnBackground(): KMMBaseResponse<BrokerModel> {
        val imp = ContactApiImp(ClientConfig.authClient)
        response = imp.getBrokerDetails()
        // The order matters because grouping relies on labels that are already expanded into comma
        // lists, which shortDays keeps whole instead of cutting to three letters.
        getFullAddress()
        getTranslatedWeekDays()
        groupTranslatedWeekDays()
        return response
    }

    /**
     * Returns the index of the first branch whose isFault is 1, the last index when no branch has
     * it, and 0 for an empty list. For flags [0, 1, 0], the first pass sets 2, and the second
     * matches and returns 1.
     */
    fun getDefaultBranch(): Int {
        var defaultIndex = 0
        for (model in response.data!!) {
            if (model.isFault == 1) {
                defaultIndex = response.data!!.indexOf(model)
                break
            }
            defaultIndex = response.data!!.lastIndex
        }
        return defaultIndex
    }

    /**
     * Branches with a null name are skipped, so positions here line up with data indexes only when
     * every branch has a name.
     */
    fun getBranchNames(): List<String> {
        val namesList = mutableListOf<String>()
        if (response.data!!.isNotEmpty()) {
            for (index in 0..<response.data!!.size) {
                response.data!![index].branchName?.let { namesList.add(it) }
            }
        }
        return namesList
    }

    /**
     * For example, address "12 Main", suite "4", city "Ottawa", province "ON" and postal code
     * "K1A" give "12 Main #4, Ottawa, ON \nK1A". With an empty suite, the " #4" part is dropped. A
     * single leading "-" is then removed.
     */
    fun getFullAddress() {
        response.data!!.iterator().forEach { model ->
            val suiteNumber = model.branchAddress?.suiteNumber
            model.fullAddress =
                ("${model.branchAddress?.address} #${model.branchAddress?.suiteNumber}, " +
                        "${model.branchAddress?.city}, ${model.branchAddress?.province} " +
                        "\n${model.branchAddress?.postalCode}").trim()
            if (suiteNumber.isNullOrEmpty()) {
                model.fullAddress = ("${model.branchAddress?.address}, ${model.branchAddress?.city}, " +
                        "${model.branchAddress?.province} \n${model.branchAddress?.postalCode}").trim()
            }
            model.fullAddress = if (model.fullAddress!!.startsWith("-")) {
                model.fullAddress!!.substring(1)
            } else model.fullAddress
        }
    }

    // Expands day-range labels such as "Monday-Friday" into a list of (translated) day names.
    @OptIn(ExperimentalStdlibApi::class)
    private fun getTranslatedWeekDays() {
        response.data!!.iterator().forEach { model ->
            val daysArrayEng = arrayOf(
                "Sunday",
                "Monday",
                "Tuesday",
                "Wednesday",
                "Thursday",
                "Friday",
                "Saturday"
            )
            val daysArrayFrn = arrayOf(
                "Dimanche",
                "Lundi",
                "Mardi",
                "Mercredi",
                "Jeudi",
                "Vendredi",
                "Samedi"
            )
            var arrayDays: MutableList<String> = arrayListOf()
            // Labels without a hyphen are left as they are.
            model.workingHours!!.forEachIndexed { _, dayItemModel ->
                if (dayItemModel.label!!.contains("-")) {
                    // Each label starts with no days, so one matching no day keeps its own text.
                    arrayDays = arrayListOf()
                    // For example, "Monday-Friday" gives indexes 1 to 5, so the label becomes
                    // "Mon, Tue, Wed, Thu, Fri", or "Lun, Mar, Mer, Jeu, Ven" when the language is
                    // not "en". "Friday-Monday" wraps round to "Fri, Sat, Sun, Mon".
                    val daysArrayString = dayItemModel.label!!.trim().split("-").toTypedArray()
                    var firstDay = -1
                    var lastDay = -1
                    daysArrayEng.forEachIndexed { index, day ->
                        if (day.trim().equals(daysArrayString[0].trim(), ignoreCase = true)) {
                            firstDay = index
                        }
                        if (daysArrayString.size > 1) {
                            if (day.trim()
                                    .equals(daysArrayString[1].trim(), ignoreCase = true)
                            ) {
                                lastDay = index
                            }
                        } else {
                            lastDay = firstDay
                        }
                    }
                    // When the first part matches no English day, arrayDays stays empty and the
                    // label keeps its text.
                    if (firstDay > -1 && firstDay <= lastDay) {
                        arrayDays = arrayListOf()
                        for (dayIndex in firstDay..lastDay) {
                            arrayDays.add(if (ApiConfig.LANGUAGE.equals("en", ignoreCase = true))
                                daysArrayEng[dayIndex] else daysArrayFrn[dayIndex])
                        }
                    }
                    // The range wraps past Saturday back to the start of the week.
                    if (firstDay > -1 && firstDay > lastDay) {
                        arrayDays = arrayListOf()
                        for (dayIndex in firstDay..<daysArrayEng.size) {
                            arrayDays.add(if (ApiConfig.LANGUAGE.equals("en", ignoreCase = true))
                                daysArrayEng[dayIndex] else daysArrayFrn[dayIndex])
                        }
                        for (dayIndex in 0..lastDay) {
                            arrayDays.add(
                                if (ApiConfig.LANGUAGE.equals("en", ignoreCase = true))
                                    daysArrayEng[dayIndex] else daysArrayFrn[dayIndex]
                            )
                        }
                    }

                    var frameDayString = ""
                    // When there are several days, each is cut to three letters and they are
                    // joined with ", "; a one-day range such as "Monday-Monday" keeps the full
                    // name.
                    arrayDays.forEachIndexed { index, day ->
                        frameDayString += if (arrayDays.size > 1) {
                            day.substring(0, 3)
                        } else {
                            day
                        }
                        if (index != arrayDays.size - 1) {
                            frameDayString += ", "
                        }
                    }
                    if (frameDayString.isNotEmpty()) {
                        dayItemModel.label = frameDayString
                    }
                }
            }
        }
    }

    // Merges entries that share the same working-hours value into a single entry.
    private fun groupTranslatedWeekDays() {
        response.data!!.iterator().forEach { model ->
            var arrayDays: ArrayList<DaysModel> = model.workingHours as ArrayList<DaysModel>

            // The sizes are read on each pass, since merged entries are removed as they go.
            var index = 0
            while (index < arrayDays.size) {
                var day2 = index + 1
                while (day2 < arrayDays.size) {
                    // Values are compared ignoring case, and each later match folds into the
                    // earlier entry. For example, a Mon–Fri entry with "9-5" and a Saturday entry
                    // with "9-5" become one "Mon, Tue, Wed, Thu, Fri, Sat" entry.
                    if (arrayDays[index].value.equals(arrayDays[day2].value, ignoreCase = true)) {
                        // A single day name is shortened to 3 letters; a list of days stays whole.
                        arrayDays[index].label =
                            "${shortDays(arrayDays[index].label)}, ${shortDays(arrayDays[day2].label)}"
                        // day2 is not advanced after a removal, because the next entry has shifted
                        // into that slot.
                        arrayDays.removeAt(day2)
                    } else day2++
                }
                index++
            }
        }
    }

    private fun shortDays(label: String?): String? =
        if (label?.contains(",") == true) label else label?.substring(0, 3)
}
