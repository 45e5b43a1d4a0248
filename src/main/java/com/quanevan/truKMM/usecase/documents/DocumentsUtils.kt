/*
 * Turns a policy-documents response into one entry per policy number. handleDocumentsResponse
 * calls collectPoliciesHaveSameNum, which tags each policy through setPolicyTagState, groups
 * policies by number and merges groups through mergeList. It then orders each policy's documents
 * with sortDocumentByDate and orders the policies with sortPoliciesByEffectiveDate. Every step
 * changes the given model objects in place.
 */
package com.quanevan.truKMM.usecase.documents

import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.document.DocumentItemModel
import com.quanevan.truKMM.model.document.PolicyDocumentsModel
import com.quanevan.truKMM.utils.DateTimeUtils

object DocumentsUtils {
    val TAG: String
        get() = "Documents"

    /**
     * An expired transaction gives "Canceled" when the purpose is exactly "XLN", so "xln" gives
     * "Expired", and gives "Expired" otherwise. The future check below runs afterwards and
     * overrides that result; with no match at all the result is empty text.
     */
    fun setPolicyTagState(policyDocumentsModel: PolicyDocumentsModel): String {
        val transactionExpireDate = policyDocumentsModel.transactionExpireDate
        val cycleBusinessPurpose = policyDocumentsModel.cycleBusinessPurpose
        var state = ""
        val isExpired = DateTimeUtils.isDateInPast(transactionExpireDate)
        if (isExpired) {
            if (cycleBusinessPurpose.equals("XLN", ignoreCase = false)) {
                state = "Canceled"
            } else {
                state = "Expired"
            }
        }
        val effectiveDate = policyDocumentsModel.policyEffectiveDate
        val expiredDate = policyDocumentsModel.policyExpirationDate
        val transactionEffectiveDate = policyDocumentsModel.transactionEffectiveDate

        // All three dates must not be in the past and the purpose must be one of the six codes
        // below; any other purpose leaves the state unchanged.
        if (!DateTimeUtils.isDateInPast(effectiveDate)
            && !DateTimeUtils.isDateInPast(expiredDate)
            && !DateTimeUtils.isDateInPast(transactionEffectiveDate)
            && cycleBusinessPurpose != null
        ) {
            when (cycleBusinessPurpose) {
                "NBS",
                "RWL",
                "REW",
                "RII",
                "SYN",
                "XLN" -> {
                    state = "Future Policy"
                }
            }
        }
        return state
    }


    // Merge the policies with the same number into one object
    fun mergeList(policiesWithSameNum: List<PolicyDocumentsModel>): PolicyDocumentsModel? {
        // At least two policies are needed, because index 1 is read below; the first policy object
        // is reused and returned as the merged result.
        val firstPolicy = policiesWithSameNum[0]
        val documentsList: ArrayList<DocumentItemModel> = ArrayList()

        policiesWithSameNum.forEach { policy ->
            if (!policy.policyDocumentsList.isNullOrEmpty()) {
                documentsList.addAll(policy.policyDocumentsList!!)
            }
        }
        // Only the first two tags are compared: equal tags are kept and differing ones give an
        // empty tag, while the tags of later policies are not consulted.
        if (policiesWithSameNum[0].policyTagName
            .equals(policiesWithSameNum[1].policyTagName, ignoreCase = false)
        ) {
            firstPolicy.policyTagName = policiesWithSameNum[0].policyTagName
        } else {
            firstPolicy.policyTagName = ""
        }


        // The first policy's documents were already copied into documentsList above, so clearing
        // its old list here loses nothing before the merged list replaces it.
        firstPolicy.policyDocumentsList?.clear()
        firstPolicy.policyDocumentsList = documentsList
        firstPolicy.policyType = "MIX"
        return firstPolicy
    }

    fun sortDocumentByDate(policyDocs: PolicyDocumentsModel): PolicyDocumentsModel {
        val documentsList = policyDocs.policyDocumentsList!!

        documentsList.forEach { policyDoc ->

            val dateFormatted = DateTimeUtils.parseDate(policyDoc.documentTransactionDate)
            policyDoc.documentTransactionDate = dateFormatted
            policyDoc.documentTransactionDateIssueFormatted =
                DateTimeUtils.getDateFormatted(
                    policyDoc.documentTransactionDate,
                    DateTimeUtils.ISSUE_DATE_FORMAT
                )

        }
        // Sorting, newest first, runs on the parsed dates set in the loop above and happens before
        // the next loop rewrites them into display format.
        val sortedDocumentsList = documentsList.sortedByDescending { it.documentTransactionDate }
            .toMutableList()
        sortedDocumentsList.forEach { policyDoc ->
            policyDoc.documentTransactionDate =
                DateTimeUtils.getDateFormatted(
                    policyDoc.documentTransactionDate,
                    DateTimeUtils.COMMON_DISPLAY_DATE_FORMAT
                )
        }
        policyDocs.policyDocumentsList = sortedDocumentsList
        return policyDocs
    }

    fun sortPoliciesByEffectiveDate(policiesList: List<PolicyDocumentsModel>): List<PolicyDocumentsModel> {
        policiesList.forEach { policy ->
            val documentDateFormatted = DateTimeUtils.parseDateToStringWithFailure(
                policy.policyEffectiveDate,
                policy.policyEffectiveDate,
                DateTimeUtils.POLICIES_DATE_FORMAT,
                ""
            )
            policy.policyEffectiveDate = documentDateFormatted
        }

        // Each effective date was rewritten with POLICIES_DATE_FORMAT above; sorting parses that
        // text again, newest first, and a null date is parsed as empty text.
        return policiesList.sortedByDescending {
            DateTimeUtils.parseDate(it.policyEffectiveDate ?: "")
        }
    }

    /*
    * Group the policies by policy number,
    * merge the ones that share a number
    * and sort the result by effective date
    * */
    fun collectPoliciesHaveSameNum(policyDocumentsList: List<PolicyDocumentsModel>?): List<PolicyDocumentsModel> {

        val hashMap: HashMap<String, MutableList<PolicyDocumentsModel>> = HashMap()
        val sortedDocumentsList: MutableList<PolicyDocumentsModel> = ArrayList()

        // The list and every policyNumber must be non-null. Tags are set before grouping, so
        // mergeList compares tags that are already computed.
        for (index in policyDocumentsList!!.indices) {
            val policy = policyDocumentsList[index]
            //set tag state for every policy
            policy.policyTagName = setPolicyTagState(policyDocumentsList[index])

            val list = arrayListOf<PolicyDocumentsModel>()
            list.add(policy)
            val key = policy.policyNumber!!
            if (!hashMap.containsKey(key)) {
                hashMap[key] = list
            } else {
                hashMap[key]?.add(policy)
            }
        }

        // A lone policy without documents is dropped, while merged groups are always kept; for
        // example A1, A2 and an empty B give one merged A. HashMap order does not matter because
        // of the final sort.
        for (item in hashMap) {
            if (item.value.size == 1) {
                if (!item.value[0].policyDocumentsList.isNullOrEmpty()) {
                    val fixedPolicy = sortDocumentByDate(item.value[0])
                    sortedDocumentsList.add(fixedPolicy)
                }
            } else if (item.value.size > 1) {
                val mergePolicy = mergeList(item.value)
                val mergedObject = sortDocumentByDate(mergePolicy!!)
                sortedDocumentsList.add(mergedObject)
            }
        }
        return sortPoliciesByEffectiveDate(sortedDocumentsList)
    }

    fun handleDocumentsResponse(policyDocuments: KMMBaseResponse<PolicyDocumentsModel>): KMMBaseResponse<PolicyDocumentsModel> {
        // Null or empty data, or an empty merge result, becomes an empty list, and the same
        // response object is returned with its data replaced.
        val mergedList = if (!policyDocuments.data.isNullOrEmpty()) {
            collectPoliciesHaveSameNum(policyDocuments.data)
        } else {
            null
        }

        policyDocuments.data = if (mergedList.isNullOrEmpty()) {
            listOf()
        } else {
            mergedList
        }

        return policyDocuments
    }
}
