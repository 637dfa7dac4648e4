// Stand-in for the MSA OAID SDK's IdSupplier (not served by any registry): the device's
// advertising id (OAID).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
