/*
 * Function object that turns any CharSequence into its String form.
 */
package o

object TextToStringLambdaA : (CharSequence) -> String {
    override fun invoke(it: CharSequence): String {
        return it.toString()
    }
}
