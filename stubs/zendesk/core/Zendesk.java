// Stands in for the Zendesk SDK (not served): zendesk.core.Zendesk, the support
// SDK core; it keeps the identity it is given.
package zendesk.core;

public enum Zendesk {
    INSTANCE;

    private Identity identity;

    public synchronized void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public synchronized Identity getIdentity() {
        return identity;
    }
}
