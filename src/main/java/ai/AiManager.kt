package ai

/** The app's one AI analysis manager. */
class AiManager private constructor() {
    companion object {
        private val instance = AiManager()

        @JvmStatic
        fun getInstance(): AiManager = instance
    }
}
