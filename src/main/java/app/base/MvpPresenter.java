/*
 * Presenter contract with one teardown call, detachView, which BasePresenter implements.
 */
package app.base;

public interface MvpPresenter {
    void detachView();
}
