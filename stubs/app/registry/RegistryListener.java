// Stand-in for an AndroidX registry listener (AndroidX is not served here).
package app.registry;

public interface RegistryListener {
}
