/*
 * Runs real use cases against a MockWebServer and checks both the requests they send and how they
 * turn answers into models or errors. setUp points ApiConfig at the local server with a fixed
 * token and language. answer queues canned JSON responses, which are served in order. run drives a
 * use case to its callback by idling Robolectric's main looper. Each test queues its answers
 * before running the use case, then reads the recorded requests with takeRequest in the order they
 * were sent.
 */
package com.quanevan.truKMM.usecase

import android.os.Looper
import com.quanevan.truKMM.model.KMMErrorResponse
import com.quanevan.truKMM.model.coverge.PolicyTypes
import com.quanevan.truKMM.model.policies.PoliciesRequestModel
import com.quanevan.truKMM.network.ApiConfig
import com.quanevan.truKMM.usecase.baseusecase.UseCase
import com.quanevan.truKMM.usecase.claim.ClaimTypesUseCase
import com.quanevan.truKMM.usecase.claim.GetClaimsTypesDetails
import com.quanevan.truKMM.usecase.claim.GetSelectedPolicyTitleUseCase
import com.quanevan.truKMM.usecase.contact.GetBrokerDetailsUseCase
import com.quanevan.truKMM.usecase.policies.GetPoliciesUseCase
import com.quanevan.truKMM.usecase.signup.SignUpUseCase
import com.quanevan.truKMM.model.signup.SignUpRequestModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.serialization.json.Json
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * Use cases run over HTTP against a local server, through ClientConfig.authClient.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UseCaseHttpTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and queued
     * answers never carry over.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // ApiConfig is shared global state, so it is set before every test; requests land under
        // /api/, as the path checks below expect.
        ApiConfig.BASE_URL = server.url("/api/").toString()
        ApiConfig.TOKEN = "token-1"
        ApiConfig.LANGUAGE = "en"
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Each answer is used by one request, in queue order, so a test that runs two use cases queues
     * two answers first.
     */
    private fun answer(code: Int, body: String) =
        server.enqueue(MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body))

    /** Executes the use case and runs the main looper until it reports a result or an error. */
    private fun <T> run(useCase: UseCase<T, *>): Pair<T?, KMMErrorResponse?> {
        // The main looper runs posted work only when idled here. The loop below idles it, sleeping
        // between rounds so work on other threads can progress, until a callback fires or 10
        // seconds pass. On timeout both values are null.
        var result: T? = null
        var error: KMMErrorResponse? = null
        var done = false
        useCase.execute {
            onComplete { result = it; done = true }
            onError { error = it; done = true }
        }
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result to error
    }

    @Test
    fun policiesAreMergedByNumberMappedToUnitsAndSplitIntoFutureAndCurrent() {
        // A month ahead, so P2 counts as a future policy on any day the test runs.
        val future = LocalDate.now().plusMonths(1).toString()
        val location = """[{"id":5,"city":"Montreal","title":"Home","street_address_line_1":"1 Main St"}]"""
        // The %d and %s slots give each watercraft its own id, item id and item value, all with
        // serial S1.
        val craft = """{"id":%d,"location":null,"class_code_desc":"Travel Trailer Contents","items":[{"id":%d,"item_value":"%s","identification_serial_number":"S1","make_description":"Sea-Doo","year_built":"2018-01-01"}]}"""
        // Records 1 and 2 share number P1 and are merged into one policy with policyId 2 that
        // keeps both ids. P2 has only future dates.
        answer(200, """{"data":[
            {"id":1,"policy_number":"P1","policy_effective_date":"2024-01-01","policy_expiration_date":"$future","transaction_effective_date":"2024-01-01","transaction_date":"2024-01-01","cycle_business_purpose":"RWL","locations":$location,
             "vehicles":[{"id":11,"title":"2019 Honda Civic","vin_serial_number":"VIN1","pink_card_title":"Card"}],"insuranceCompany":{"name":"Acme (QC)"}},
            {"id":2,"policy_number":"P1","policy_effective_date":"2024-01-01","policy_expiration_date":"$future","transaction_effective_date":"2024-01-01","transaction_date":"2024-02-01","cycle_business_purpose":"RWL","locations":$location,
             "properties":[{"id":21,"location_id":5,"habitational_coverage_form_code":"03"}]},
            {"id":3,"policy_number":"P2","line_of_business_code":"HABL","policy_effective_date":"$future","policy_expiration_date":"$future","transaction_effective_date":"$future","cycle_business_purpose":"NBS",
             "watercrafts":[${craft.format(31, 41, "5000")},${craft.format(32, 42, "6000")}],"personalItems":[{"id":51,"title":"Jewelry"}]}
        ]}""")
        val useCase = GetPoliciesUseCase()
        useCase.withParams(PoliciesRequestModel(page = 1, assistantClientID = "77", policiesDate = "2024-05-01"))

        val policies = run(useCase).first!!

        // takeRequest returns requests in arrival order; this test makes only one.
        val request = server.takeRequest()
        assertEquals("/api/policies", request.requestUrl!!.encodedPath)
        assertEquals("77", request.requestUrl!!.queryParameter("relatedInsureds.user_id"))
        // The policies date is sent as a filter whose key ends in >.
        assertEquals("2024-05-01", request.requestUrl!!.queryParameter("transaction_expire_date>"))
        assertEquals("Bearer token-1", request.getHeader("Authorization"))
        assertEquals("en", request.getHeader("Accept-Language"))

        // The future policy comes before the current one.
        assertEquals(listOf("P2", "P1"), policies.map { it.policyNumber })
        val (futurePolicy, current) = policies
        assertTrue(futurePolicy.isFuturePolicy)
        assertFalse(current.isFuturePolicy)
        assertEquals(2L, current.policyId)
        assertEquals(listOf(1L, 2L), current.allPoliciesId)
        // Units keep record order: the vehicle from record 1, then the property from record 2. The
        // property takes its title from the location matched by location_id 5 and its details
        // title from that location's street address.
        assertEquals(listOf(PolicyTypes.VEHICLE.value to "2019 Honda Civic", PolicyTypes.PROPERTIES.value to "Home"),
            current.units.map { it.unitType to it.unitTitle })
        assertEquals("1 Main St", current.units[1].detailsTitle)
        // The two watercraft sharing serial S1 give one unit titled "Sea-Doo 2018", from the make
        // and the year built.
        assertEquals(listOf(PolicyTypes.WATER_CRAFTS.value to "Sea-Doo 2018", PolicyTypes.PERSONAL_ITEMS.value to "Jewelry"),
            futurePolicy.units.map { it.unitType to it.unitTitle })
        assertEquals("", futurePolicy.units[0].itemValue)
        // The use case also keeps the city of a location it read, outside the returned list.
        assertEquals("Montreal", useCase.location)
    }

    @Test
    fun recordsWithoutPolicyNumberOrSerialAreMergedNotLost() {
        // Neither these items nor the records below carry a serial number or a policy number.
        val craft = """{"id":%d,"location":null,"class_code_desc":"Travel Trailer Contents","items":[{"id":%d,"item_value":"%s"}]}"""
        val record = """{"id":%d,"line_of_business_code":"HABL","transaction_date":"2024-01-0%d","watercrafts":[%s]}"""
        answer(200, """{"data":[${record.format(7, 1, craft.format(71, 81, "100"))},${record.format(8, 2, craft.format(72, 82, "200"))}]}""")

        val policies = run(GetPoliciesUseCase().apply { withParams(PoliciesRequestModel(1, null, "2024-05-01")) }).first!!

        // The two records form a single policy holding both ids, 7 and 8.
        assertEquals(listOf(listOf(7L, 8L)), policies.map { it.allPoliciesId })
        // One watercraft unit remains, with the second record's id, 72, and an empty item value.
        assertEquals(listOf(72L to ""), policies[0].units.map { it.unitId to it.itemValue })
    }

    @Test
    fun brokerBranchGetsAddressAndMergedTranslatedDays() {
        // is_fault is 1 only for the second branch, which getDefaultBranch reports as index 1
        // below.
        val branch = """{"is_fault":%d,"branch_name":"%s","branch_address":{"address":"12 Main St","suite_number":"%s","city":"Toronto","province":"ON","postal_code":"M1M 1M1"},"working_hours":%s,"broker_telephones":[]}"""
        val weekAndWeekend = """[{"label":"Monday-Friday","value":"9-5"},{"label":"Saturday","value":"10-2"},{"label":"Sunday","value":"10-2"}]"""
        val weekend = """[{"label":"Saturday-Monday","value":"closed"}]"""
        answer(200, """{"data":[${branch.format(0, "North", "4", weekAndWeekend)},${branch.format(1, "South", "", weekend)}]}""")
        // Switched after setUp, so day names come out in French. A range such as Monday-Friday is
        // expanded into translated short day names, while days listed one by one are merged into
        // one row with English short names, as the assertions show.
        ApiConfig.LANGUAGE = "fr"
        val useCase = GetBrokerDetailsUseCase()

        val branches = run(useCase).first!!.data!!

        // A non-empty suite is appended after #, and the postal code follows a space and a line
        // break.
        assertEquals("12 Main St #4, Toronto, ON \nM1M 1M1", branches[0].fullAddress)
        assertEquals("12 Main St, Toronto, ON \nM1M 1M1", branches[1].fullAddress)
        assertEquals(listOf("Lun, Mar, Mer, Jeu, Ven" to "9-5", "Sat, Sun" to "10-2"),
            branches[0].workingHours!!.map { it.label to it.value })
        assertEquals("Sam, Dim, Lun", branches[1].workingHours!![0].label)
        assertEquals(1, useCase.getDefaultBranch())
        assertEquals(listOf("North", "South"), useCase.getBranchNames())
    }

    @Test
    fun clientErrorBodyReachesOnErrorWithStatusAndServerMessages() {
        answer(422, """{"error":true,"errors":[{"code":"FORCE_BLOCKED","message":"Blocked"},{"code":"OTHER","message":"Try later"}]}""")
        val useCase = SignUpUseCase()
        useCase.withParams(SignUpRequestModel("a@b.c", "P1", "3", "AUTO"))

        val (result, error) = run(useCase)

        assertEquals(null, result)
        // The HTTP status becomes errorCode, and the server messages are joined with a comma and a
        // space to form the exception message.
        assertEquals(422, error!!.errorCode)
        assertEquals(listOf("FORCE_BLOCKED", "OTHER"), error.errors!!.map { it.code })
        assertEquals("Blocked, Try later", error.e.message)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        // The request body is JSON with snake_case keys.
        assertTrue(request.body.readUtf8().contains("\"policy_number\":\"P1\""))
    }

    @Test
    fun undecodableAnswersAndFailuresWithoutMessageReachOnError() {
        // Served in queue order: the HTML 401 answers the sign-up request, and the empty JSON
        // object answers the broker request.
        answer(401, "<html>Unauthorized</html>")
        answer(200, "{}")

        val (_, clientError) = run(SignUpUseCase().apply { withParams(SignUpRequestModel("a@b.c", "P1", "3", "AUTO")) })
        val (result, failure) = run(GetBrokerDetailsUseCase())

        assertEquals(401, clientError!!.errorCode)
        assertEquals(null, result)
        // A 200 answer of {} still ends in onError, with code 1 instead of the HTTP status.
        assertEquals(1, failure!!.errorCode)
    }

    @Test
    fun claimTypesKeepTheirTitlesAndTheWholeFormSchema() {
        val schema = """{"title":[{"language":"en","value":"Auto"},{"language":"fr","value":"Auto FR"}],"properties":{"date":{"type":"string"}}}"""
        answer(200, """{"data":[{"id":"7","icon":"data:image/png;base64,AA","schema":$schema}]}""")
        // The second answer serves the details request for id 7.
        answer(200, """{"id":"7","schema":$schema}""")

        val types = run(ClaimTypesUseCase()).first!!.data!!
        val details = run(GetClaimsTypesDetails().apply { withParams("7") }).first!!

        assertEquals("Auto FR", types[0].schema!!.title!!.first { it.language == "fr" }.value)
        // The details come back as text and are compared as parsed JSON, so key order and
        // whitespace do not matter.
        assertEquals(Json.parseToJsonElement(schema), Json.parseToJsonElement(details))
        assertEquals("/api/claim-types", server.takeRequest().path)
        assertEquals("/api/claim-types/7", server.takeRequest().path)
        answer(200, """{"policy_number":"P9"}""")
        assertEquals("P9", run(GetSelectedPolicyTitleUseCase().apply { withParams("9") }).first)
        // The title request asks the server only for the policy_number column.
        assertEquals("/api/policies/9?columns=policy_number", server.takeRequest().path)
    }
}
