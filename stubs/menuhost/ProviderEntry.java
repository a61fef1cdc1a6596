// Stand-in for a menu host's entry: a provider that may handle a selected item.
package menuhost;

public final class ProviderEntry {
    public final Provider provider;

    public ProviderEntry(Provider provider) {
        this.provider = provider;
    }

    public interface Provider {
        boolean handlesSelection();
    }
}
