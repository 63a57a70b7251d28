/*
 * Declares a Binder interface through which another process asks for verdicts on URLs, SMS
 * messages and sender filtering, checks a PIN, records a phishing exception and fetches a string
 * of suppressed numbers. The nested Stub is the receiving side: a service subclasses it,
 * implements the eight methods and hands it out as its binder, while callers turn a binder back
 * into this interface with asInterface. Each call arrives in onTransact as a numbered transaction,
 * its arguments are read from the Parcel, and any result is written back to the reply.
 */
package de.melteza.messaging.isfaserverdefinitions;

public interface IRpcService extends android.os.IInterface {
    boolean isMaliciousUrl(java.lang.String s) throws android.os.RemoteException;

    /**
     * The PIN travels as a raw byte array, which Stub reads with createByteArray, so a null array
     * written by the caller arrives here as null.
     */
    boolean isPasswordCorrect(byte[] pin) throws android.os.RemoteException;

    boolean shouldSMSBeBlocked(java.lang.String senderNumber, java.lang.String messageBody) throws android.os.RemoteException;

    void executeSMSComand(java.lang.String senderNumber, java.lang.String messageBody) throws android.os.RemoteException;

    boolean hasPremiumEnabled() throws android.os.RemoteException;

    void addPhishingException(java.lang.String domain) throws android.os.RemoteException;

    java.lang.String getSupressedNumbers() throws android.os.RemoteException;

    /**
     * contentType and subcontentType are plain ints that are not range-checked on this side; any
     * meaning they have belongs to the implementing service.
     */
    boolean shouldBeFiltered(java.lang.String senderNumber, int contentType, int subcontentType) throws android.os.RemoteException;

    /**
     * Service-side base class: the constructor registers this object under DESCRIPTOR so
     * queryLocalInterface finds it within the same process, and onTransact maps incoming codes to
     * the abstract methods.
     */
    public static abstract class Stub extends android.os.Binder implements de.melteza.messaging.isfaserverdefinitions.IRpcService {
        /**
         * Interface token: enforceInterface compares the caller's token against it before any
         * argument is read, and INTERFACE_TRANSACTION replies with it.
         */
        static final java.lang.String DESCRIPTOR = "de.melteza.messaging.isfaserverdefinitions.IRpcService";

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION and follow a different order from the
         * method declarations; client and service must share this numbering, so inserting or
         * reordering a code breaks existing callers.
         */
        static final int TRANSACTION_hasPremiumEnabled = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_isMaliciousUrl = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_shouldSMSBeBlocked = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_shouldBeFiltered = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getSupressedNumbers = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_addPhishingException = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_isPasswordCorrect = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_executeSMSComand = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object itself when the binder lives in this
         * process so no marshalling happens, and otherwise a Proxy that forwards each call across
         * processes.
         */
        public static de.melteza.messaging.isfaserverdefinitions.IRpcService asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof de.melteza.messaging.isfaserverdefinitions.IRpcService))) {
                return ((de.melteza.messaging.isfaserverdefinitions.IRpcService) iin);
            }
            return new de.melteza.messaging.isfaserverdefinitions.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_hasPremiumEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.hasPremiumEnabled();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isMaliciousUrl: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    boolean _result = this.isMaliciousUrl(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_shouldSMSBeBlocked: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    boolean _result = this.shouldSMSBeBlocked(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_shouldBeFiltered: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    int _arg1;
                    _arg1 = data.readInt();
                    int _arg2;
                    _arg2 = data.readInt();
                    boolean _result = this.shouldBeFiltered(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getSupressedNumbers: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _result = this.getSupressedNumbers();
                    reply.writeNoException();
                    // A null result is written as a null string, which the caller reads back as
                    // null.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_addPhishingException: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    // Void calls write only the no-exception header and no result payload.
                    this.addPhishingException(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isPasswordCorrect: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    boolean _result = this.isPasswordCorrect(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_executeSMSComand: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    this.executeSMSComand(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled here go to Binder's own onTransact, which answers the standard
            // system transactions and returns false for anything else.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
