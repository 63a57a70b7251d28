package de.melteza.mobilesecurity.inapp.plasma;

import java.util.ArrayList;

/**
 * The callbacks of Samsung's plasma library, with the library's objects wrapped.
 */
public interface PlasmaListener {

    void onItemInformationListReceived(int requestId, int status, ArrayList<ItemInformation> itemList);

    void onPurchasedItemInformationListReceived(int requestId, int status,
            ArrayList<PurchasedItemInformation> purchaseList);

    void onPurchaseItemInitialized(int requestId, int status, PurchaseTicket ticket);

    void onPurchaseItemFinished(int requestId, int status, PurchasedItemInformation info);
}
