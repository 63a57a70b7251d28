package de.melteza.mobilesecurity.purchase.view

/** The older plans screen's presenter: it keeps the screen, which drops itself when destroyed. */
class PurchasePresenter(override var view: PurchaseContract.View?) : PurchaseContract.Presenter
