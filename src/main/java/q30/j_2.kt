package q30

/** EventBus's subscriber mark under the generated name some screens use: the same annotation, so EventBus finds them. */
typealias j_2 = org.greenrobot.eventbus.Subscribe
