package flags

import java.util.concurrent.ConcurrentHashMap

/** On/off flags by name, safe to set from any thread. */
class FlagStore : ConcurrentHashMap<String, Boolean>()
