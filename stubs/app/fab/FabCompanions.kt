// Stand-ins for the companion objects of the floating-button library's enums in app/fab (FabType, FabSize, FabIconPosition); nothing calls a member of them.
package app.fab

class FabTypeCompanion

class FabSizeCompanion

class FabIconPositionCompanion
