package us

/** Something that follows whether the app is in front (the process lifecycle). */
interface ProcessStateProvider
