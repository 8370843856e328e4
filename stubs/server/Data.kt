// State of the stand-in server (StubServer.kt), read by Gson from data.json; field names are the
// JSON keys. Every parameter has a default so Gson builds each object through its no-arg constructor.
package stubs.server

class Account(
    val username: String = "", var password: String = "", val fname: String = "", val lname: String = "",
    var forcePasswordChange: Boolean = false, val active: Boolean = true
)

/** The latest app version, compared with the version_code the dashboard sends. */
class AppVersion(
    val version_code: Int = 0, val version_name: String = "", val is_required: Boolean = false,
    val download_url: String = "", val release_notes: String = "", val release_date: String = ""
)

/** A group's thresholds: under score_erja the child is referred, up to score_payesh monitored. */
class GroupScore(val id_group: Int = 0, val score_erja: Int = 0, val score_payesh: Int = 0)

/** photo_link and attention are "no" when the question has no image or no note. */
class Question(
    val id: Int = 0, val id_group: Int = 0, val photo_link: String = "no", val question_text: String = "",
    val attention: String = "no"
)

class Koliat(val id: Int = 0, val id_group: Int = 6, val question_text: String = "")

/** A questionnaire is for children whose age in whole months lies in min_month..max_month. */
class Questionnaire(
    val id: Int = 0, val test_name: String = "", val min_month: Int = 0, val max_month: Int = 0,
    val group_scores: List<GroupScore> = listOf(), val questions: List<Question> = listOf(),
    val koliats: List<Koliat> = listOf()
)

/** image names a picture served under /api/training_images/. */
class TrainingItem(val id: Int = 0, val image: String = "")

class Training(val id: Int = 0, val title: String = "", val items: List<TrainingItem> = listOf())

/** birthdate is Gregorian, kept as the app sends it ("2026-3-10"); gender 1 boy, 0 girl. */
class Child(
    val national_code: String = "", val fname: String = "", val lname: String = "", val gender: Int = 1,
    val birthdate: String = "", val hafte_bardari: Int = 40, val bimari: String = "ندارد",
    val bimari_text_other: String? = ""
)

/** date is the day it was recorded ("yyyy-MM-dd"); the month of age is counted from it. */
class Measurement(
    val id: Int = 0, val national_code: String = "", val date: String = "", var height: Float = 0f,
    var weight: Float = 0f, var head_circumference: Float = 0f, var bmi: Float = 0f
)

class LogQuestion(val id_question: Int = 0, val gozine: Int? = null)

class LogKoliat(val id_koliat_question: Int = 0, val gozine: Int? = null, val user_answer: String? = null)

/** A saved result in the shape the app posts (SendTestResult), plus its id. */
class SavedResult(
    var id: Int = 0, val username: String = "", val national_code_user: String = "", val id_test: Int = 0,
    val score_group_ertebatat: Int = 0, val score_group_dorosht: Int = 0, val score_group_zarif: Int = 0,
    val score_group_masale: Int = 0, val score_group_shakhsi: Int = 0, val test_start_time: Long = 0,
    val logQuestion: List<LogQuestion> = listOf(), val logKoliat: List<LogKoliat> = listOf()
)

class Data(
    val accounts: List<Account> = listOf(), val version: AppVersion = AppVersion(),
    val questionnaires: List<Questionnaire> = listOf(), val trainings: List<Training> = listOf(),
    val children: MutableList<Child> = mutableListOf(), val measurements: MutableList<Measurement> = mutableListOf(),
    val results: MutableList<SavedResult> = mutableListOf()
)
