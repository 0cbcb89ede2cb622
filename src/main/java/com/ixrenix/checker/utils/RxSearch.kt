package com.ixrenix.checker.utils

import android.widget.EditText
import androidx.core.widget.doOnTextChanged
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxSearch {

    /**
     * Emits the whole text on each change. The watcher is added here, on the calling thread, so
     * the caller may subscribe on any scheduler; earlier text is not replayed.
     */
    fun fromView(editText: EditText): Observable<String> {
        val subject = PublishSubject.create<String>()
        editText.doOnTextChanged { text, _, _, _ ->
            subject.onNext(text.toString())
        }
        return subject
    }
}
