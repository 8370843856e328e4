// A stand-in for the app's PHP backend: answers the 17 calls of data/remote from state held in
// memory, seeded from data.json, on localhost under /api/ (the app's base_url setting). Replies are
// Gson JSON keyed as the app's DTOs; session errors come as HTTP 200 with a message, as the app expects.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.UUID

object StubServer {
    private val gson = Gson()
    private var server: HttpServer? = null
    private lateinit var data: Data
    /** Tokens issued at login, to the account they belong to. */
    private val tokens = HashMap<String, Account>()
    private val png by lazy { StubServer::class.java.getResourceAsStream("/placeholder.png")!!.readBytes() }

    /** Seeds the state from /data.json and listens on localhost; a second call while running does nothing. */
    @Synchronized
    fun start(port: Int = 8765) {
        if (server != null) return
        data = gson.fromJson(StubServer::class.java.getResource("/data.json")!!.readText(), Data::class.java)
        tokens.clear()
        // A port already taken is served by another copy of this class (a Robolectric sandbox has its
        // own class loader) or by a stand-in started alone: the app talks to that one.
        val http = try {
            HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        } catch (e: BindException) {
            return
        }
        server = http.apply {
            createContext("/api/") { handle(it) }
            start()
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** One request: its query and form parameters, body, and the account of its bearer token. */
    private class Req(ex: HttpExchange) {
        val host: String = ex.requestHeaders.getFirst("Host") ?: "localhost"
        val query = params(ex.requestURI.rawQuery)
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val form = if (ex.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")) params(body) else mapOf()
        val token = ex.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ")
        val user = tokens[token]
        fun json(): JsonObject = gson.fromJson(body, JsonObject::class.java)
    }

    private fun params(s: String?) = s.orEmpty().split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8)
    }

    private val routes: Map<String, (Req) -> Any?> = mapOf(
        "GET dashboard/get_count_data.php" to ::countData,
        "POST login/login.php" to ::login,
        "POST login/change_password.php" to ::changePassword,
        "POST test/get_testInfo.php" to ::testInfo,
        "POST child/get_user_base_info.php" to ::userBaseInfo,
        "POST child/get_user_info.php" to ::userInfo,
        "POST child/register_child.php" to ::registerChild,
        "POST growth/add_growth_data.php" to ::addGrowth,
        "POST growth/get_growth_child_data.php" to ::growthChildData,
        "POST growth/update_growth_data.php" to ::updateGrowth,
        "POST growth/delete_growth_data.php" to ::deleteGrowth,
        "POST result/get_test_results.php" to ::testResults,
        "GET result/get_result_questions.php" to ::resultQuestions,
        "POST test/get_questions.php" to ::questions,
        "POST test/save_test_result.php" to ::saveTestResult,
        "GET training/trainings_list.php" to ::trainingsList,
        "GET training/trainings_item.php" to ::trainingsItem,
    )

    @Synchronized
    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.removePrefix("/api/")
            val name = path.substringAfter('/')
            val route = routes["${ex.requestMethod} $path"]
            when {
                ex.requestMethod == "GET" && path.startsWith("questions_image/") &&
                    data.questionnaires.any { q -> q.questions.any { it.photo_link == name } } -> send(ex, 200, "image/png", png)
                ex.requestMethod == "GET" && path.startsWith("training_images/") &&
                    data.trainings.any { t -> t.items.any { it.image == name } } -> send(ex, 200, "image/png", png)
                route == null -> send(ex, 404, "text/plain", "Not found".toByteArray())
                else -> {
                    val req = Req(ex)
                    val reply = if (req.user == null && path != "login/login.php") msg("Error: Invalid token.") else route(req)
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).toByteArray())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, "text/plain", e.toString().toByteArray())
        }
    }

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun msg(message: String) = mapOf("message" to message)

    private fun child(code: String?) = data.children.find { it.national_code == code }

    private fun questionnaire(id: Int?) = data.questionnaires.find { it.id == id }

    /** Whole months from a Gregorian "y-M-d" birth date to the given day. */
    private fun monthsOld(birthdate: String, at: LocalDate): Int {
        val (y, m, d) = birthdate.split('-').map { it.trim().toInt() }
        return ChronoUnit.MONTHS.between(LocalDate.of(y, m, d), at).toInt()
    }

    private fun userReply(a: Account, token: String) = mapOf(
        "message" to "success", "username" to a.username, "fname" to a.fname, "lname" to a.lname,
        "token" to token, "forcePasswordChange" to a.forcePasswordChange
    )

    // 1. Counts of children and saved results, and whether the app's version_code is behind.
    private fun countData(r: Req): Any {
        val latest = data.version
        val check = r.query["check_version"] == "true"
        val newer = check && latest.version_code > (r.query["version_code"]?.toLong() ?: 0L)
        return mapOf(
            "message" to "success", "countOfUsers" to data.children.size, "countOfTests" to data.results.size,
            "updateInfo" to mapOf(
                "update_available" to newer, "force_update" to (newer && latest.is_required),
                "latest_version" to (if (check) latest else null)
            ),
            "newToken" to r.token, "isActiveUser" to r.user!!.active
        )
    }

    // 2.
    private fun login(r: Req): Any {
        val b = r.json()
        val account = data.accounts.find { it.username == b["username"]?.asString }
            ?: return msg("Error: User not found or invalid credentials.")
        if (account.password != b["password"]?.asString) return msg("Error: Invalid credentials.")
        val token = UUID.randomUUID().toString()
        tokens[token] = account
        return userReply(account, token)
    }

    // 3. The user is the token's; the old password must match.
    private fun changePassword(r: Req): Any {
        val b = r.json()
        val account = r.user!!
        if (account.password != b["oldPassword"]?.asString) return msg("Error: Invalid credentials.")
        account.password = b["newPassword"].asString
        account.forcePasswordChange = false
        return userReply(account, r.token)
    }

    // 4. The questionnaire whose age range holds the child's age today.
    private fun testInfo(r: Req): Any {
        val child = child(r.query["national_code"]) ?: return msg("User not found.")
        val months = monthsOld(child.birthdate, LocalDate.now())
        val test = data.questionnaires.find { months in it.min_month..it.max_month }
            ?: return msg("No test found for this user.")
        return mapOf("message" to "success", "id" to test.id, "test_name" to test.test_name)
    }

    // 5.
    private fun userBaseInfo(r: Req): Any {
        val child = child(r.form["nationalCode"]) ?: return msg("Error: User not found.")
        return mapOf("message" to "success", "fname" to child.fname, "lname" to child.lname)
    }

    // 6. The child as stored (its keys are those of RegisterChildDataDto).
    private fun userInfo(r: Req): Any = child(r.query["national_code"]) ?: msg("Error: User not found.")

    // 7. Registers a child, or replaces the one with the same national code.
    private fun registerChild(r: Req): Any {
        val b = r.json()
        val child = Child(
            b["codeMelli"].asString, b["fname"].asString, b["lname"].asString, b["gender"].asInt,
            b["birthdate"].asString, b["hafteBardari"].asInt, b["bimari"].asString,
            b["bimariTextOther"]?.takeUnless { it.isJsonNull }?.asString
        )
        data.children.removeIf { it.national_code == child.national_code }
        data.children += child
        return msg("success")
    }

    // 8. A measurement recorded today.
    private fun addGrowth(r: Req): Any {
        val b = r.json()
        val code = b["nationalCode"].asString
        child(code) ?: return msg("Error: User not found.")
        data.measurements += Measurement(
            (data.measurements.maxOfOrNull { it.id } ?: 0) + 1, code, LocalDate.now().toString(),
            b["height"].asFloat, b["weight"].asFloat, b["headCircumference"].asFloat, b["bmi"].asFloat
        )
        return msg("SUCCESS")
    }

    // 9. The child and its measurements, each with its month of age; age in years.
    private fun growthChildData(r: Req): Any {
        val child = child(r.form["nationalCode"]) ?: return msg("Error: User not found.")
        return mapOf(
            "nationalCode" to child.national_code, "firstName" to child.fname, "lastName" to child.lname,
            "gender" to child.gender, "age" to monthsOld(child.birthdate, LocalDate.now()) / 12f,
            "childMeasurement" to data.measurements.filter { it.national_code == child.national_code }.map {
                mapOf(
                    "id" to it.id, "month" to monthsOld(child.birthdate, LocalDate.parse(it.date)), "height" to it.height,
                    "weight" to it.weight, "head_circumference" to it.head_circumference, "bmi" to it.bmi
                )
            }
        )
    }

    // 10.
    private fun updateGrowth(r: Req): Any {
        val f = r.form
        val m = data.measurements.find { it.id == f["id"]?.toInt() && it.national_code == f["nationalCode"] }
            ?: return msg("Error: Measurement not found.")
        m.height = f.getValue("height").toFloat()
        m.weight = f.getValue("weight").toFloat()
        m.head_circumference = f.getValue("headCircumference").toFloat()
        m.bmi = f.getValue("bmi").toFloat()
        return msg("SUCCESS")
    }

    // 11.
    private fun deleteGrowth(r: Req): Any =
        if (data.measurements.removeIf { it.id == r.form["id"]?.toInt() }) msg("Measurement deleted successfully.")
        else msg("Error: Measurement not found.")

    // 12. The child's saved results, each with its questionnaire's group thresholds; values as strings.
    private fun testResults(r: Req): Any {
        val code = r.json()["national_code_user"]?.asString
        val child = child(code)
        return mapOf(
            "national_code" to code, "fname" to child?.fname, "lname" to child?.lname, "gender" to child?.gender?.toString(),
            "tests" to data.results.filter { it.national_code_user == code }.map { res ->
                val test = questionnaire(res.id_test)
                mapOf(
                    "group_scores" to test?.group_scores.orEmpty().map {
                        mapOf("id_group" to "${it.id_group}", "score_erja" to "${it.score_erja}", "score_payesh" to "${it.score_payesh}")
                    },
                    "id" to "${res.id}", "id_test" to "${res.id_test}",
                    "score_group_dorosht" to "${res.score_group_dorosht}", "score_group_ertebatat" to "${res.score_group_ertebatat}",
                    "score_group_masale" to "${res.score_group_masale}", "score_group_shakhsi" to "${res.score_group_shakhsi}",
                    "score_group_zarif" to "${res.score_group_zarif}", "test_name" to test?.test_name,
                    "test_start_time" to "${res.test_start_time}"
                )
            }
        )
    }

    // 13. The answers of one result, found by questionnaire id, child and start time.
    private fun resultQuestions(r: Req): Any {
        val res = data.results.find {
            "${it.id_test}" == r.query["idTest"] && it.national_code_user == r.query["nationalCodeUser"] &&
                "${it.test_start_time}" == r.query["testStartTime"]
        }
        val test = questionnaire(res?.id_test)
        return mapOf(
            "questions" to res?.logQuestion.orEmpty().mapNotNull { a ->
                test?.questions?.find { it.id == a.id_question }?.let {
                    mapOf(
                        "attention" to it.attention, "gozine" to (a.gozine?.toString() ?: ""), "id" to "${it.id}",
                        "id_group" to it.id_group, "id_test" to "${test.id}", "photo_link" to it.photo_link,
                        "question_text" to it.question_text
                    )
                }
            },
            "koliats" to res?.logKoliat.orEmpty().mapNotNull { a ->
                test?.koliats?.find { it.id == a.id_koliat_question }?.let {
                    mapOf(
                        "gozine" to (a.gozine?.toString() ?: ""), "id" to "${it.id}", "id_group" to "${it.id_group}",
                        "id_test" to "${test.id}", "question_text" to it.question_text, "user_answer" to a.user_answer
                    )
                }
            }
        )
    }

    // 14.
    private fun questions(r: Req): Any {
        val test = questionnaire(r.query["idTest"]?.toInt())
        return mapOf(
            "questions" to test?.questions.orEmpty().map {
                mapOf(
                    "id" to it.id, "id_group" to it.id_group, "id_test" to test!!.id, "photo_link" to it.photo_link,
                    "question_text" to it.question_text, "attention" to it.attention
                )
            },
            "koliats" to test?.koliats.orEmpty().map {
                mapOf("id" to it.id, "id_test" to test!!.id, "id_group" to it.id_group, "question_text" to it.question_text)
            }
        )
    }

    // 15. Keeps the result as posted, with the next id.
    private fun saveTestResult(r: Req): Any {
        val result = gson.fromJson(r.body, SavedResult::class.java)
        result.id = (data.results.maxOfOrNull { it.id } ?: 0) + 1
        data.results += result
        return msg("SUCCESS")
    }

    // 16.
    private fun trainingsList(r: Req): Any =
        mapOf("message" to "success", "trainings" to data.trainings.map { mapOf("id" to it.id, "title" to it.title) })

    // 17. Image links are full addresses on the host the request came to.
    private fun trainingsItem(r: Req): Any {
        val training = data.trainings.find { "${it.id}" == r.query["id_training"] }
        return mapOf(
            "message" to "success",
            "items" to training?.items.orEmpty().map {
                mapOf("id" to "${it.id}", "id_training" to "${training!!.id}", "image_link" to "http://${r.host}/api/training_images/${it.image}")
            }
        )
    }
}

/** Runs the stand-in alone on localhost:8765 until the process is stopped. */
fun main() {
    StubServer.start()
    println("Stand-in server listening on http://localhost:8765/api/")
    Thread.currentThread().join()
}
