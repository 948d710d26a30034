// Stand-in: Stripe's holder of the JSON format for address schemas (a); hands on to kotlinx-serialization-json.
package xh

import kotlinx.serialization.json.Json

object v_2 {
    @JvmField
    val a = Json { ignoreUnknownKeys = true }
}
