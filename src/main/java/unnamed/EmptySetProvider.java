/*
 * Supplies the single shared immutable Collections.EMPTY_SET from every get call, so callers
 * cannot add to it.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class EmptySetProvider implements Provider {
    @Override
    public final Object get() {
        return Collections.EMPTY_SET;
    }
}
