// Stand-in (navigation-compose is not rebuilt here): a back stack entry and its destination.
package nav

class StackEntry(val destination: Any?)
