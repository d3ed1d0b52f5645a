package callback

/**
 * What an AI analysis page is told by its adapter.
 */
interface AiAnalyticsListener
