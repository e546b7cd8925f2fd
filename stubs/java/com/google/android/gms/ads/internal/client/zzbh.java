// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not usable from Maven Central):
// the listener an ad WebView reports load results to.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzbh {
    void zzc() throws RemoteException;

    void zze(int errorCode) throws RemoteException;

    void zzf(zze error) throws RemoteException;

    void zzh() throws RemoteException;

    void zzi() throws RemoteException;
}
