// Stand-in for com.tonyodev.fetch2.NetworkType (Fetch 2, not on the registry): the network a download may use.
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL
}
