package de.melteza.messaging.isfaserverdefinitions;

/**
 * Binder interface: each call is a blocking round trip to the service process and throws
 * RemoteException when that process dies or the transaction fails.
 */
public interface IRpcService extends android.os.IInterface {
    boolean isMaliciousUrl(java.lang.String s) throws android.os.RemoteException;

    boolean isPasswordCorrect(byte[] pin) throws android.os.RemoteException;

    boolean shouldSMSBeBlocked(java.lang.String senderNumber, java.lang.String messageBody) throws android.os.RemoteException;

    void executeSMSComand(java.lang.String senderNumber, java.lang.String messageBody) throws android.os.RemoteException;

    boolean hasPremiumEnabled() throws android.os.RemoteException;

    void addPhishingException(java.lang.String domain) throws android.os.RemoteException;

    java.lang.String getSupressedNumbers() throws android.os.RemoteException;

    boolean shouldBeFiltered(java.lang.String senderNumber, int contentType, int subcontentType) throws android.os.RemoteException;
}
