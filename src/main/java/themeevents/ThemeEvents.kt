package themeevents

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Tells open screens that the user chose another theme, so they can rebuild in its colours. */
class ThemeEvents {
    private val changes = PublishSubject.create<Unit>()

    /** Emits once each time the theme changes. */
    fun themeChanged(): Observable<Unit> = changes

    fun notifyThemeChanged() {
        changes.onNext(Unit)
    }
}
