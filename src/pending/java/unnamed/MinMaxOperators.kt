/*
 * Holds two shared HorizontalAlignmentLine values. One merges two ints by taking the smaller and
 * the other by taking the larger, so for 3 and 7 they give 3 and 7.
 */
package unnamed

object MinMaxOperators {
    @JvmField
    val minOperator: HorizontalAlignmentLine = HorizontalAlignmentLine(object : Function2<Int, Int, Int> {
        override fun invoke(first: Int, second: Int): Int {
            return Math.min(first, second)
        }
    })
    @JvmField
    val maxOperator: HorizontalAlignmentLine = HorizontalAlignmentLine(object : Function2<Int, Int, Int> {
        override fun invoke(first: Int, second: Int): Int {
            return Math.max(first, second)
        }
    })
}
