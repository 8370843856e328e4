/*
 * Turns an index-and-item key function into an index-only one by reading items[index] itself.
 */
package ir.fenrivio.app.presentation.test

internal class IndexedItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
