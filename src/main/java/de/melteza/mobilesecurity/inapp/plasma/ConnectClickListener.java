package de.melteza.mobilesecurity.inapp.plasma;

import de.melteza.mobilesecurity.util.MyLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles the calls of the library's PlasmaListener proxy: wraps the library's objects and hands
 * them to the Plasma wrapper's listener.
 */
class ConnectClickListener implements InvocationHandler {

    private final Plasma plasma;

    ConnectClickListener(Plasma plasma) {
        this.plasma = plasma;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        PlasmaListener listener = plasma.listener;
        String name = method.getName();
        if (listener == null || args == null || args.length < 3) {
            MyLog.d("Plasma callback " + name + " not delivered");
            return null;
        }
        int requestId = (Integer) args[0];
        int status = (Integer) args[1];
        if ("onItemInformationListReceived".equals(name)) {
            ArrayList<ItemInformation> itemList = null;
            if (args[2] != null) {
                itemList = new ArrayList<ItemInformation>();
                for (Object item : (List<?>) args[2]) {
                    itemList.add(new ItemInformation(item));
                }
            }
            listener.onItemInformationListReceived(requestId, status, itemList);
        } else if ("onPurchasedItemInformationListReceived".equals(name)) {
            ArrayList<PurchasedItemInformation> purchaseList = null;
            if (args[2] != null) {
                purchaseList = new ArrayList<PurchasedItemInformation>();
                for (Object item : (List<?>) args[2]) {
                    purchaseList.add(new PurchasedItemInformation(item));
                }
            }
            listener.onPurchasedItemInformationListReceived(requestId, status, purchaseList);
        } else if ("onPurchaseItemInitialized".equals(name)) {
            PurchaseTicket ticket = null;
            if (args[2] != null) {
                ticket = new PurchaseTicket();
                ticket.nativeObject = args[2];
            }
            listener.onPurchaseItemInitialized(requestId, status, ticket);
        } else if ("onPurchaseItemFinished".equals(name)) {
            listener.onPurchaseItemFinished(requestId, status,
                    args[2] == null ? null : new PurchasedItemInformation(args[2]));
        }
        return null;
    }
}
