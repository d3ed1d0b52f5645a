package link

/** What the connection hands out once the watch is ready: the app sends its operations through it. */
abstract class BaseSender
