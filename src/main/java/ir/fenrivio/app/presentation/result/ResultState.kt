/*
 * Holds the result screen's UI state: the fetched results, starting empty, and the request status,
 * starting as loading.
 */
package ir.fenrivio.app.presentation.result

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.result.Results

data class ResultState(
    val results: Results = Results(
        national_code = null,
        fname = null,
        lname = null,
        gender = null,
        tests = listOf()
    ),
    val requestResult: Resource<Any?> = Resource.Loading()
)
