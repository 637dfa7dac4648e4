// Stand-in for the MSA OAID SDK's IIdentifierListener (not served by any registry).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupported, IdSupplier supplier);
}
