// Stand-in for the Mobile Ads SDK's shrunk ad-click listener.
package com.google.ads.mediation;

public interface b {
    void a();
}
