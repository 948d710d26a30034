// Stand-in: the state a host composable shows.
package hoststate

interface HostState
