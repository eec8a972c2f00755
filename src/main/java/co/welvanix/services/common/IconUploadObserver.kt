/*
 * Observes a completable icon upload. On success, it resets the presenter's keys and then deletes
 * the local icon folder.
 */
package co.welvanix.services.common

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable

import java.io.File

import timber.log.Timber

class IconUploadObserver(private var presenter: CommonDataPresenter) :
    CompletableObserver {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        // Errors are only logged, so the keys and the icon folder stay as they were.
        Timber.d(e.localizedMessage)
    }

    override fun onComplete() {
        presenter.resetKeys()
        // The !! throws if the presenter returns no directory, and by then the keys are already
        // reset.
        val folder: File = presenter.getIconDirectory()!!
        presenter.deleteFolder(folder)
    }
}
