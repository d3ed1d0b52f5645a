package app.home

/** The dial store page's presenter: it lets go of its page in detachView. */
typealias DialPresenter = app.base.MvpPresenter
