package event

/** EventMessage under the name some subscribers take it by: one event, posted and received under either name. */
typealias MessageEvent = EventMessage
