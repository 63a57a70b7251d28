package de.melteza.messaging.isfaserverdefinitions;

/**
 * Client side of IRpcService for a binder in another process (IRpcService.Stub.asInterface wraps
 * it): each call writes its arguments in the order Stub.onTransact reads them, sends the call's
 * transaction code and reads the reply, booleans as an int (1 for true).
 */
public class Proxy implements de.melteza.messaging.isfaserverdefinitions.IRpcService {
    private final android.os.IBinder mRemote;

    Proxy(android.os.IBinder remote) {
        mRemote = remote;
    }

    @Override
    public android.os.IBinder asBinder() {
        return mRemote;
    }

    public java.lang.String getInterfaceDescriptor() {
        return IRpcService.Stub.DESCRIPTOR;
    }

    @Override
    public boolean hasPremiumEnabled() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken(IRpcService.Stub.DESCRIPTOR);
            mRemote.transact(IRpcService.Stub.TRANSACTION_hasPremiumEnabled, _data, _reply, 0);
            _reply.readException();
            return (0 != _reply.readInt());
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean isMaliciousUrl(java.lang.String s) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken(IRpcService.Stub.DESCRIPTOR);
            _data.writeString(s);
            mRemote.transact(IRpcService.Stub.TRANSACTION_isMaliciousUrl, _data, _reply, 0);
            _reply.readException();
            return (0 != _reply.readInt());
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean shouldSMSBeBlocked(java.lang.String senderNumber, java.lang.String messageBody) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken(IRpcService.Stub.DESCRIPTOR);
            _data.writeString(senderNumber);
            _data.writeString(messageBody);
            mRemote.transact(IRpcService.Stub.TRANSACTION_shouldSMSBeBlocked, _data, _reply, 0);
            _reply.readException();
            return (0 != _reply.readInt());
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean shouldBeFiltered(java.lang.String senderNumber, int contentType, int subcontentType) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken(IRpcService.Stub.DESCRIPTOR);
            _data.writeString(senderNumber);
            _data.writeInt(contentType);
            _data.writeInt(subcontentType);
            mRemote.transact(IRpcService.Stub.TRANSACTION_shouldBeFiltered, _data, _reply, 0);
            _reply.readException();
            return (0 != _reply.readInt());
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public java.lang.String getSupressedNumbers() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken(IRpcService.Stub.DESCRIPTOR);
            mRemote.transact(IRpcService.Stub.TRANSACTION_getSupressedNumbers, _data, _reply, 0);
            _reply.readException();
            return _reply.readString();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void addPhishingException(java.lang.String domain) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken(IRpcService.Stub.DESCRIPTOR);
            _data.writeString(domain);
            mRemote.transact(IRpcService.Stub.TRANSACTION_addPhishingException, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean isPasswordCorrect(byte[] pin) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken(IRpcService.Stub.DESCRIPTOR);
            _data.writeByteArray(pin);
            mRemote.transact(IRpcService.Stub.TRANSACTION_isPasswordCorrect, _data, _reply, 0);
            _reply.readException();
            return (0 != _reply.readInt());
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void executeSMSComand(java.lang.String senderNumber, java.lang.String messageBody) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken(IRpcService.Stub.DESCRIPTOR);
            _data.writeString(senderNumber);
            _data.writeString(messageBody);
            mRemote.transact(IRpcService.Stub.TRANSACTION_executeSMSComand, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
