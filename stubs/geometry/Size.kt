// Stand-in (Compose is not rebuilt here): ui-geometry Size, boxed (width and height float bits packed).
package geometry

class Size(val packedValue: Long)
