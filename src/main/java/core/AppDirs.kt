package core

import appcontext.AppContextHolder
import java.io.File

/** The app's own folders: the root for its files (dial designs...) and the web pages it keeps offline. */
object AppDirs {
    /** The app's external files folder, or its internal one when there is no external storage. */
    @JvmStatic
    val rootDir: File
        get() {
            val context = AppContextHolder.getInstance().getContext()
            return context.getExternalFilesDir(null) ?: context.filesDir
        }

    /** Downloaded privacy policy and vulnerability pages, one folder per kind and language. */
    @JvmStatic
    val webDir: File
        get() = File(rootDir, "web")
}
