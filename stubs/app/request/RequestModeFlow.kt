// Stand-in: Stripe's combined flow of the customer's save choice: the fields' entries, combined, become one RequestMode.
package app.request

import config.ConfigKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import mode.RequestMode
import values.SettingValue

class RequestModeFlow(flows: Array<Flow<List<Pair<ConfigKey, SettingValue>>>>, requested: Boolean) :
    Flow<RequestMode> by combineTransform(*flows, transform = { values -> requestModeTransform(requested)(this, values) })
