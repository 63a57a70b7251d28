package de.melteza.mobilesecurity.inapp;

/**
 * Delivers a purchase state change to the observer on its handler's thread.
 */
class PurchaseStateRunnable implements Runnable {

	private final PurchaseObserver observer;
	private final InAppConsts.PurchaseState purchaseState;
	private final String productId;
	private final String developerPayload;

	PurchaseStateRunnable(PurchaseObserver observer, InAppConsts.PurchaseState purchaseState,
			String productId, String developerPayload) {
		this.observer = observer;
		this.purchaseState = purchaseState;
		this.productId = productId;
		this.developerPayload = developerPayload;
	}

	@Override
	public void run() {
		observer.onPurchaseStateChange(purchaseState, productId, developerPayload);
	}
}
