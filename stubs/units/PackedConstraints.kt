// Stand-in (Compose is not rebuilt here): ui-unit Constraints, boxed (the packed value).
package units

data class PackedConstraints(val packed: Long)
