/*
 * Says whether an update exists or is forced; latest_version may be null.
 */
package ir.fenrivio.app.domain.model.dashboard

import androidx.annotation.Keep

@Keep
data class UpdateInfo(
    val update_available: Boolean,
    val force_update: Boolean,
    val latest_version: AppVersion?
)
