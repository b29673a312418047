// Stands in for the Zendesk SDK (not served): zendesk.core.Identity, who the
// support SDK acts as.
package zendesk.core;

public interface Identity {
}
