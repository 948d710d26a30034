// Stand-in: Stripe's form controller as these blocks read it: the form's elements and the flow of field states.
package app.request

class RequestController(val selection: List<Any?>, val configs: kotlinx.coroutines.flow.Flow<*>)
