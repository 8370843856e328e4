package ir.fenrivio.app.data.dto

/**
 * Reply of the calls that only report an outcome; callers compare message with the server's text.
 */
data class MessageReceived(
    val message: String
)
