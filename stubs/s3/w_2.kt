// Stand-in: an R8-merged flow operator class; kind 12 passes the flow's values on as they come.
package s3

import kotlinx.coroutines.flow.Flow

class w_2(flow: Flow<*>, val kind: Int) : Flow<Any?> by flow
