package drive

/** The Drive sync settings that DriveAccountQuery reads, under the name it uses. */
typealias DriveManager = sync.SyncSettings
