/*
 * Holds one release's details: numeric code, display name, whether it is required, download link,
 * notes and date.
 */
package ir.fenrivio.app.domain.model.dashboard

data class AppVersion(
    val version_code: Int,
    val version_name: String,
    val is_required: Boolean,
    val download_url: String,
    val release_notes: String,
    val release_date: String
)
