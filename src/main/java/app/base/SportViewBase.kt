package app.base

/**
 * What the sport screens and the map helpers that report to them have in common: the type the
 * location and GNSS callbacks are handed as their target.
 */
interface SportViewBase
