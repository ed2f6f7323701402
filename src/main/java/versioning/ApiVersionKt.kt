/*
 * Declares a top-level function, marked as added in version 1.6, whose body does nothing.
 */
package versioning

import unsigned2.SinceVersion

@SinceVersion("1.6")
fun noOp() {

}
