package com.dradanor.orunningplus.utils

/**
 * The sport-mode resources' addresses the server sent last (SportResourceCallback) are held by
 * SportImageCache, with what came from them: the BIN address is the sport-push server the slot
 * screen asks for the sports (SportImageCache.sportPushUrl).
 */
typealias SportResourceUtils = SportImageCache
