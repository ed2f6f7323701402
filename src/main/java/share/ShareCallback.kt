/*
 * No arguments reach onShare, so implementers keep the poster's data themselves.
 */
package share

/**
 * Told when the user picks the poster option of a share dialog; the caller then builds and shows
 * its poster.
 */
interface ShareCallback {
    fun onShare()
}
