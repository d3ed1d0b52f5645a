package task

/** Work a page leaves for its owner to run later (the designer's "toggle the selected element"). */
typealias PendingTask = () -> Unit
