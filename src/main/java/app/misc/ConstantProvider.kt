package app.misc

/**
 * Each call returns LinkColorDefaults.lightColors; nothing is constructed here.
 */
object ConstantProvider : () -> LinkColors by { LinkColorDefaults.lightColors }
