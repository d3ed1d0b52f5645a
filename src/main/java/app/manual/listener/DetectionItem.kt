package app.manual.listener

/** A measurement the watch can take on demand: its icon, label and detection type. */
data class DetectionItem(val icon: Int, val title: String, val type: Int)
