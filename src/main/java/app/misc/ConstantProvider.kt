package app.misc

/**
 * Each call returns LinkColorDefaults itself; nothing is constructed here.
 */
val linkColorDefaultsProvider: () -> LinkColorDefaults = { LinkColorDefaults }
