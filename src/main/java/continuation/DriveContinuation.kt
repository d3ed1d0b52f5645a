package continuation

/** The waiting Drive sync step that DriveSyncCallback resumes (Kotlin's SafeContinuation, dx.l_2). */
typealias DriveContinuation = dx.l_2<Any?>
