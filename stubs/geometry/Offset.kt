// Stand-in (Compose is not rebuilt here): ui-geometry Offset, x and y float bits packed in packedValue.
package geometry

class Offset(val packedValue: Long)
