// Stand-in (Compose is not rebuilt here): ui's SubcomposeMeasureScope, MeasureResult and ReusableContentHost's state.
package measure

import composition.ValueState

interface SubcomposeScope

interface MeasureOutcome

class ReusableHost(val isActive: ValueState<Boolean>)
