// Stand-in (Compose is not rebuilt here): foundation ScrollState, as verticalScroll takes it.
package scroll

interface ScrollState
