package core

import java.io.File

/** Where the app keeps its downloaded files. */
object PathConfig {
    /** The folder downloaded dial files go to. */
    @JvmStatic
    val dialDir: String
        get() = File(AppDirs.rootDir, "dial").apply { mkdirs() }.absolutePath
}
