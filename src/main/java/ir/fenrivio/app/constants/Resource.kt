package ir.fenrivio.app.constants

/**
 * State of one request as the screens see it; data is set only on Success and message only on
 * Error, so both read as null in the other states.
 */
sealed class Resource<T>(
    val data: T? = null,
    val message: String? = null
) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(message: String) : Resource<T>(message = message)
    class Loading<T> : Resource<T>()

    /**
     * Nothing asked yet, or a handled result was reset.
     */
    class Idle<T> : Resource<T>()
}
