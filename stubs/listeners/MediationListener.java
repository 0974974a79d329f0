// Stand-in for the Mobile Ads SDK's mediation listener interface.
package listeners;

public interface MediationListener {
}
