package continuation

/** The waiting Drive sync step that DriveSyncCallback resumes (Kotlin's SafeContinuation). */
typealias DriveContinuation = dx.SafeContinuation<Any?>
