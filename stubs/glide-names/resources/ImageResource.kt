// Glide's engine Resource (recycle) under the one-word package the shrinker gave it.
package resources

typealias ImageResource = com.bumptech.glide.load.engine.Resource<*>
