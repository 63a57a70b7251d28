package de.melteza.mobilesecurity.base.view

/** A screen's presenter, which lets go of its view when the screen goes. */
interface BasePresenter {
    fun detachView()
}
