// Stand-in (navigation-compose is not rebuilt here): a back stack entry.
package navigation

interface BackStackEntry
